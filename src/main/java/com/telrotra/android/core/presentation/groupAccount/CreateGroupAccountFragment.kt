/*
 * Shows the introduction screen for business and group accounts, with a collapsing toolbar and
 * bullet point text set up through the shared GroupAccountViewModel. The navigator handler and the
 * view model are bound to the layout together once the navigator callback supplies the handler.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentCreateGroupAccountBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateGroupAccountFragment : WalletBaseFragment<FragmentCreateGroupAccountBinding>(
        R.layout.fragment_create_group_account
) {

    companion object {

        fun newInstance() = CreateGroupAccountFragment()
    }

    private val activityMainViewModel by sharedViewModel<GroupAccountViewModel>()


    /**
     * binds controller click events with layout xml to have a access to our navigation
     */
    override fun setupFragmentBinding() {
        // Both assignments sit inside the callback, so the layout gets neither the view model nor
        // the handler until the navigator lambda runs.
        onGroupAccountNavigator { groupHandler ->
            b.run {
                handler = groupHandler
                activityVm = activityMainViewModel
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(title = getString(R.string.business_and_group_accounts))
        val bulletPoints = getString(R.string.business_group_acc_bulletpoints)
        // The raw bullet point string resource is handed to the shared view model for the layout
        // to show.
        activityMainViewModel.setupBulletPointsText(bulletPoints)
    }

    override fun provideViewModel(): BaseViewModel? = null

}
