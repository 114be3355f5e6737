/*
 * Shows a bottom-sheet payment dialog for a kitchen delivery order, built on BottomPaymentDialog.
 * It adds three sections to the base content container: an address section, a "too far from
 * current location" confirmation panel and a kitchen-unavailable notice. newInstance stores the
 * address, price, currency and wallet-buyable flag in the arguments. setupOrderData fills the
 * views from those arguments, and again from the address picker's result, and also re-reads
 * kitchen status and runs the distance check. A pay click is redirected to the too-far panel while
 * farFromCurrentLocation is set. Otherwise payment is routed, for request code 11115 only, to
 * Google Pay, cash or a saved card through the presenter, and onKitchenOrderPaid dismisses the
 * dialog with a success result.
 */
package com.telrotra.android.kitchen.common.payment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import com.telrotra.android.core.common.custom.ViewAnimatorHelper
import com.telrotra.android.core.common.helpers.LokaliseManager
import com.telrotra.android.core.common.helpers.location.LocationHelper
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.payment.CreditCard
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.shared.extensions.px
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.databinding.AddressPaymentLayoutBinding
import com.telrotra.android.kitchen.databinding.TwoLineTextLayoutBinding
import com.stripe.android.model.PaymentMethod
import org.koin.android.ext.android.inject

class KitchenPaymentDialog : BottomPaymentDialog() {

    private lateinit var addressPaymentBinding: AddressPaymentLayoutBinding
    /**
     * Animates from the too-far panel back to checkoutRoot, while contentAnimator goes the other
     * way. Both are created in onViewCreated, so animateAddressLayout must not run before it.
     */
    private lateinit var toFarAnimator: ViewAnimatorHelper
    private lateinit var contentAnimator: ViewAnimatorHelper
    private lateinit var unavailableBinding: TwoLineTextLayoutBinding

    private val locationHelper: LocationHelper by inject()
    private val kitchenNavigator: KitchenNavigator by inject()

    /**
     * Set by setupUnavailableLayout and read later by setupOrderData and updateAddressTooFarInfo,
     * so the status check must run before those reads.
     */
    private var kitchenInactive = false
    /**
     * Written asynchronously in the getLastLocation callback, so it stays false until that
     * callback runs, and also when location is disabled.
     */
    private var farFromCurrentLocation = false

    /**
     * Fall back to 0.0 when the address is null, in which case the distance check measures against
     * latitude 0, longitude 0.
     */
    private var addressLat: Double = 0.0
    private var addressLon: Double = 0.0
    private var language: String? = null

    /**
     * Inflates the address section, then the checkout layout, then the unavailable notice, each
     * attached to the container in that order; click listeners need the address binding to exist
     * first.
     */
    override fun setupPaymentDialogLayout(contentContainer: ViewGroup) {
        initPaymentDialog(contentContainer)
        setupClickListeners()
    }

    private fun initPaymentDialog(contentContainer: ViewGroup) {
        initAddressLayoutBiding(contentContainer)
        setupCheckoutLayout(contentContainer)
        initUnavailableBinding(contentContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads addressPaymentBinding, so setupPaymentDialogLayout must already have inflated it,
        // or the lateinit access throws.
        toFarAnimator = ViewAnimatorHelper(addressPaymentBinding.far.addressTooFarRoot)
        contentAnimator = ViewAnimatorHelper(checkoutRoot)
        holderSummary.visibility = View.GONE
        txtTerms.visibility = View.GONE
        holderError.visibility = View.GONE
    }

    private fun initAddressLayoutBiding(contentContainer: ViewGroup) {
        addressPaymentBinding = AddressPaymentLayoutBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        )
    }

    private fun initUnavailableBinding(contentContainer: ViewGroup) {
        unavailableBinding = TwoLineTextLayoutBinding.inflate(
            layoutInflater,
            contentContainer,
            true
        ).also {
            // The px extension converts the 24 values before they are applied as padding on the
            // left, right and bottom; the top padding stays 0.
            it.root.setPadding(24.px, 0, 24.px, 24.px)
        }
    }

