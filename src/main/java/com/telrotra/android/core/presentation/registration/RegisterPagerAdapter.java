/*
 * Supplies the nine registration pages to the pager in a fixed position order. Each fragment is
 * created with a layout-type string that selects its role. The adapter also listens to the pager's
 * scroll state and shrinks page widths while the pager is settling.
 */
package com.telrotra.android.core.presentation.registration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telrotra.android.core.common.utils.SmartFragmentStatePagerAdapter;

public class RegisterPagerAdapter extends SmartFragmentStatePagerAdapter
        implements ViewPager.OnPageChangeListener {
    /**
     * Positions 0 to 8 each have a case in getItem, so the default branch is not reached for
     * indices below this count.
     */
    private final int NUM_ITEMS = 9;
    private boolean scrolling = false;

    public RegisterPagerAdapter(FragmentManager fragmentManager) { super(fragmentManager); }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SignUpFragment.newInstance("REGISTER_RESET_PASSWORD_LAYOUT", position);
            case 1:
                return SignUpFragment.newInstance("LOGIN_LAYOUT", position);
            case 2:
                return SocialRegisterFragment.newInstance("SOCIAL_LOGIN", position);
            case 3:
                return WelcomeRegisterFragment.newInstance(position);
            case 4:
                return SignUpFragment.newInstance("REGISTER_EMAIL_LAYOUT", position);
            case 5:
                return SignUpFragment.newInstance("REGISTER_PASSWORD_LAYOUT", position);
            case 6:
                // The verification fragments receive only a layout type, without the position the
                // other pages get.
                return VerifyRegistrationFragment.newInstance("VERIFY_PHONE_LAYOUT");
            case 7:
                return VerifyRegistrationFragment.newInstance("VERIFY_CODE_LAYOUT");
            case 8:
                return VerifyRegistrationFragment.newInstance("RE_VERIFY_CODE_LAYOUT");
            default: return super.getItem(position);
        }
    }

    @Override
    public float getPageWidth(int position) {
        // While the pager is settling, each page reports an almost zero width; once the state
        // changes, the width from the superclass is returned again.
        if(scrolling) return 0.00001f;
        return super.getPageWidth(position);
    }

    @Override
    public int getFragmentsSize() {
        return getCount();
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // True only in the settling state. Idle and dragging both reset it to false.
        scrolling = state == ViewPager.SCROLL_STATE_SETTLING;
    }
}
