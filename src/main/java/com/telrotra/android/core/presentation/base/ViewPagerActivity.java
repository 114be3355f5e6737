package com.telrotra.android.core.presentation.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telrotra.android.core.presentation.registration.RegisterPagerAdapter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Hosts a flow of pages in one ViewPager. The pages visited since the root page form a history:
 * back returns to the previous page, and back on the root page leaves the activity.
 */
public abstract class ViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Told about every page change, with the page that was shown before.
     */
    public interface OnFragmentChanged {
        void refreshFragment(int oldPosition, int currentPosition);
    }

    private RegisterPagerAdapter pagerAdapter;
    private OnFragmentChanged onFragmentChanged;
    private final Deque<Integer> history = new ArrayDeque<>();
    private int rootPosition;
    private int currentPosition;
    private boolean navigatingBack = false;

    protected abstract ViewPager viewPager();

    /**
     * Builds the pages and opens startPage, which becomes the root of the history.
     */
    protected void setUpViewPagerNavigation(int startPage) {
        pagerAdapter = new RegisterPagerAdapter(getSupportFragmentManager());
        ViewPager viewPager = viewPager();
        viewPager.setAdapter(pagerAdapter);
        // Every page is made at once: a page that the pager adds while it settles takes the
        // adapter's settling width (almost none) for good, and would never show.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.addOnPageChangeListener(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        rootPosition = startPage;
        currentPosition = startPage;
        history.clear();
        viewPager.setCurrentItem(startPage, false);
    }

    public RegisterPagerAdapter getNavController() {
        return pagerAdapter;
    }

    public void setOnFragmentChangedListener(OnFragmentChanged onFragmentChanged) {
        this.onFragmentChanged = onFragmentChanged;
    }

    /**
     * Makes position the root page and forgets the pages visited before.
     */
    public void resetRootPosition(int position) {
        rootPosition = position;
        history.clear();
    }

    /**
     * Goes back to the root page and forgets the pages visited on the way.
     */
    public void resetViewPager() {
        history.clear();
        viewPager().setCurrentItem(rootPosition, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        int oldPosition = currentPosition;
        // Reaching the root page clears the history; a back step is not recorded again.
        if (position == rootPosition) {
            history.clear();
        } else if (!navigatingBack && oldPosition != position) {
            history.push(oldPosition);
        }
        navigatingBack = false;
        currentPosition = position;
        if (onFragmentChanged != null) {
            onFragmentChanged.refreshFragment(oldPosition, position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    /**
     * Pages start pickers and sign-ins from the activity; the result goes on to the page shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = pagerAdapter == null ? null : pagerAdapter.getRegisteredFragment(viewPager().getCurrentItem());
        if (page != null) page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (pagerAdapter == null || history.isEmpty()) {
            super.onBackPressed();
            return;
        }
        if (isHardProgress()) return;
        navigatingBack = true;
        viewPager().setCurrentItem(history.pop(), false);
    }
}
