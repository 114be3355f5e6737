/*
 * Lets the user pick a payment card for the account. It binds the activity-scoped
 * GroupAccountViewModel and itself as the CardHandler into the layout, so a tapped card reaches
 * onItemClick and is passed on to onCardItemSelected. On view creation it loads the cards and
 * picks the toolbar title from the flag passed to newInstance.
 */
package com.telrotra.android.core.presentation.groupAccount

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.groupAccount.CardItem
import com.telrotra.android.core.databinding.FragmentAccountCardBinding
import com.telrotra.android.core.presentation.wallet.WalletBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountPaymentFragment : WalletBaseFragment<FragmentAccountCardBinding>(R.layout.fragment_account_card), CardHandler {

    private val activityMainViewModel: GroupAccountViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel? = null

    override fun setupFragmentBinding() {
        b.viewModel = activityMainViewModel
        // The layout calls onItemClick through this handler, so cards stay clickable only while
        // the binding holds this fragment.
        b.itemHandler = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityMainViewModel.initCreditCards()
        // Missing arguments or a missing key count as false. For example, newInstance(true) gives
        // the select_payment_method title, while newInstance(false) or a bare constructor gives
        // set_payment_method.
        val updateInProgress = arguments?.getBoolean(UPDATE_IN_PROGRESS) == true
        this.setupCollapsingToolbar(
            getString(
                if (updateInProgress)
                    R.string.select_payment_method
                else
                    R.string.set_payment_method
            ),
            R.style.TextView_Grotesk_Expanded_Medium
        )
    }

    override fun onItemClick(item: CardItem) {
        activityMainViewModel.onCardItemSelected(item)
    }

    companion object {

        private const val UPDATE_IN_PROGRESS = "update_in_progress"
        /**
         * The flag is stored in the arguments, not a field, so the same title is chosen again
         * after the fragment is recreated.
         */
        fun newInstance(updateInProgress: Boolean): AccountPaymentFragment {
            return AccountPaymentFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean(UPDATE_IN_PROGRESS, updateInProgress)
                }
                arguments = bundle
            }
        }
    }
}
