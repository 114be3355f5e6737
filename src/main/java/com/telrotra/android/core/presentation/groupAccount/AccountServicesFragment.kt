/*
 * Lists the services a group account profile can be used for and passes taps on them to the shared
 * GroupAccountViewModel. The fragment binds itself as the item handler, so list clicks arrive in
 * onItemClick and go straight to the view model.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.groupAccount.ServiceItem
import com.telrotra.android.core.databinding.FragmentAccountServicesBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountServicesFragment : WalletBaseFragment<FragmentAccountServicesBinding>(
    R.layout.fragment_account_services
), ServiceItemHandler {

    companion object {

        fun newInstance() = AccountServicesFragment()
    }

    private val activityMainViewModel by sharedViewModel<GroupAccountViewModel>()

    override fun setupFragmentBinding() {
        b.run {
            activityVm = activityMainViewModel
            // The fragment implements ServiceItemHandler itself, so the layout's list sends its
            // clicks back here.
            itemHandler = this@AccountServicesFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the shared view model initialises services again each
        // time this screen's view is rebuilt.
        activityMainViewModel.initServices()
        setupCollapsingToolbar(
            title = getString(R.string.profile_can_be_used_for),
            textStyle = R.style.TextView_Grotesk_Expanded_Medium
        )
    }

    override fun onItemClick(item: ServiceItem) {
        activityMainViewModel.onServiceClicked(item)
    }

    override fun provideViewModel(): BaseViewModel? = null

}