    private fun setupClickListeners() {
        addressPaymentBinding.address.apply {
            instructionsLayoutOverlay.setOnClickListener { onAddressInstructionsClick() }
            addressLayout.setOnClickListener { onAddressClick() }
        }
        addressPaymentBinding.far.apply {
            // Confirm hides the panel and places the order, while edit opens the address picker
            // and hides the panel without placing the order.
            confirmAddress.setOnClickListener { onAddressConfirmClick(true) }
            editAddressBtn.setOnClickListener {
                onAddressClick()
                onAddressConfirmClick(false)
            }
        }
    }

    override fun onPayButtonClicked() {
        // While the address is flagged as more than 500 m away, the first pay click shows the
        // confirmation panel instead of paying.
        if (farFromCurrentLocation) {
            onAddressIsTooFarClicked()
        } else {
            super.onPayButtonClicked()
        }
    }

    /**
     * When the wallet balance covers the order, only cash is offered.
     */
    override fun shouldDisplayOnlyCash(): Boolean {
        return isBuyable()
    }

    /**
     * Suppose the wallet string reads "Wallet" and typeName is "Visa". If the order is buyable the
     * result is "Wallet", if the wallet is non-empty it is "Wallet + Visa", and otherwise it is
     * "Visa". A null typeName becomes an empty string.
     */
    override fun getSelectedPaymentText(): String {
        var text = selectedPayment.typeName.orEmpty()
        val wallet = getString(R.string.wallet)
        if (isBuyable()) {
            text = wallet
        } else if (!isWalletEmpty()) {
            text = wallet + " + " + text
        }
        return text
    }

    /**
     * The cash icon appears whenever the wallet pays all or part of the order; the selected
     * payment's own image is used only when the order is not buyable and the wallet is empty.
     */
    override fun getCurrentPaymentIcon(): Int? {
        return if (isBuyable()) {
            R.drawable.ic_telrotra_cash
        } else if (isWalletEmpty()) {
            selectedPayment.resImage
        } else {
            R.drawable.ic_telrotra_cash
        }
    }

    private fun onAddressConfirmClick(placeOrder: Boolean = false) {
        animateAddressLayout(false, placeOrder)
    }

    private fun onAddressIsTooFarClicked() {
        animateAddressLayout(true)
        analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_FAR_FROM_CURRENT_LOCATION")
    }

    /**
     * true fades checkoutRoot into the too-far panel, and false fades the panel back into
     * checkoutRoot; placing the order is attempted right after the animation starts.
     */
    private fun animateAddressLayout(showAddressTooFar: Boolean, placeOrder: Boolean = false) {
        updateAddressTooFarInfo(showAddressTooFar)
        if (!showAddressTooFar) toFarAnimator.fadeOutTo(checkoutRoot, RESIZE_ANIMATION_DURATION, bottomSheet).start()
        else contentAnimator.fadeOutTo(addressPaymentBinding.far.addressTooFarRoot, RESIZE_ANIMATION_DURATION, bottomSheet).start()
        tryToPlaceOrder(placeOrder)
    }

    private fun tryToPlaceOrder(placeOrder: Boolean = false) {
        // The flag is cleared before the programmatic click so that the pay click is not sent back
        // to the panel again.
        if (placeOrder && btnSubscribeNow != null) {
            farFromCurrentLocation = false
            btnSubscribeNow?.performClick()
        }
    }

    private fun updateAddressTooFarInfo(showAddressTooFar: Boolean) {
        txtTitle?.setText(if (showAddressTooFar) R.string.far_from_current_location else R.string.delivery_payment_details)
        addressPaymentBinding.address.addressLayoutRoot.visibility = if (showAddressTooFar) View.GONE else View.VISIBLE
        // The unavailable notice shows only when the kitchen is inactive and the too-far panel is
        // hidden.
        unavailableBinding.unavailableRoot.visibility = if (showAddressTooFar || !kitchenInactive) View.GONE else View.VISIBLE
    }

    override fun init() {
        // Without arguments there is no address, price or currency to work with, so the dialog
        // closes.
        if (arguments == null) {
            dismissAllowingStateLoss()
            return
        }

        startResizeAnimation()
        addPaymentTypes()
        initSelectCardView()
        initOrderPaymentDialog()
        setupOrderData(arguments?.getParcelable(ADDRESS))
        googlePayHelper.checkIfReadyToPay()
    }

