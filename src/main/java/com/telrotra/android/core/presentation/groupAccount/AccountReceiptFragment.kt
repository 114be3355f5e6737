/*
 * Shows the screen that asks which email should receive receipts, under a collapsing toolbar. Only
 * the activity-scoped GroupAccountViewModel is bound to its layout.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentAccountReceiptBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountReceiptFragment : WalletBaseFragment<FragmentAccountReceiptBinding>(
    R.layout.fragment_account_receipt
) {

    companion object {

        fun newInstance() = AccountReceiptFragment()
    }

    private val activityMainViewModel by sharedViewModel<GroupAccountViewModel>()

    override fun setupFragmentBinding() {
        // No navigator handler is bound here, unlike on the profile screen, so the layout gets
        // only the shared view model.
        b.run {
            activityVm = activityMainViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(
            title = getString(R.string.which_email_should_we_send_receipts),
            textStyle = R.style.TextView_Grotesk_Expanded_Medium
        )
    }

    /**
     * Returns null because all screen state lives in the shared view model, not in one owned by
     * this fragment.
     */
    override fun provideViewModel(): BaseViewModel? = null

}
