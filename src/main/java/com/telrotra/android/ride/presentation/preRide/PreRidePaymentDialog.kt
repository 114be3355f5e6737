/*
 * Pre-ride payment sheet that loads the ride's payment info, shows the price and the
 * personal/business toggle, and lets the user confirm only once all the conditions below allow it.
 * Loading starts in onViewCreated. With saved cards the data is fetched at once. Without them, the
 * Google Pay launcher is set up first and isReadyToPay then triggers the fetch. Presenter
 * callbacks fill shared state that onPayButtonClicked reads later: ixsafenRequirements,
 * buttonText, screenConfig, vehicle and the preauth fields. A confirm tap then requests a
 * verification token, opens a survey, runs a preauthorization or dismisses with the ride data, in
 * that order of precedence.
 */
package com.telrotra.android.ride.presentation.preRide

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.AccountSwitch
import com.telrotra.android.core.common.extnFunctions.animateTextChange
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenManager
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.common.paymentDialog.PaymentDialogPresenter
import com.telrotra.android.core.common.paymentDialog.ProductType
import com.telrotra.android.core.data.entity.moto.Vehicle
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.data.entity.payment.group.Family
import com.telrotra.android.core.data.entity.payment.group.PreRideError
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse
import com.telrotra.android.core.data.entity.payment.group.SimplePaymentIntent
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfigType
import com.telrotra.android.core.databinding.LayoutPreRideErrorBinding
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator
import com.telrotra.android.ride.databinding.GroupAccountsLayoutBinding
import com.telrotra.android.ride.databinding.PreRidePaymentLayoutBinding
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import org.koin.android.ext.android.inject

/**
 * Pre-ride bottom sheet: it shows the price and account toggle, runs Ixsafen checks and surveys,
 * and handles an optional preauthorization before returning the ride data to the caller.
 */