    private fun initOrderPaymentDialog() {
        // Makes the dialog receive the subscribe button's events and hides subscription-only
        // views, so the base checkout layout reads as an order checkout.
        btnSubscribeNow?.setListener(this)
        checkoutView?.visibility = View.VISIBLE
        txtSubscription?.visibility = View.GONE
        txtPrice?.visibility = View.GONE
        txtTitle?.setText(R.string.delivery_payment_details)
        txtTerms?.visibility = View.GONE
        btnSubscribeNow?.setText(com.telrotra.android.core.R.string.place_order)
    }

    private fun onAddressInstructionsClick() {
        // When the fragment is no longer attached to an activity, navigation is impossible and the
        // dialog is dismissed.
        activity?.let {
            kitchenNavigator.navigateToInstructionsAddressFragment(it)
        } ?: dismissAllowingStateLoss()
    }

    private fun onAddressClick() {
        activity?.let {
            kitchenNavigator
                .navigateToDeliveryAddressForResult(it)
        } ?: dismissAllowingStateLoss()
    }

    override fun onPay() {
        // Only request code 11115 is handled; any other code leaves the pay click without effect.
        when (targetRequestCode) {
            11115 -> handleOrderPayButton()
        }
    }

    override fun primaryPaymentSet(primaryPaymentId: String?) {
        when (targetRequestCode) {
            // Runs after handleOrderPayButton sets a card as primary, and pays the order with the
            // returned id.
            11115 -> presenter.payOrder(primaryPaymentId)
        }
    }

    override fun onThirdPartyOnPaymentSuccess(result: PaymentMethod) {
        when (targetRequestCode) {
            11115 -> presenter.payOrder(result.id)
        }
    }

    override fun onKitchenOrderPaid() {
        analyticsHelper.sendFirebaseEvent("INAPP_EVENT_ORDER_PLACED")
        // Dismisses with the caller's request code and an "onKitchenOrderPaid" true pair as the
        // result payload.
        dismissWithSuccess(targetRequestCode, Pair("onKitchenOrderPaid", true))
    }

    override fun isBuyable(): Boolean {
        return when (targetRequestCode) {
            // The inner return exits isBuyable itself. Null arguments or a missing key give false.
            11115 -> arguments.let { args ->
                args ?: return@let false
                return args.containsKey(IS_ORDER_BUYABLE) && args.getBoolean(IS_ORDER_BUYABLE)
            }
            else -> false
        }
    }

