/*
 * Hosts the support screen. It sets its layout through data binding and opens SupportListFragment
 * as the first fragment of its navigation stack. It keeps the toolbar title matched to the
 * fragment shown and hides the soft keyboard on every fragment transaction. No presenter backs it.
 */
package com.telrotra.android.core.presentation.settings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.FragNavTransactionOptions;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.databinding.ActivitySupportBinding;
import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.core.ui.extensions.BasicActivityExtensionKt;

public class SupportActivity extends NavigationActivity {

    private ActivitySupportBinding binding = null;

    @Override
    protected void initLayout() {
        super.initLayout();
        // binding is assigned here and read in onCreate and onFragmentTransaction, so both depend
        // on this having run first.
        binding = DataBindingUtil.setContentView(this, layoutId());
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasicActivityExtensionKt.asFullScreen(this);
        FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
        // Passes four slide animation resources to the transaction options used for this
        // activity's fragment transitions.
        builder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        setUpFragmentNavigation(savedInstanceState, R.id.content_support, SupportListFragment.newInstance(), builder.build());
        // binding.toolbar must already exist at this point, so the layout has to be bound before
        // this call.
        setUpToolbar(binding.toolbar, true, false);
    }

    @Override
    public BasePresenter<?> presenter() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_support;
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
        // Only BaseFragment instances supply a title; any other fragment leaves the previous title
        // in place.
        if (fragment instanceof BaseFragment) {
            String fragmentTitle = ((BaseFragment) fragment).getFragmentTitle();
            binding.toolbarTitle.setText(fragmentTitle);
        }
        UiUtils.hideSoftKeyboard(this);
    }
}
