/*
 * Shows the add-funds screen: a cash amount passed in through the arguments, a list of top-up
 * packages, payment-method icons and an auto-refill switch. The layout binding gets this fragment
 * as its click handler, plus the screen's own view model and the activity-shared account view
 * model. Each resume asks the view model to reload config and packages. Observers set up in
 * onViewCreated show or hide payment icons from the config, drive the progress indicator, and on
 * API errors show a snackbar and resync the switch. Tapping a package opens the summary through
 * the payment navigator.
 */
package com.telrotra.android.core.presentation.wallet

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.wallet.TopUpItem
import com.telrotra.android.core.databinding.FragmentToUpBinding
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletTopUpFragment : WalletBaseFragment<FragmentToUpBinding>(R.layout.fragment_to_up),
    TopUpHandler {

    override val screenLogName = "INAPP_SCREEN_ADD_FUNDS"

    private val activityMainViewModel: GroupAccountViewModel by sharedViewModel()

    private val viewModel: WalletTopUpViewModel by viewModel()

    companion object {
        // The cash string may be null and is only read back in onViewCreated, where it becomes the
        // text of the cash amount label.
        fun newInstance(telrotraCash: String?): WalletTopUpFragment {
            val fragment = WalletTopUpFragment()
            val args = Bundle()
            args.putString(TELROTRA_CASH, telrotraCash)
            fragment.arguments = args

            return fragment
        }

        private const val TELROTRA_CASH: String = "telrotra_cash"
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.handler = this
        b.vm = viewModel
        b.activityVm = activityMainViewModel
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume, not once, reloads config and packages whenever the screen
        // comes back to the foreground.
        viewModel.initTopUp()
        ViewCompat.setNestedScrollingEnabled(b.topUpRoot, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(null)
        setupObservers()
        b.cashAmount.text = arguments?.getString(TELROTRA_CASH)
        hideHuaweiPayments()
    }



    private fun setupObservers() {
        setupErrorObserver()
        setupLoadingObserver()
        setupTopUpConfigObserver()
        setupSamsungPayment()
    }

    private fun setupSamsungPayment() {

        // The comparison ignores case, so a manufacturer of "SAMSUNG" matches a resource value of
        // "samsung". Any other maker hides the Samsung Pay icon.
        if (!Build.MANUFACTURER.equals(getString(R.string.samsung), ignoreCase = true)) {
            b.paymentTypesLayout.imgSamsungPay.visibility = View.GONE
        }
    }

    private fun setupTopUpConfigObserver() {
        viewModel.topUpConfig.withData {
            // Null config values are skipped, so the icons keep their layout defaults until the
            // first config arrives.
            it?.run {
                b.paymentTypesLayout.imgAlipay.isVisible = aliPayEnabled
                b.paymentTypesLayout.imgTinaba.isVisible = tinabaPayEnabled
                b.paymentTypesLayout.imgEpay.isVisible = epayEnabled
                b.paymentTypesLayout.imgPaypal.isVisible = payPalEnabled
            }
        }
    }

    override fun onItemClick(item: TopUpItem) {
        onPaymentNavigator { paymentNavigator ->
            paymentNavigator.navigateTopUpSummery(
                item.id,
                item.infoTitle.toString() + " ${ item.bonusDescription ?: "" }",
                item.amount,
                item.currency
            )
        }

    }

    private fun hideHuaweiPayments() {}


    private fun setupErrorObserver() {
        viewModel.error.withData {
            when (it) {
                is DataError.ApiError -> {
                    it.run {
                        showSnackMessage(message, 0, 2000)
                        // After an API error the switch is set back to the auto-refill state in
                        // the last config the view model holds.
                        checkAutoFill()
                    }
                }
                else -> {}
            }
        }
    }

    private fun checkAutoFill() {
        val topUpEnabled = viewModel.topUpConfig.value?.topUpEnabled
        // This compares a Boolean with a nullable one. With no config yet, topUpEnabled is null,
        // the values differ, and the switch is set to false.
        if (b.toggle.isChecked != topUpEnabled) {
            b.toggle.isChecked = topUpEnabled == true
        }
    }

    private fun setupLoadingObserver() {
        // Null loading values are dropped before they reach setupProgress.
        viewModel.loadingVisibility.filterNotNull().withData {
            setupProgress(it)
        }
    }

}