    override fun resolvePaymentDialogResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // DELIVERY_ADDRESS_REQUEST_CODE is the address picker result. Only RESULT_OK with data
            // refreshes the order data, and other request codes go to the base class.
            CoreNavigator.DELIVERY_ADDRESS_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_OK && data != null){
                    setupOrderData(data!!.getParcelableExtra<AddressItem>(ADDRESS))
                }
            else -> super.resolvePaymentDialogResult(requestCode, resultCode, data)
        }
    }

    private fun setupOrderData(address: AddressItem?) {
        // A picker result may arrive after the fragment has detached; view updates are skipped
        // then.
        if (!isAdded) return
        addressLat = address?.lat ?: 0.0
        addressLon = address?.lon ?: 0.0
        activity?.let { language = LokaliseManager.getPhoneLocale(it).language }
        setupAddressLayout(address)
        setupUnavailableLayout()
        setupFarFromLocationLayout(address)
        btnSubscribeNow?.visibility = if (kitchenInactive) View.GONE else View.VISIBLE
        // Ordering needs a non-empty addressLine1 and an active kitchen. For example, an empty
        // address while the kitchen is active still leaves the button visible but disabled.
        enableSubscribeButton = !address?.addressLine1.isNullOrEmpty() && !kitchenInactive
        btnSubscribeNow?.isEnabled = enableSubscribeButton
    }

    private fun setupAddressLayout(address: AddressItem?) {
        val addressHeader = if (address?.addressLine1.isNullOrEmpty()) getString(R.string.enter_new_address) else address?.addressLine1
        addressPaymentBinding.address.apply {
            addressPaymentTextView.text = addressHeader
            apartmentPaymentTextView.text = address?.addressLine2
            apartmentPaymentTextView.visibility = if (address?.addressLine2.isNullOrEmpty()) View.GONE else View.VISIBLE
            entrancePaymentTextView.text = address?.entrance
            entrancePaymentTextView.visibility = if (address?.entrance.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (address?.instructions.isNullOrEmpty()) {
                instructionsGroupPayment.visibility = View.GONE
            } else {
                instructionsPaymentTextView.text = address?.instructions
                instructionsGroupPayment.visibility = View.VISIBLE
            }
        }
    }

    private fun setupUnavailableLayout() {
        // Any stored status other than ACTIVE, including null, counts as inactive. OUT_OF_AREA
        // gets its own title and description, and every other inactive status gets the generic
        // ones.
        kitchenInactive = KitchenStatus.ACTIVE.name != preferencesHelper.getKitchenStatus()
        if (kitchenInactive) {
            unavailableBinding.titleTextView.setText(if (KitchenStatus.OUT_OF_AREA.name == preferencesHelper.getKitchenStatus())
                R.string.kitchen_out_of_delivery_area else R.string.delivery_unavailable)

            unavailableBinding.descriptionTextView.setText(if (KitchenStatus.OUT_OF_AREA.name == preferencesHelper.getKitchenStatus())
                R.string.set_another_location else R.string.temporary_closed)
        }
        unavailableBinding.unavailableRoot.visibility = if (kitchenInactive) View.VISIBLE else View.GONE
    }

    private fun setupFarFromLocationLayout(address: AddressItem?) {
        addressPaymentBinding.far.apply {
            addressName.text = address?.addressLine1
            addressDescription.text = address?.addressLine2
            addressEntrance.text = address?.entrance
        }
        checkLocationStatus()
    }

    private fun checkLocationStatus() {
        // With location services off, no distance check runs and the pay button is never diverted.
        if (!locationHelper.isLocationEnabled()) {
            farFromCurrentLocation = false
            return
        }

        // The result arrives in a callback, so farFromCurrentLocation and the "far" label update
        // after setupOrderData returns.
        locationHelper.getLastLocation { lat, lon ->
            val markerAnchorPoint: Location = Location("locationA").also {
                it.latitude = addressLat
                it.longitude = addressLon
            }

            val locationB: Location = Location("locationA").also {
                it.latitude = lat
                it.longitude = lon
            }

            // distanceTo gives metres. An address 1 km from the last known position yields about
            // 1000, which is over 500, so the far label is shown.
            val distance: Float = markerAnchorPoint.distanceTo(locationB)
            farFromCurrentLocation = distance > 500
            addressPaymentBinding.address.addressIsFarTextView.visibility = if (farFromCurrentLocation) View.VISIBLE else View.GONE
        }
    }

    private fun handleOrderPayButton() {
        with(selectedPayment) {
            when (method) {
                PaymentType.Method.GOOGLE_PAY -> {
                    // Google Pay needs the integer amount and the currency from the arguments;
                    // without arguments nothing happens.
                    val args = arguments ?: return
                    val amount = args.getInt(PAYMENT_PRICE_INT)
                    val currency = arguments?.getString(CURRENCY)
                    payWithGoogleKitchen(activity, amount, currency)
                }
                // Cash pays at once with no payment id. Any other method is treated as a saved
                // card: it is made primary by slug, and primaryPaymentSet then pays.
                PaymentType.Method.CASH -> this@KitchenPaymentDialog.presenter.payOrder(null)
                else -> this@KitchenPaymentDialog.presenter.setPrimaryPaymentType((this as CreditCard).slug)
            }
        }
    }

    companion object {
        @Suppress("LongParameterList")
        fun newInstance(
            addressItem: AddressItem?,
            paymentPriceInt: Int,
            currency: String?,
            isBalanceBuyable: Boolean
        ): KitchenPaymentDialog {
            // The arguments Bundle carries everything init and setupOrderData read, keyed by the
            // constants below.
            return KitchenPaymentDialog().also {
                Bundle().also { bundle ->
                    bundle.putParcelable(ADDRESS, addressItem)
                    bundle.putInt(PAYMENT_PRICE_INT, paymentPriceInt)
                    bundle.putString(CURRENCY, currency)
                    bundle.putBoolean(IS_ORDER_BUYABLE, isBalanceBuyable)
                    it.arguments = bundle
                }
            }
        }

        const val ADDRESS = "address"
        const val PAYMENT_PRICE_INT = "payment_price_int"
        const val IS_ORDER_BUYABLE = "is_order_buyable"
        const val CURRENCY = "payment_price_float_currency"
    }
}
