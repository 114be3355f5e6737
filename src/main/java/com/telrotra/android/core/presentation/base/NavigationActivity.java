package com.telrotra.android.core.presentation.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.FragNavTransactionOptions;

/**
 * An activity whose screens are fragments on one FragNavController stack. Back pops the stack
 * until its root fragment, and only then leaves the activity.
 */
public abstract class NavigationActivity extends BaseActivity
        implements FragNavController.TransactionListener, BaseFragment.FragmentNavigation {

    private FragNavController navController;

    protected void setUpFragmentNavigation(Bundle savedInstanceState, int rootLayout, Fragment rootFragment) {
        navController = FragNavController.newBuilder(savedInstanceState, getSupportFragmentManager(), rootLayout)
                .transactionListener(this)
                .rootFragment(rootFragment)
                .build();
    }

    protected void setUpFragmentNavigation(Bundle savedInstanceState, int rootLayout, Fragment rootFragment,
                                           FragNavTransactionOptions transactionOptions) {
        navController = FragNavController.newBuilder(savedInstanceState, getSupportFragmentManager(), rootLayout)
                .transactionListener(this)
                .rootFragment(rootFragment)
                .defaultTransactionOptions(transactionOptions)
                .build();
    }

    public FragNavController getNavController() {
        return navController;
    }

    @Override
    public void pushFragment(Fragment fragment, FragNavTransactionOptions transactionOptions) {
        if (navController != null) {
            navController.pushFragment(fragment, transactionOptions);
        }
    }

    /**
     * Pushes toFragment with the current fragment as its target, so the current fragment gets
     * the result under requestCode.
     */
    @Override
    public void addFragment(Fragment toFragment, int requestCode) {
        if (navController != null) {
            toFragment.setTargetFragment(navController.getCurrentFrag(), requestCode);
            navController.pushFragment(toFragment, null);
        }
    }

    @Override
    public void onTabTransaction(Fragment fragment, int index) {
    }

    @Override
    public void onBackPressed() {
        if (navController != null && !navController.isRootFragment()) {
            navController.popFragment();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fades the toolbar title in and the header out as the app bar collapses, and back as it
     * expands.
     */
    protected void handleOnOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int verticalOffset,
                                         android.widget.TextView toolbarTitle, android.view.View header) {
        int range = appBarLayout.getTotalScrollRange();
        float collapsed = range == 0 ? 0f : Math.abs(verticalOffset) / (float) range;
        toolbarTitle.setAlpha(collapsed);
        header.setAlpha(1f - collapsed);
    }
}
