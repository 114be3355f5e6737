/*
 * Shows an invitation to join an account through a fragment-scoped InvitationViewModel, started
 * with the AccountInvitation passed in the arguments. Observers turn the view model's outcomes
 * into the activity's result. A join sets RESULT_OK with the account name and closes the activity.
 * An API error sets RESULT_CANCELED with an error title and message and closes it. Loading values
 * drive the progress indicator.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.data.entity.groupAccount.AccountInvitation
import com.telrotra.android.core.databinding.FragmentInvitationBinding
import com.telrotra.android.core.presentation.wallet.InvitationViewModel
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountInvitationFragment : ModuleBaseFragment<FragmentInvitationBinding>(R.layout.fragment_invitation) {

    private val viewModel by viewModel<InvitationViewModel>()
    override fun provideViewModel(): BaseViewModel? = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBarWithBack(b.toolbar)
        // The invitation is read from the key getInstance writes, so it is null if the fragment
        // was created any other way.
        viewModel.init(arguments?.getParcelable<AccountInvitation>(INVITATION))
        setupErrorObserver()
        setupJoinedObserver()
        setupLoadingObserver()
        setupBulletPointsText()
    }

    private fun setupBulletPointsText() {
        viewModel.setupBulletPointsText(getString(R.string.invitation_bulletpoints))
    }

    private fun setupJoinedObserver() {
        // Only a false value stops here; otherwise the name is taken from the view model's current
        // invitation, so it is null if no invitation is set.
        withData(viewModel.joined) { joined ->
            if(joined == false) return@withData
            activity?.let {
                it.setResult(
                    Activity.RESULT_OK,
                    Intent().apply{
                        putExtra(AccountInvitationActivity.ACCOUNT_NAME, viewModel.invitation.value?.name)
                    }
                )
                it.finish()
            }
        }
    }

    private fun setupErrorObserver() {
        withData(viewModel.error) { error ->
            if (error is DataError.ApiError)
                this.showError(error)
        }
    }

    private fun showError(dataError: DataError.ApiError) {
        activity?.let {
            it.setResult(
                Activity.RESULT_CANCELED,
                Intent().apply {
                    // The title is looked up from the error key using the activity as context,
                    // while the message is passed through unchanged; the caller reads both under
                    // these literal keys.
                    putExtra("error_title", DataError.getErrorTitleByKey(dataError.key, it))
                    putExtra("error_message", dataError.message)
                }
            )
            it.finish()
        }
    }

    private fun setupLoadingObserver() {
        // Null values are dropped, so setupProgress only receives real loading states.
        withData(viewModel.loadingVisibility.filterNotNull()) {
            setupProgress(it)
        }
    }

    companion object {
        private const val INVITATION = "invitation"

        /**
         * The invitation goes into the arguments bundle, which the framework keeps when it
         * recreates the fragment, so init gets it again after recreation.
         */
        fun getInstance(invitation: AccountInvitation): AccountInvitationFragment {
            return AccountInvitationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INVITATION, invitation)
                }
            }
        }
    }
}
