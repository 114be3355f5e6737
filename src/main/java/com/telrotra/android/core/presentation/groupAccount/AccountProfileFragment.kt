/*
 * Shows the group account profile settings screen under a collapsing toolbar. Its layout reads
 * from the GroupAccountViewModel that Koin scopes to the host activity, so every group account
 * fragment here sees the same instance and state. The navigator handler reaches the layout through
 * a callback.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentAccountProfileBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountProfileFragment : WalletBaseFragment<FragmentAccountProfileBinding>(
    R.layout.fragment_account_profile
) {

    companion object {

        fun newInstance() = AccountProfileFragment()
    }

    /**
     * Shared with the activity and the sibling fragments rather than created for each fragment.
     */
    private val activityMainViewModel by sharedViewModel<GroupAccountViewModel>()

    override fun setupFragmentBinding() {
        b.run {
            activityVm = activityMainViewModel
            onGroupAccountNavigator { groupAccountHandler ->
                handler = groupAccountHandler
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(
            title = getString(R.string.profile_settings),
            textStyle = R.style.TextView_Grotesk_Expanded_Medium
        )
    }

    override fun provideViewModel(): BaseViewModel? = null

}
