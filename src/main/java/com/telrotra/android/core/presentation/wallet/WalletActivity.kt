/*
 * Hosts the wallet screens and the multi-step group account create/edit flow in one activity,
 * swapping fragments through the navigation controller set up in onCreate. GroupAccountViewModel
 * holds the shared state: the activity collects its flows to enable the single continue button,
 * react to account creation, update, debt payment, API errors and invitation links.
 * onFragmentTransaction relabels and shows or hides that button for whichever fragment is now
 * current. onContinueClicked advances the flow based on the current fragment and on whether an
 * already saved account is being edited. onCreate lays out the screen, sets up navigation, then
 * observers, and only on first creation handles a promo code extra.
 */
package com.telrotra.android.core.presentation.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.extensions.showBottomErrorDialog
import com.telrotra.android.core.common.custom.extensions.showBottomInfoDialog
import com.telrotra.android.core.common.extnFunctions.getTextHeight
import com.telrotra.android.core.common.extnFunctions.startResizeAnimation
import com.telrotra.android.core.common.extnFunctions.appbarHeight
import com.telrotra.android.core.common.extnFunctions.hideKeyboard
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.extnFunctions.showKeyboard
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.data.entity.groupAccount.AccountUser
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.databinding.ActivityWalletBinding
import com.telrotra.android.core.presentation.groupAccount.AccountCreatedFragment
import com.telrotra.android.core.presentation.groupAccount.AccountNameFragment
import com.telrotra.android.core.presentation.groupAccount.AccountPaymentFragment
import com.telrotra.android.core.presentation.groupAccount.AccountProfileFragment
import com.telrotra.android.core.presentation.groupAccount.AccountReceiptFragment
import com.telrotra.android.core.presentation.groupAccount.AccountServicesFragment
import com.telrotra.android.core.presentation.groupAccount.AccountTeamMembers
import com.telrotra.android.core.presentation.groupAccount.CreateGroupAccountFragment
import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler
import com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel
import com.telrotra.android.core.presentation.payment.AddPromoCodeDialogActivity
import com.telrotra.android.core.presentation.payment.PaymentAddCardFragment
import com.telrotra.android.core.presentation.payment.PaymentNavigator
import com.telrotra.android.core.presentation.payment.PaymentSummaryFragment
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.shared.helpers.CollapsingToolbarHandler
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.ui.extensions.asFullScreen
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own transaction listener, passed to setUpFragmentNavigation in onCreate, so
 * onFragmentTransaction can adjust the continue button whenever the shown fragment changes.
 */
