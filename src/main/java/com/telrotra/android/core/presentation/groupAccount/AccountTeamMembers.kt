/*
 * Shows a group account's team members and turns a tap on one into a request to remove that
 * member. The list data comes from the activity-scoped GroupAccountViewModel. Removal goes through
 * the navigator handler rather than through the view model.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.databinding.FragmentTeamMembersBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountTeamMembers : WalletBaseFragment<FragmentTeamMembersBinding>(
    R.layout.fragment_team_members
), AccountUserHandler {

    companion object {

        fun newInstance() = AccountTeamMembers()
    }

    private val activityMainViewModel by sharedViewModel<GroupAccountViewModel>()

    override fun setupFragmentBinding() {
        b.run {
            activityVm = activityMainViewModel
            handler = this@AccountTeamMembers
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(
            title = getString(R.string.team_members),
            textStyle = R.style.TextView_Grotesk_Expanded_Medium
        )
        // Runs after the toolbar setup on every view creation. The shared view model outlives this
        // fragment, so its search is reset each time the screen appears.
        activityMainViewModel.resetSearch()
    }

    override fun onItemClick(item: AccountUser) {
        // Every item tap means removal, because this is the only click action shown for a member.
        onGroupAccountNavigator { groupAccountHandler ->
            groupAccountHandler.removeAccountMember(item)
        }
    }

    override fun provideViewModel(): BaseViewModel? = null

}
