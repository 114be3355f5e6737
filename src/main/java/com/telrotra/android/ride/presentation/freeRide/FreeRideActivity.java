/*
 * Hosts the free-ride screen. It binds activity_free_ride through data binding and switches the
 * window to full screen. It then starts fragment navigation in content_layout with
 * FreeRideFragment as the root and slide animations, and finally sets up the bound toolbar. The
 * activity keeps no presenter of its own and ignores fragment transaction callbacks.
 */
package com.telrotra.android.ride.presentation.freeRide;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.FragNavTransactionOptions;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.databinding.ActivityFreeRideBinding;

public class FreeRideActivity extends NavigationActivity {

    private ActivityFreeRideBinding binding = null;

    @Override
    protected void initLayout() {
        super.initLayout();
        // binding must be set here before onCreate reaches setUpToolbar, which reads
        // binding.toolbar. Setting this activity as lifecycle owner lets LiveData-backed bindings
        // update with its lifecycle.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BasicActivityExtensionKt.asFullScreen(this);

        final FragNavTransactionOptions.Builder transactionOptions = FragNavTransactionOptions.newBuilder();
        transactionOptions.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

        // savedInstanceState is passed through, which lets the navigation setup know when it is
        // being recreated instead of started fresh.
        setUpFragmentNavigation(savedInstanceState, R.id.content_layout, FreeRideFragment.newInstance(), transactionOptions.build());
        setUpToolbar(binding.toolbar, true, false);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_free_ride;
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {

    }

    /**
     * Returns null; the screen's logic lives in FreeRideFragment, which gets its own
     * FreeRidePresenter.
     */
    @Override
    public BasePresenter<?> presenter() {
        return null;
    }
}