class WalletActivity : ModuleBaseActivity<ActivityWalletBinding>(R.layout.activity_wallet), PaymentNavigator, GroupAccountHandler,
    CollapsingToolbarHandler, FragNavController.TransactionListener {

    /**
     * Shared account state: selectedGroupAccount drives both the continue button's enabled state
     * and the choice between creating and updating.
     */
    private val mainViewModel: GroupAccountViewModel by viewModel()

    private val coreNavigator by inject<CoreNavigator>()

    private val preferencesHelper by inject<PreferencesHelper>()

    /**
     * Every item maps to the same item_group_account layout, whatever the item is.
     */
    override fun getGroupViewLayout(): (item: BaseItem) -> (Int) = {
        R.layout.item_group_account
    }

    /**
     * Lazy so appbarHeight runs once, on first use in setupAppBarHeight, rather than while the
     * activity is being constructed.
     */
    private val actionBarSize by lazy {
        appbarHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout and toolbar are prepared before the root fragment is chosen, because
        // getRootFragment also configures the collapsing toolbar.
        initLayout()
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, getRootFragment(), this)

        b.btnContinue.setOnClickListener {
            onContinueClicked()
        }

        setupObservers()

        // Skipped when state is restored, so recreating the activity does not reopen the promo
        // code screen a second time.
        if (savedInstanceState == null) checkIfOpenedFromDeeplink()
    }

    private fun checkIfOpenedFromDeeplink() {
        // The code is forwarded to the promo screen via plain startActivity, unlike the
        // no-argument overload that starts it for a result.
        intent?.getStringExtra(PARAM_PROMO_CODE)?.let {
            navigateToAddPromoCode(it)
        }
    }

    private fun setupObservers() {
        observeButtonState()
        observeGroupAccountCreated()
        observeGroupAccountUpdated()
        observeApiError()
        observeLoadingStatus()
        observeDebtPayed()
        observeInvitationLink()
    }

    private fun observeInvitationLink() {
        // Each emitted link opens a share chooser; with no displayed account the name in the
        // message falls back to an empty string.
        withData(mainViewModel.invitationLink) { link ->
            val accountName = mainViewModel.displayedGroupAccount.value?.name ?: ""
            ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setText(getString(R.string.invited_you_to_join_group, accountName, link))
                .startChooser()
        }
    }

    private fun observeDebtPayed() {
        withData(mainViewModel.debtPayed) { isPayed ->
            if (isPayed != false) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun observeApiError() {
        // Only ApiError values are shown; every other DataError type is ignored here.
        withData(mainViewModel.error) { dataError ->
            when (dataError) {
                is DataError.ApiError -> parseApiError(dataError)
                else -> {}
            }
        }
    }

    private fun parseApiError(dataError: DataError.ApiError) {
        // Errors whose key is a known group account key get a bottom dialog titled from that key;
        // all others, including those with a null key, fall back to a top snack message.
        if (dataError.key != null && DataError.isGroupAccountError(dataError.key)) {
            showErrorBottomDialog(dataError)
        } else {
            showTopSnackMessage(dataError.message, 0, 2000)
        }
    }

    private fun showErrorBottomDialog(error: DataError.ApiError) {
        val title = DataError.getErrorTitleByKey(error.key, this)
        val subtitle = error.message
        val actionText = getString(R.string.done)
        showBottomErrorDialog(title, subtitle, actionText)
    }

    private fun observeLoadingStatus() {
        // Null values are filtered out; the keyboard is hidden when loading starts but left as is
        // when it ends.
        withData(mainViewModel.loadingVisibility.filterNotNull()) { isLoading ->
            if (isLoading) hideKeyboard()
            setupProgress(isLoading)
        }
    }

    private fun observeGroupAccountCreated() {
        withData(mainViewModel.accountCreated) { isCreated ->
            if (isCreated != false) {
                // The stack is cleared before the confirmation screen is pushed, so the setup
                // screens do not remain beneath it.
                getNavController()?.clearStack()
                navigateToAccountCreated()
            }
        }
    }

    private fun observeGroupAccountUpdated() {
        // After a successful edit, leaving through onBackPressed also hides the continue button
        // before the previous screen shows.
        withData(mainViewModel.accountUpdated) { isUpdated ->
            if (isUpdated != false) onBackPressed()
        }
    }

    override fun setupCollapsingToolbarTitle(title: String?, textStyle: Int) {
        setupAppBarHeight(title, textStyle)
        // The app bar is resized for the new title first, then animateAppBar is invoked with
        // false.
        mainViewModel.animateAppBar.invoke(false)
    }

    private fun setupAppBarHeight(text: String?, textStyle: Int) {
        // Target height comes from getTextHeight using the action bar height and text size 36 for
        // the expanded Grotesk style or 28 for any other style, animated over 200.
        b.appBarLayout.startResizeAnimation(
            getTextHeight(
                text,
                actionBarSize,
                resources.getDimension(if (textStyle == R.style.TextView_Grotesk_Expanded) R.dimen.text_size_36 else R.dimen.text_size_28)
            ),
            RESIZE_ANIMATION_DURATION,
            text,
            textStyle
        )
    }

    private fun initLayout() {
        this.asFullScreen()
        setupActionBarWithBack(b.toolbar)
        b.vm = mainViewModel

        // Only the top padding changes, set to the stored status bar height; left, right and
        // bottom paddings are kept.
        b.rootLayout.setPadding(
            b.rootLayout.paddingLeft,
            preferencesHelper.getStatusBarHeight(),
            b.rootLayout.paddingRight,
            b.rootLayout.paddingBottom
        )
    }

    /**
     * The add-payment extra makes the add-card screen the root with no collapsing title; otherwise
     * the wallet screen is root under the wallet title. Choosing also configures the toolbar as a
     * side effect.
     */
    private fun getRootFragment(): Fragment = if (intent.getBooleanExtra(PARAM_NAVIGATE_TO_ADD_PAYMENT, false)) {
        setupCollapsingToolbar(null)
        PaymentAddCardFragment.newInstance()
    } else {
        setupCollapsingToolbar(getString(R.string.wallet))
        WalletFragment.newInstance()
    }

    override fun navigateToAddCardFragment() {
        setupCollapsingToolbar(null)
        hideContinueButton()
        pushFragment(PaymentAddCardFragment.newInstance(), null)
    }

    override fun navigateToAddPromoCode() {
        // Started for a result with request code 1, using fade transitions.
        startActivityForResult(Intent(this, AddPromoCodeDialogActivity::class.java), 1)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun navigateToAddPromoCode(promoCode: String) {
        startActivity(Intent(this, AddPromoCodeDialogActivity::class.java).putExtra(PARAM_PROMO_CODE, promoCode))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun navigateToCountryPickerScreen() = coreNavigator.navigateToCountryPickerScreen(this, false)

    override fun navigateToAddFunds(balance: String?) {
        // The button is hidden before the push; the transaction listener would also hide it, since
        // the top-up screen matches no case there.
        hideContinueButton()
        pushFragment(WalletTopUpFragment.newInstance(balance), null)
    }

    override fun onPaymentError(msg: String?) {
        showTopSnackMessage(msg, 0, 1000)
    }

    override fun showProgressLoader(loading: Boolean) {
        setupProgress(loading)
    }

    override fun onCardAdded() {
        // Without a navigation controller nothing happens. When add-card is the root, as when
        // opened with PARAM_NAVIGATE_TO_ADD_PAYMENT, the activity finishes with RESULT_OK;
        // otherwise it pops back to the previous screen.
        val nc = getNavController() ?: return
        if (nc.isRootFragment()) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            nc.popFragment()
        }
    }

    override fun onGroupAccountClicked(item: GroupAccount) {
        hideContinueButton()
        mainViewModel.setupGroupAccount(item)
    }

    override fun onCreateGroupAccountClicked(isPaymentMethodAdded: Boolean) {
        // Creating an account needs a payment method on file; without one an info dialog offers to
        // add a card instead.
        when (isPaymentMethodAdded) {
            true -> {
                // Passing null starts the creation flow from no selected account.
                mainViewModel.setupGroupAccount(null)
                pushFragment(CreateGroupAccountFragment.newInstance(), null)
            }
            false -> showNoPaymentInfo()
        }
    }

    private fun showNoPaymentInfo() {
        // The positive button opens the add-card screen; the negative button only dismisses.
        showBottomInfoDialog(
            title = getString(R.string.no_payment_method_on_file),
            text = getString(R.string.you_need_valid_payment_method),
            positiveButtonText = getString(R.string.addPayment),
            negativeButtonText = getString(R.string.cancel),
            onPositiveButtonClick = { navigateToAddCardFragment() }
        )
    }

    override fun onBackPressed() {
        // The button is hidden first; the transaction listener then restores it if the revealed
        // fragment needs it.
        hideContinueButton()
        super.onBackPressed()
    }

    private fun hideContinueButton() {
        setupContinueButton(showShadow = false, showButton = false)
        setupContinueText(null)
    }

    /**
     * showShadow defaults to false, so callers that only toggle visibility get no shadow.
     */
    private fun setupContinueButton(showShadow: Boolean = false, showButton: Boolean) {
        b.btnWrapper.visibility = if (showButton) View.VISIBLE else View.GONE
        b.shadowView.visibility = if (showShadow) View.VISIBLE else View.GONE
    }

    private fun setupContinueText(text: String?) {
        b.btnContinue.text = text
    }

    override fun navigateToAccountProfile() {
        pushFragment(AccountProfileFragment.newInstance(), null)
    }

    override fun navigateToProfileName() {
        navigateTo(AccountNameFragment.newInstance())
    }

    override fun navigateToReceiptMail() {
        navigateTo(AccountReceiptFragment.newInstance())
    }

    override fun navigateToServices() {
        navigateTo(AccountServicesFragment.newInstance())
    }

    override fun navigateToAccountUsers() {
        navigateTo(AccountTeamMembers.newInstance())
    }

    override fun navigateToPaymentMethods() {
        navigateTo(AccountPaymentFragment.newInstance(isAccountUpdateInProgress()))
    }

    override fun navigateToAccountCreated() {
        navigateTo(AccountCreatedFragment.newInstance())
    }

    /**
     * Used by the setup and edit steps so initSelectedAccount runs before each push; the profile
     * and top-up screens are pushed directly without it.
     */
    private fun navigateTo(f: Fragment) {
        mainViewModel.initSelectedAccount()
        pushFragment(f, null)
    }

    override fun removeAccountMember(member: AccountUser) {
        // The member is deleted only on confirming; the delete button is tinted with the error red
        // color.
        showBottomInfoDialog(
            title = getString(R.string.are_you_sure_remove_user),
            text = getString(R.string.user_will_be_removed, member.email),
            positiveButtonText = getString(R.string.delete),
            negativeButtonText = getString(R.string.cancel),
            positiveButtonTextColor = R.color.color_error_red,
            onPositiveButtonClick = { mainViewModel.deleteUser(member) }
        )
    }

    override fun getInvitationLink() {
        mainViewModel.getInvitationLink()
    }

    override fun showDialogFragment(dialogFragment: DialogFragment) {
        getNavController()?.showDialogFragment(dialogFragment)
    }

    override fun returnToPayments() {
        getNavController()?.clearStack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 228 refreshes the user whatever the result code; every other code goes
            // to the superclass.
            228 -> mainViewModel.updateUser()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onFragmentTransaction(fragment: Fragment, transactionType: FragNavController.TransactionType) {
        // Enabled state is recomputed for the new fragment with the current selected account
        // before visibility and text are set.
        setupButtonState(fragment, mainViewModel.selectedGroupAccount.value)
        val isGroupAccountUpdate = isAccountUpdateInProgress()

        when (fragment) {
            is CreateGroupAccountFragment -> {
                setupContinueButton(showShadow = true, showButton = true)
                setupContinueText(getString(R.string.set_up_now))
                hideKeyboard()
            }
            is AccountServicesFragment, is AccountNameFragment, is AccountReceiptFragment -> {
                setupContinueButton(showShadow = false, showButton = true)
                setupContinueText(getString(if (isGroupAccountUpdate) R.string.update else R.string.next))
                showKeyboard()
            }
            is AccountTeamMembers -> {
                setupContinueButton(showShadow = true, showButton = true)
                setupContinueText(getString(R.string.invite_team_members))
                hideKeyboard()
            }
            is AccountPaymentFragment -> {
                setupContinueButton(showShadow = false, showButton = true)
                // When editing, the button reads update payment; when creating, this is the final
                // step that creates the profile.
                setupContinueText(getString(if (isGroupAccountUpdate) R.string.update_payment else R.string.create_profile))
                hideKeyboard()
            }
            is AccountCreatedFragment -> {
                setupContinueButton(showShadow = false, showButton = true)
                setupContinueText(getString(R.string.done))
                hideKeyboard()
            }
            else -> {
                hideContinueButton()
                hideKeyboard()
            }
        }
    }

    /**
     * Rules per screen: name must be non-blank and at most 30 characters (a 31-character name
     * disables the button), a payment method must be set, at least one service chosen, and the
     * receipt email non-blank and matching Patterns.EMAIL_ADDRESS. A null account fails every
     * rule; other fragments are always enabled.
     */
    private fun setupButtonState(fragment: Fragment?, groupAccount: GroupAccount?) {
        b.btnContinue.isEnabled = when (fragment) {
            is AccountNameFragment -> !groupAccount?.name?.trim().isNullOrEmpty() && (groupAccount?.name?.length ?: 31) <= 30
            is AccountPaymentFragment -> groupAccount?.paymentMethod != null
            is AccountServicesFragment -> groupAccount?.services?.isNotEmpty() ?: false
            is AccountReceiptFragment -> groupAccount?.invoiceEmail?.trim().isNullOrEmpty().not() && Patterns.EMAIL_ADDRESS.matcher(groupAccount?.invoiceEmail ?: "").matches()
            else -> true
        }
    }

    /**
     * Re-evaluates the button on every change to the selected account, against whatever fragment
     * is current.
     */
    private fun observeButtonState() {
        withData(mainViewModel.selectedGroupAccount) {
            getNavController()?.let { nc ->
                setupButtonState(nc.getCurrentFrag(), it)
            }
        }
    }

    /**
     * When creating, the steps run create, name, receipt, services, payment, then createAccount.
     * When editing a saved account, each form screen saves via updateAccount instead of advancing.
     * Fragments not listed do nothing.
     */
    private fun onContinueClicked() {
        getNavController()?.let { nc ->
            val isGroupAccountUpdate = isAccountUpdateInProgress()

            when (nc.getCurrentFrag()) {
                is CreateGroupAccountFragment -> {
                    mainViewModel.initAccount()
                    navigateToProfileName()
                }
                is AccountNameFragment -> {
                    if (isGroupAccountUpdate) {
                        mainViewModel.updateAccount()
                    } else {
                        navigateToReceiptMail()
                    }
                }
                is AccountReceiptFragment -> {
                    if (isGroupAccountUpdate) {
                        mainViewModel.updateAccount()
                    } else {
                        navigateToServices()
                    }
                }
                is AccountPaymentFragment -> {
                    if (isGroupAccountUpdate) {
                        mainViewModel.updateAccount()
                    } else {
                        mainViewModel.createAccount()
                    }
                }
                is AccountTeamMembers -> getInvitationLink()
                is AccountServicesFragment -> {
                    if (isGroupAccountUpdate) {
                        mainViewModel.updateAccount()
                    } else {
                        navigateToPaymentMethods()
                    }
                }
                is AccountCreatedFragment -> {
                    // cleanup runs before leaving so the finished account state is cleared.
                    mainViewModel.cleanup()
                    onBackPressed()
                }
            }
        }
    }

    private fun isAccountUpdateInProgress(): Boolean {
        val groupId = mainViewModel.selectedGroupAccount.value?.id
        // An account counts as saved only with a non-null id other than "not_saved"; for example,
        // an id of "not_saved" keeps the create path.
        return groupId != null && groupId != "not_saved"
    }

    override fun onItemClick(item: GroupAccount) {
        // The clicked account is selected before the profile screen is pushed so it reads the
        // right account.
        mainViewModel.setupGroupAccount(item)
        navigateToAccountProfile()
    }

    override fun navigateTopUpSummery(chargeId: String, paymentReference: String, amount: String, currency: String) {
        // The last argument tells the summary whether this activity was started for a result.
        PaymentSummaryFragment.newInstance(chargeId, paymentReference, amount, currency, callingActivity != null).apply {
            pushFragment(this, null)
        }
    }

    override fun removeDebt() {
        mainViewModel.removeDebt()
    }

    companion object {
        private const val RESIZE_ANIMATION_DURATION = 200L

        /**
         * Intent extra key read by getRootFragment to start on the add-card screen.
         */
        const val PARAM_NAVIGATE_TO_ADD_PAYMENT = "NavigateToAddPayment"

        /**
         * Intent extra key read on first creation; its value is also forwarded under the same key
         * to the promo code screen.
         */
        const val PARAM_PROMO_CODE = "PromoCode"
    }
}