class PreRidePaymentDialog: BottomPaymentDialog(),
        AccountSwitch.OnAccountChange,
        IxsafenManager.IxsafenStatusListener {

    /**
     * The inflated bindings are lateinit, so any method that touches them before initPaymentDialog
     * or setupViews has run will throw.
     */
    private lateinit var preRideBinding: PreRidePaymentLayoutBinding
    private lateinit var toggleBinding: GroupAccountsLayoutBinding
    private lateinit var preRideErrorBinding: LayoutPreRideErrorBinding

    private val ixsafenManager: IxsafenManager by inject()
    private val rideNavigator by inject<RideNavigator>()

    /**
     * Holds the pay button label to restore after a failed verification. It is first set to
     * "confirm" in onViewCreated and later replaced by onVerificationNeeded.
     */
    private lateinit var buttonText: String
    /**
     * While this is non-null, a pay tap requests an Ixsafen token instead of continuing.
     * onWaiting(false) clears it.
     */
    private var ixsafenRequirements: List<FlowStep>? = null
    /**
     * Both values are set by onScreenConfig. Only the survey navigation reads them.
     */
    private var screenConfig: ScreenConfig? = null
    private var vehicle: Vehicle? = null

    /**
     * Preauth state from onPreAuth. If either value is set, isBuyable returns false and the
     * billing text switches to the preauth explanation. A non-null intent also makes the pay tap
     * run the preauth and stops setupPricing from auto-starting.
     */
    private var preauthSimplePaymentIntent: SimplePaymentIntent? = null
    private var preauthInProgress = false

    /**
     * Fallback for isGooglePaySelected, used only while no payment has been selected yet.
     */
    private var googlePaySelected = false

    companion object{
        const val RESERVABLE_VEHICLE = "pre_ride_vehicle_reservable"
        const val AUTO_START = "pre_ride_auto_start"
        @JvmStatic
        fun newInstance(productType: ProductType, data: String, isReservable: Boolean, autoStart: Boolean): PreRidePaymentDialog {
            val paymentDialog = PreRidePaymentDialog()
            val arguments = Bundle().apply {
                putParcelable(PaymentDialogPresenter.PRODUCT_TYPE, productType)
                putString(PaymentDialogPresenter.DATA, data)
                putBoolean(RESERVABLE_VEHICLE, isReservable)
                putBoolean(AUTO_START, autoStart)
            }
            paymentDialog.arguments = arguments
            return paymentDialog
        }
    }
    override fun setupViews() {
        super.setupViews()
        // The error layout binding comes from the base dialog, so it is available only after
        // super.setupViews.
        preRideErrorBinding = preRideError
    }

    override fun setupPaymentDialogLayout(contentContainer: ViewGroup) {
        initPaymentDialog(contentContainer)
    }

    /**
     * Both bindings must be inflated before setupListeners runs, because the listeners attach to
     * toggleBinding views.
     */
    private fun initPaymentDialog(contentContainer: ViewGroup){
        initPriceLayoutBinding(contentContainer)
        initGroupLayoutBinding(contentContainer)

        setupCheckoutLayout(contentContainer)

        setupListeners()
    }
    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        buttonText = getString(R.string.confirm)
        // The saved-card check decides whether Google Pay availability must be known before the
        // first data request.
        startPreRideFlow(getUserFromPrefs().creditCardList.isNotEmpty())
    }

    private fun startPreRideFlow(userHasCards: Boolean) {
        when {
            userHasCards -> getPreRideData(initialSetup = true)
            // No fetch happens here. The launcher's readiness result reaches isReadyToPay, which
            // makes the request.
            !userHasCards -> stripeHelper.setUpGooglePayLauncher(this, null)
        }
    }

    // Determines whether the GooglePay launcher is visible initially
    override fun isReadyToPay(isReady: Boolean) {
        // Skips the update when the fragment is detached. Otherwise both flags follow readiness,
        // so a ready launcher makes the first request with Google Pay selected.
        if (activity == null) return
        hasGooglePay = isReady
        googlePaySelected = isReady
        getPreRideData(initialSetup = true)
    }

    /**
     * Initial requests skip showLoading because init already shows the initial loader. The third
     * argument is false here. Only the post-preauth refresh in onStripePaymentSuccess passes true.
     * Without arguments, nothing is requested.
     */
    private fun getPreRideData(initialSetup: Boolean = false){
        val arguments = arguments
        arguments?.let {
            if (!initialSetup) showLoading()
            presenter.getPaymentInfo(
                it.getParcelable(PaymentDialogPresenter.PRODUCT_TYPE),
                it.getString(PaymentDialogPresenter.DATA),
                false,
                initialSetup,
                isGooglePaySelected()
            )
        }
    }

    private fun isGooglePaySelected(): Boolean {
        // A chosen payment decides the result. For example, with no selection yet and
        // googlePaySelected set to true, this returns true.
        return selectedPayment?.let { it.method == PaymentType.Method.GOOGLE_PAY }
                ?: googlePaySelected
    }

    private fun setupListeners(){
        listenAccountChange()
        listenForPaymentTypeSelection()
    }

    override fun setupAccountType(personal: Boolean?) {
        toggleBinding.toogleView.setAccountType(personal)
    }

    override fun setupAccountTitle(title: String?) {
        with(toggleBinding.txtAccountType){
            animateTextChange { text = title }
        }
    }

    override fun switchAccount(personal: Boolean) {
        // The toggle is moved only when it differs from the target, which avoids re-setting a view
        // that is already correct.
        if(isPersonalAccountSelected() != personal){
            toggleBinding.toogleView.setAccountType(personal)
        }
        super.switchAccount(personal)
    }

    /**
     * When hiding, the title, subtitle and tint are left unchanged. The resize animation starts
     * before the visibility changes, so the sheet's height change is animated.
     */
    private fun showErrorLayout(show: Boolean, title: String? = null, subtitle: String? = null, isWarning: Boolean = false){
        if (show) {
            setErrorColorTint(isWarning = isWarning)
            setTitle(title)
            setSubtitle(subtitle)
        }
        startResizeAnimation()
        preRideErrorBinding.preRideErrorLayout.visibility = if(show) View.VISIBLE else View.GONE
    }

    private fun setErrorColorTint(isWarning: Boolean) {
        context?.let { ctx ->
            val color = ContextCompat.getColor(ctx, if (isWarning) R.color.color_warning_yellow else R.color.color_error_red)
            preRideErrorBinding.errorWrapper.strokeColor = color
            preRideErrorBinding.infoImg.setColorFilter(color)
        }
    }
    private fun setSubtitle(subtitle: String?) {
        with(preRideErrorBinding.subtitle) {
            // A null subtitle hides its view instead of showing empty text. setTitle follows the
            // same rule.
            visibility = if (subtitle != null) View.VISIBLE else View.GONE
            text = subtitle
        }
    }

    private fun setTitle(title: String?) {
        with(preRideErrorBinding.title) {
            visibility = if (title != null) View.VISIBLE else View.GONE
            text = title
        }
    }

    override fun setupAccountPaymentType(paymentInfo: SpannableStringBuilder?) {
        with(toggleBinding.txtPayment){
            animateTextChange { text = paymentInfo }
        }
    }

    override fun changeCardType(paymentType: PaymentType) {
        // Acts only for this target request code. Credit cards are switched through the presenter
        // by slug, while other payment types are selected locally.
        if(targetRequestCode == 11116){
            if (paymentType is CreditCard){
                presenter.changeCardType(paymentType.slug)
            } else {
                selectPayment(paymentType)
            }
        }
    }

    private fun listenForPaymentTypeSelection(){
        // A tap on the payment row opens the card picker for a personal account and the business
        // account picker otherwise.
        toggleBinding.accountForeground.setOnClickListener {
            if(isPersonalAccountSelected()){
                onSelectCard()
            } else {
                onSelectBusinessAccountClick()
            }
        }
    }

    private fun listenAccountChange(){
        toggleBinding.toogleView.listenAccountTypeChange(this)
    }

    private fun isPersonalAccountSelected() = toggleBinding.toogleView.isPersonalAccountSelected

    private fun initPriceLayoutBinding(contentContainer: ViewGroup){
        preRideBinding = PreRidePaymentLayoutBinding.inflate(layoutInflater, contentContainer, true)
        // Stays hidden until setupPaymentMethods makes it visible once payment data has arrived.
        preRideBinding.root.visibility = View.GONE
        // The comparison is with false, so missing arguments also give the reserve text. init
        // dismisses the sheet in that case anyway.
        preRideBinding.txtConfirmPrice.text = if (arguments?.getBoolean(RESERVABLE_VEHICLE) == false)
            getString(R.string.confirm_price) else getString(R.string.reserve_vehicle, "30")
    }

    private fun initGroupLayoutBinding(contentContainer: ViewGroup){
        toggleBinding = GroupAccountsLayoutBinding.inflate(layoutInflater, contentContainer, true)
    }

    override fun init() {
        // Every later step reads the arguments bundle, so the sheet closes at once without it.
        if(arguments == null) {
            dismissAllowingStateLoss()
            return
        }

        initSelectCardView()
        initTripPricePaymentDialog()

        showInitLoading()
    }

    /**
     * Reuses the base checkout views but hides the title, summary and terms, leaving only the
     * confirm button.
     */
    private fun initTripPricePaymentDialog() {
        btnSubscribeNow?.setListener(this)

        checkoutView?.visibility = View.VISIBLE
        btnSubscribeNow?.setText(R.string.confirm)
        txtTitle?.visibility = View.GONE
        holderSummary?.visibility = View.GONE
        txtTerms?.visibility = View.GONE
    }

    override fun onPayButtonClicked() {
        // Order matters: a pending Ixsafen check comes first, then a quiz or reaction-test survey,
        // and only then the preauth or ride start.
        if (targetRequestCode != 11116) return

        // A token request ends this tap. Verification then runs through onIxsafenConfig and
        // onWaiting.
        if (shouldGetIxsafenToken()) return
        if (shouldStartSurvey()) {
            // The survey screen receives the ride data itself, so this sheet closes instead of
            // continuing.
            dismissAllowingStateLoss()
            return
        }
        continuePreRideFlow()
    }

    /**
     * Returns true only for the QUIZ and REACTION_TEST types. With a null config or any other type
     * the flow continues.
     */
    private fun shouldStartSurvey(): Boolean {
        screenConfig?.run {
            when (type) {
                ScreenConfigType.QUIZ -> navigateToQuiz(this)
                ScreenConfigType.REACTION_TEST -> navigateToDrunkTest(this)
                else -> return false
            }
            return true
        }
        return false
    }

    private fun navigateToDrunkTest(screenConfig: ScreenConfig) {
        // When the config has no reaction time, 300 is passed.
        rideNavigator.navigateToDrunkTest(activity,
                                          screenConfig.reactionTime ?: 300,
                                          screenConfig.id,
                                          arguments?.getString(PaymentDialogPresenter.DATA),
                                          arguments?.getBoolean(RESERVABLE_VEHICLE) == true,
                                          vehicle?.geofence)
    }

    private fun navigateToQuiz(screenConfig: ScreenConfig) {
        rideNavigator.navigateToQuiz(activity,
                                      screenConfig,
                                      arguments?.getString(PaymentDialogPresenter.DATA),
                                      arguments?.getBoolean(RESERVABLE_VEHICLE) == true)
    }

    private fun shouldGetIxsafenToken(): Boolean {
        ixsafenRequirements?.let {
            presenter.getIxsafenToken(it)
            return true
        }
        return false
    }

    /**
     * Precedence: a pending preauth intent, then starting the ride from the arguments. A plain
     * success dismissal happens only when there are no arguments.
     */
    private fun continuePreRideFlow() {
        if (targetRequestCode != 11116) return

        preauthSimplePaymentIntent?.let{
            onPreAuthPayment(it)
            return
        }
        arguments?.let {
            onStartRide(it)
            return
        }
        dismissWithSuccess(targetRequestCode)
    }

    private fun onStartRide(bundle: Bundle) {
        // The payment_intent_id entry is non-null only after onGooglePayCompleted has stored it.
        dismissWithSuccess(targetRequestCode,
                           Pair(PaymentDialogPresenter.PRODUCT_TYPE, bundle.getParcelable(PaymentDialogPresenter.PRODUCT_TYPE)),
                           Pair(RESERVABLE_VEHICLE, bundle.getBoolean(RESERVABLE_VEHICLE)),
                           Pair("payment_intent_id", bundle.getString("payment_intent_id")),
                           Pair(PaymentDialogPresenter.DATA, bundle.getString(PaymentDialogPresenter.DATA)))
    }

    private fun onPreAuthPayment(paymentIntent: SimplePaymentIntent) =
            if (shouldShowGoogleLauncher() && paymentIntent.clientSecret != null) {
                paymentIntent.clientSecret?.let {
                    stripeHelper.googlePayLauncher?.presentForPaymentIntent(
                            it
                    )
                }
            } else {
                startDefaultPreAuthFlow(paymentIntent)
            }

    private fun startDefaultPreAuthFlow(paymentIntent: SimplePaymentIntent) {
        // The loader shows only when a card id exists. With no card, onError reports the message
        // and re-enables the pay button.
        getCreditCardId()?.let { cardId ->
            showLoading()
            onConfirmPaymentIntentNeeded(cardId, paymentIntent.clientSecret, paymentIntent.stripeAccount)
        } ?: onError(getString(R.string.no_payment_method_on_file))
    }

    private fun shouldShowGoogleLauncher(): Boolean {
        return stripeHelper.googlePayLauncher != null && selectedPayment?.method == PaymentType.Method.GOOGLE_PAY
    }

    private fun getCreditCardId(): String? {
        // This takes the selected card, or else the first CARD entry in paymentTypes. With none,
        // startDefaultPreAuthFlow reports "no payment method".
        val card = (selectedPayment as? CreditCard)
                ?: paymentTypes.firstOrNull { cardType -> cardType.method == PaymentType.Method.CARD} as? CreditCard
        return card?.id
    }

    override fun onChangeCardType(paymentType: PaymentType?) {
        // A null payment type is ignored.
        paymentType?.let {
            selectPayment(it)
        }
    }

    override fun onCreditCardsNotAvailable() {
        // With a non-empty wallet and a buyable ride, the sheet shows the payment layout and
        // selects a cash type instead of handing the case to the base dialog.
        if(!isWalletEmpty() && isBuyable()){
            showPaymentsLayout()
            selectPayment(PaymentType.create(0, "", PaymentType.Method.CASH))
        } else {
            super.onCreditCardsNotAvailable()
        }
    }

    override fun onAccountSelected(personal: Boolean) {
        // The presenter receives null for a personal account and the selected family's id for a
        // business account.
        switchAccount(personal)
        presenter.updatePaymentType(if(personal) null else selectedFamily.id)
    }

    override fun setupPaymentMethods(paymentTypes: List<CreditCard>?, selectedFamily: Family?, isBuyable: Boolean, families: List<Family>?) {
        super.setupPaymentMethods(paymentTypes, selectedFamily, isBuyable, families)

        // The account toggle shows only when a family is selected.
        toggleBinding.root.visibility = if(selectedFamily != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        preRideBinding.root.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        // Both preauth fields are checked, so the explanation also appears while the preauth is
        // still running and no intent exists yet.
        preRideBinding.billingSta.text = if(preauthInProgress || preauthSimplePaymentIntent != null){
            getString(R.string.preauth_explanation)
        } else {
            getString(R.string.billing_starts)
        }
    }

    private fun shouldUpdateAccountSwitch(familySelected: Boolean): Boolean {
        // Example: with the personal account selected and familySelected true, !true != true gives
        // true, so onFamilyStatus switches to business. With business selected and a family,
        // !false != true gives false, and nothing changes.
        return !isPersonalAccountSelected() != familySelected
    }

    override fun onPaymentUpdated() {
        // Any payment change reloads the pre-ride data with the loader shown.
        getPreRideData()
    }

    override fun onAddedPaymentMethod() {
        super.onAddedPaymentMethod()
        getPreRideData()
    }

    override fun onFamilyStatus(familySelected: Boolean) {
        if (shouldUpdateAccountSwitch(familySelected)) {
            switchAccount(!familySelected)
        }
    }

    override fun onPreAuth(paymentIntent: SimplePaymentIntent?, inProgress: Boolean) {
        // Only stores the state. setupPaymentMethods and isBuyable read it on the next refresh.
        this.preauthSimplePaymentIntent = paymentIntent
        this.preauthInProgress = inProgress
    }

    /**
     * Example: with inProgress true, this is false whatever the base dialog says.
     */
    override fun isBuyable() = !preauthInProgress && preauthSimplePaymentIntent == null && super.isBuyable()

    override fun resolvePaymentDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // This request code carries the Ixsafen result. All other codes go to the base dialog.
      if(requestCode == 1008){
          resolveIxsafen(resultCode, data)
      } else {
          super.resolvePaymentDialogResult(requestCode, resultCode, data)
      }
    }

    override fun onWaiting(waiting: Boolean){
        setupButtonWaitingInfo(waiting)
        // When waiting ends, the requirements are cleared, so the next pay tap no longer requests
        // an Ixsafen token.
        if (waiting) onIxsafenVerification()
        else ixsafenRequirements = null
    }

    /**
     * Disables the button and shows the verifying label and progress while waiting. When waiting
     * ends, the "confirm" label returns.
     */
    private fun setupButtonWaitingInfo(waiting: Boolean){
        setPayButtonEnabled(!waiting)
        btnSubscribeNow?.setText(if (waiting) R.string.verifying_button else R.string.confirm)
        showVerificationProgress(waiting)
    }

    private fun showVerificationProgress(show: Boolean){
        verificationProgressBar?.let {
            // INVISIBLE keeps the bar's space in the layout. Resetting the progress to 0 makes the
            // next verification start empty.
            it.visibility = if(show) View.VISIBLE else View.INVISIBLE
            if(!show) it.progress = 0
        }
    }

    override fun onIxsafenConfig(ixsafenConfiguration: IxsafenConfiguration){
        activity?.let {
            // The pay button stays disabled while the Ixsafen flow runs. It is enabled again by
            // userExited, onError or a failed result.
            setPayButtonEnabled(false)
            ixsafenManager.startCustomFlow(it, ixsafenConfiguration)
        }
    }

    /**
     * Only the first error in the list is shown. A null or empty list clears the error layout.
     */
    override fun onPreRideError(errors: List<PreRideError>?, isWarning: Boolean, onWaiting: Boolean){
        hideLoading()
        handlePreRideError(errors?.firstOrNull(), isWarning, onWaiting)
    }

    private fun handlePreRideError(error: PreRideError? = null, isWarning: Boolean = false, onWaiting: Boolean){
        // A blocking error always shows. A warning shows only on the personal account, so business
        // warnings are treated as no error.
        if (error != null && (!isWarning || isPersonalAccountSelected())) {
            // Example: a warning with onWaiting false leaves the button enabled, while any
            // blocking error disables it.
            setPayButtonEnabled(isWarning && !onWaiting)
            showErrorLayout(true, error.title, error.subtitle, isWarning)
        } else {
            showErrorLayout(false)
            setPayButtonEnabled(!onWaiting)
        }
    }

    private fun setPayButtonEnabled(enabled: Boolean) {
        // The flag and the button are updated together. The flag is still set if the button view
        // is null.
        enableSubscribeButton = enabled
        btnSubscribeNow?.isEnabled = enabled
    }

    override fun onVerificationNeeded(preRideResponse: PreRideResponse){
        if(context == null) return

        ixsafenRequirements = preRideResponse.getIxsafenRequirements()
        // For example, "verify license" plus the age suffix. The text is kept so it can be
        // restored after an Ixsafen error.
        buttonText = getButtonText(preRideResponse) + preRideResponse.getAgeSuffix()
        btnSubscribeNow?.setText(buttonText)
        // A server error message goes through onError, which also re-enables the pay button.
        preRideResponse.errorMessage?.run { onError(this) }
    }

    override fun onStripePaymentSuccess(paymentIntent: PaymentIntent?) {
        // RequiresCapture means the preauthorization hold succeeded. Setting AUTO_START makes
        // setupPricing press pay automatically after this refresh, which passes true as the third
        // argument.
        if(paymentIntent?.status == StripeIntent.Status.RequiresCapture){
            arguments?.let {
                it.putBoolean(AUTO_START, true)
                presenter.getPaymentInfo(
                    it.getParcelable(PaymentDialogPresenter.PRODUCT_TYPE),
                    it.getString(PaymentDialogPresenter.DATA),
                    true,
                    false,
                    isGooglePaySelected()
                )
            }
        } else {
            super.onStripePaymentSuccess(paymentIntent)
        }
    }

    private fun getButtonText(preRideResponse: PreRideResponse): String {
        // The license label is used if any requirement flags a driving licence. Null requirements
        // fall back to the ID label.
        preRideResponse.requirements?.let { requirements ->
            val isLicense = requirements.any { it?.drivingLicence == true }
            return getString(if (isLicense) R.string.verify_license else R.string.verify_id)
        }
        return getString(R.string.verify_id)
    }

    override fun onVerificationResult(success: Boolean) {
        // The dialog becomes dismissible again. Success clears waiting and ixsafenRequirements,
        // while failure restores the button.
        makeDialogDismissible()
        if (success) onWaiting(false)
        else onIxsafenError()
    }

    private fun onIxsafenError() {
        // Restores the label saved by onVerificationNeeded, or "confirm" if no verification was
        // requested.
        setPayButtonEnabled(true)
        btnSubscribeNow?.setText(buttonText)
        showVerificationProgress(false)
    }

    override fun setupPricing(price: String?) {
        preRideBinding.txtVehiclePrice.text = price
        arguments?.run {
            val autoStart = getBoolean(AUTO_START)
            // This runs on every pricing refresh. While AUTO_START is true and no preauth intent
            // is pending, each refresh taps pay automatically.
            if(autoStart && preauthSimplePaymentIntent == null) onPayButtonClicked()
        }
    }

    override fun showPreRideError(error: String?) {
        // Closes the sheet and hands the error text to the target under the "error" key.
        dismissWithError(targetRequestCode, Pair("error", error))

    }

    private fun resolveIxsafen(resultCode: Int, data: Intent?) {
        // The button stays disabled while the manager resolves the result and calls back into this
        // listener.
        setPayButtonEnabled(false)
        ixsafenManager.resolveResult(resultCode, data, this)
    }

    override fun onError(error: String?){
        setPayButtonEnabled(true)
        // A null error falls back to the generic unexpected-error text. The button is re-enabled
        // so the user can retry.
        showError(error?: getString(R.string.exception_message_unexpected_error))
    }

    override fun onIxsafenVerification(){
        // Without arguments, no check is started and the waiting UI does not change.
        arguments?.run {
            setupButtonWaitingInfo(true)
            presenter.checkIxsafen(
                getParcelable(PaymentDialogPresenter.PRODUCT_TYPE),
                getString(PaymentDialogPresenter.DATA),
                isGooglePaySelected()
            )
        }

    }

    override fun userExited() {
        // Leaving the verification flow only re-enables the button. ixsafenRequirements stays set,
        // so the next tap requests a token again.
        setPayButtonEnabled(true)
    }

    override fun onScreenConfig(screenConfig: ScreenConfig?, vehicle: Vehicle?){
        this.screenConfig = screenConfig
        this.vehicle = vehicle
    }

    /**
     * This sheet never restricts the choice to cash.
     */
    override fun shouldDisplayOnlyCash() = false

    override fun shouldShowGooglePay(): Boolean {
        // Google Pay is offered only when available and the user has no saved cards.
        return hasGooglePay && getUserFromPrefs().creditCardList.isEmpty()
    }

    override fun onGooglePayReady(googlePayReady: Boolean, clientSecret: String?) {
        // For this target code, readiness triggers the pre-ride fetch through isReadyToPay. Other
        // codes keep the base behaviour.
        if (targetRequestCode == 11116) {
            isReadyToPay(googlePayReady)
        } else {
            super.onGooglePayReady(googlePayReady, clientSecret)
        }
    }

    override fun onGooglePayResult(result: GooglePayLauncher.Result) {
        when (result) {
            is GooglePayLauncher.Result.Completed -> onGooglePayCompleted(result)
            is GooglePayLauncher.Result.Failed -> showError(result.error.message)
            else -> if (activity != null) showError(getString(R.string.confirm_payment))
        }
    }

    private fun onGooglePayCompleted(result: GooglePayLauncher.Result) {
        if (targetRequestCode == 11116) {
            arguments?.let {
                // Stores the preauth intent id in the arguments so onStartRide forwards it. The id
                // is null if no preauth intent was received.
                it.putString("payment_intent_id", preauthSimplePaymentIntent?.id)
                onStartRide(it)
            }
        } else {
            super.onGooglePayResult(result)
        }
    }
}
