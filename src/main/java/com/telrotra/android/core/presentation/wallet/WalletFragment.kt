/*
 * Runs the wallet screen. It binds a WalletViewModel and an activity-shared GroupAccountViewModel
 * to the layout, then sends the layout's clicks either to the view model or to navigation. Wallet
 * data loads again on every resume, and swipe-to-refresh calls refreshUserData. The error and
 * loading observers start in onViewCreated. A card delete first checks isInRideAndLastCreditCard
 * and shows an error dialog instead of the confirmation when that check is true.
 */
package com.telrotra.android.core.presentation.wallet

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.extensions.showBottomInfoDialog
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.utils.BottomMessageDialogFactory
import com.telrotra.android.core.data.entity.attachedCode.CodeType
import com.telrotra.android.core.data.entity.wallet.PaymentItem
import com.telrotra.android.core.databinding.FragmentWalletBinding
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment: WalletBaseFragment<FragmentWalletBinding>(R.layout.fragment_wallet),
    WalletHandler {

    private val viewModel by viewModel<WalletViewModel>()
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val activityMainViewModel: GroupAccountViewModel by sharedViewModel()
    override val screenLogName: String = "INAPP_SCREEN_PAYMENT_LANDING"

    //Navigator
    private val coreNavigator: CoreNavigator by inject()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.apply {
            paymentHandler = this@WalletFragment
            vm = viewModel
            activityVm = activityMainViewModel
            // groupHandler is set inside a callback, so it stays unset until
            // onGroupAccountNavigator invokes it.
            onGroupAccountNavigator { groupAccountHandler ->
                groupHandler = groupAccountHandler
            }
        }
    }

    companion object {
        fun newInstance() = WalletFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(getString(R.string.wallet))
        setupObservers()
        initSwipeToRefresh()
    }

    private fun setupObservers() {
        setupErrorObserver()
        setupLoadingObserver()
    }

    private fun setupErrorObserver() {
        // Only ApiError is handled. Hiding the swipe loader here stops the refresh spinner when a
        // swipe refresh fails, and any other DataError kind is ignored by this screen.
        viewModel.error.withData { error ->
            if (error is DataError.ApiError) {
                viewModel.hideSwipeLoader()
                showSnackMessage(error.message, 0, 2000)
            }
        }
    }

    private fun setupLoadingObserver() {
        viewModel.loadingVisibility.filterNotNull().withData {
            // The full progress view is skipped while a swipe refresh runs, so the two loaders
            // never show at once. Because of the comparison with false, a null refreshing value
            // also suppresses it.
            if(viewModel.refreshing.value == false) {
                setupProgress(it)
            }
        }
    }

    private fun initSwipeToRefresh() {
        b.swipeLayout.setOnRefreshListener {
            viewModel.refreshUserData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not only on first creation, so returning from the add-card or
        // add-funds screens reloads the wallet.
        viewModel.initWalletData()
    }

    override fun onAddPaymentMethodClicked() {
        onPaymentNavigator { navigator ->
            navigator.navigateToAddCardFragment()
        }
    }

    override fun onAddPromoCodeClicked() {
        onPaymentNavigator { navigator -> navigator.navigateToAddPromoCode() }
    }

    override fun oAddFundsClicked(telrotraCash: String?) {
        onPaymentNavigator { navigator -> navigator.navigateToAddFunds(telrotraCash) }
    }

    override fun onSetPrimaryPaymentTypeClicked(slug: String) {
        dismissTopMessage()
        viewModel.setPrimaryPaymentType(slug)
    }

    /**
     * Every item gets the same card layout, whatever the BaseItem passed in.
     */
    override fun getCardViewLayout(): (BaseItem) -> Int = { R.layout.item_credit_card }

    override fun onCodeClick(type: CodeType) {
        // The flag is true only for VOUCHER and false for every other CodeType.
        coreNavigator.navigateToCodesScreen(activity,type == CodeType.VOUCHER)
    }

    override fun onDeleteClicked(slug: String) {

        // When the fragment is detached, activity is null and the click does nothing.
        activity?.let {
            if(viewModel.isInRideAndLastCreditCard()) {
                showBottomError(it)
            } else {
                showDeleteInfoDialog(it, slug)
            }
        }

    }

    private fun showBottomError(activity: Activity) {
        BottomMessageDialogFactory.createBottomMessageDialog(
            activity,
            BottomMessageDialogFactory.DialogType.PAYMENT_ERROR,
            false
        ) {}.show()
    }

    private fun showDeleteInfoDialog(activity: Activity, slug: String) {
        activity.showBottomInfoDialog(
                getString(R.string.deleteCard),
                getString(R.string.succRemoved),
                getString(R.string.confirm),
                getString(R.string.cancel),
                null,
                {
                    // Removal happens only when the dialog invokes this lambda, so the card is not
                    // deleted just by opening the dialog.
                    viewModel.removePaymentMethod(slug)
                })
    }

    override fun onItemClick(item: PaymentItem) {
        viewModel.onPaymentClicked(item)
    }

}
