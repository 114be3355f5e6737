/*
 * Hosts a two-tab history screen: a ViewPager fed by HistoryPagerAdapter shows past trips on page
 * 0 and past orders on page 1, and a TabLayout linked to it takes its tab titles from the adapter.
 * The binding created in initLayout is used throughout onCreate and dropped in onDestroy.
 * Analytics screen events follow the visible page, starting with the trips screen when the
 * activity is created.
 */
package com.telrotra.android.presentation.history;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.databinding.ActivityHistoryBinding;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class HistoryActivity extends BaseActivity {

    /**
     * Analytics is resolved lazily from Koin on the first getValue call, while the preferences
     * helper is fetched eagerly when the activity is constructed.
     */
    private final Lazy<CoreAnalytics> analyticsHelper = KoinJavaComponent.inject(CoreAnalytics.class);
    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);

    private ActivityHistoryBinding binding;

    @Override
    protected void initLayout() {
        super.initLayout();
        // onCreate reads binding right after super.onCreate returns, so this binding must already
        // exist by then or the toolbar and pager setup would hit null.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);

        setUpToolbar(binding.toolbar, true, false);

        binding.historyViewpager.setAdapter(new HistoryPagerAdapter((this), getSupportFragmentManager()));
        binding.historyTablayout.setupWithViewPager(binding.historyViewpager);

        // The status-bar height stored in preferences becomes the root layout's top padding,
        // posted so it is applied once the view is attached.
        binding.lytParent.post(()-> binding.lytParent.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0));

        // Page 0 is the first page shown, so its screen is tracked here; the listener below
        // reports only later page changes, using the same positions as the adapter.
        analyticsHelper.getValue().trackScreen("INAPP_SCREEN_PAST_TRIPS");

        binding.historyViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                 switch (position){
                     case 0: analyticsHelper.getValue().trackScreen("INAPP_SCREEN_PAST_TRIPS");
                         break;
                     case 1: analyticsHelper.getValue().trackScreen("INAPP_SCREEN_PAST_ORDERS");
                         break;
                 }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public BasePresenter<?> presenter() {
        // This screen works without a presenter, so null is returned.
        return null;
    }

    @Override
    protected int layoutId() {
        return com.telrotra.android.R.layout.activity_history;
    }

}
