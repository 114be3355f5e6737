/*
 * Shows the kitchen cart screen and forwards its user actions to a CartViewModel shared with the
 * host activity. onViewCreated sets up the toolbar, padding and scroll listener, then subscribes
 * to the view model's loading, cart and voucher-URL flows, and onResume refetches the order each
 * time the screen comes back. A cart with no status, or with progress NOTHING, closes the
 * activity. Checkout goes from a phone-number check to the payment dialog, and both dialogs report
 * back through onActivityResult by request code.
 */
package com.telrotra.android.kitchen.presentation.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.common.custom.extensions.showBottomErrorDialog
import com.telrotra.android.core.common.custom.extensions.showBottomInfoDialog
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.presentation.phoneNumber.AddPhoneNumberDialog
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.launchActivity
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.kitchen.common.payment.KitchenPaymentDialog
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.databinding.FragmentCartBinding
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenFragment
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryActivity
import com.telrotra.android.kitchen.presentation.ui.dish.DishActivity
import com.telrotra.android.kitchen.vm.CartViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CartFragment : BaseKitchenFragment<FragmentCartBinding>(R.layout.fragment_cart), CartItemHandler {

    override val screenLogName: String = "INAPP_SCREEN_KITCHEN_CART"

    /**
     * Activity-scoped through sharedViewModel, so other fragments of the same activity see the
     * same cart state.
     */
    private val viewModel: CartViewModel by sharedViewModel()
    private val coreNavigator by inject<CoreNavigator>()
    private val kitchenNavigator by inject<KitchenNavigator>()
    private val analyticsHelper by inject<KitchenAnalytics>()
    private val preferencesHelper by inject<PreferencesHelper>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLayout()
        setupObserver()
    }

    private fun setupObserver() {
        // The callback closes the screen when no cart has been loaded yet; otherwise it resets the
        // cart in the view model.
        monitorApiCallProgress {
            if (viewModel.cart.value == null) {
                activity?.finish()
            } else viewModel.resetCart()
        }
        withData(viewModel.loadingVisibility) {
            // Once a cart is loaded, the progress view is not shown again, so it only covers the
            // first fetch; hiding it always goes through (the cart may arrive before the hide).
            if (it == true && viewModel.cart.value != null) return@withData
            setupProgress(it == true)
        }
        // filterNotNull keeps the handlers below from ever seeing a null cart before the first
        // load.
        withData(viewModel.cart.filterNotNull()) {
            handleCartState(it)
            monitorCartTypeUpdate(it)
        }
        withData(viewModel.upDayUrl.filterNotNull()) {
            coreNavigator.navigateToWebViewScreen(activity, it)
        }
    }

    /**
     * A null or empty updateToType means no change was asked for; "DELIVERY" passes true, and any
     * other non-empty string passes false.
     */
    private fun monitorCartTypeUpdate(it: Cart) {
        val type = it.updateToType
        if (type.isNullOrEmpty()) return
        onTypeChange(type == "DELIVERY")
    }

    private fun handleCartState(it: Cart) {
        // A missing status is treated like NOTHING: the screen closes because there is no order to
        // show.
        if (it.status == null || it.status?.status == OrderProgress.NOTHING) activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including when returning from the dish, payment, phone-number
        // or voucher screens.
        viewModel.getOrder()
    }

    override fun provideViewModel(): BaseViewModel?  = viewModel

    private fun setupLayout() {
        val toolbar = b.toolbar
        activity.setupActionBarWithBack(toolbar)
        // Top padding equal to the status bar height keeps the content from drawing under it.
        b.rootLayout.setPadding(0, preferencesHelper.statusBarHeight, 0, 0)
        b.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any scroll callback, even one with dx and dy of zero, closes an open quantity
                // picker.
                viewModel.clearQuantityPicker()
            }
        })
    }

    override fun onRemoveClick(cartItem: CartItem) {
        viewModel.removeFood(cartItem.id)
    }

    override fun onCutleryClick(cartItem: CartItem) {
        viewModel.onCutlerySelected()
    }

    override fun onTypeChange(delivery: Boolean) {
        viewModel.onTypeChange(delivery)
    }

    override fun onAddVoucherCardClick(cartItem: CartItem) {
        // Only the two voucher card types act here; every other render type is ignored.
        when (cartItem.renderType) {
            CartRenderType.PELLEGRINI_CARD -> kitchenNavigator.navigateToPellegriniVoucher(activity, cartItem.description)
            CartRenderType.UPDAY_CARD -> viewModel.getUpdayUrl()
            else -> {}
        }
    }

    override fun onRemoveVoucherClick(cartItem: CartItem) {
        activity?.let {
            // Cancellation runs only from the positive button; the negative button just dismisses
            // the dialog.
            it.showBottomInfoDialog(
                    text = getString(R.string.remove_voucher_question),
                    positiveButtonText = getString(R.string.delete),
                    negativeButtonText = getString(R.string.cancel),
                    onPositiveButtonClick = {
                        viewModel.cancelMealVoucher(cartItem.id)
                    }
            )
        }
    }


    override fun onQuantityPicker(it: CartItem) {
        // The animation length comes from an integer resource and is passed as a Long alongside
        // the item id.
        viewModel.onQuantityPicker(it.id, resources.getInteger(R.integer.cart_quantity_animation).toLong())
    }

    override fun onRemove(it: CartItem) {
        viewModel.onReduceQuantity(it)
    }

    override fun onAdd(it: CartItem) {
        viewModel.onAddQuantity(it)
    }

    override fun setupFragmentBinding() {
        // The layout binds its clicks to these two values, so the CartItemHandler overrides here
        // receive the item events.
        b.vm = viewModel
        b.handler = this
    }

    fun onContinueWithPaymentClick() {
        // user contact details check
        val user = viewModel.user.value
        // Only an explicit false shows the dialog; a null user or a null result goes straight to
        // payment.
        if(user?.hasPhoneNumber() == false){
            showPhoneNumberDialog()
        } else continueWithPayment()
    }

    private fun showPhoneNumberDialog() {
        val dialog = AddPhoneNumberDialog.newInstance()
        // Setting this fragment as the target sends the dialog's result to onActivityResult under
        // PHONE_NUMBER_DIALOG.
        dialog.setTargetFragment(this, AddPhoneNumberDialog.PHONE_NUMBER_DIALOG)
        showDialogFragmentWithTarget(dialog)
    }

    private fun continueWithPayment() {
        analyticsHelper.sendFirebaseEvent("INAPP_CLICK_CONTINUE_WITH_PAYMENT")
        val deliveryAddress = viewModel.deliveryAddress.value
        // With no cart loaded, the dialog gets price 0, a null currency and balance-buyable false.
        val paymentDialog = KitchenPaymentDialog
            .newInstance(
                deliveryAddress,
                viewModel.cart.value?.price ?: 0,
                viewModel.cart.value?.currency,
                viewModel.cart.value?.isBalanceBuyable ?: false
            )
        // request code of the payment dialog
        paymentDialog.setTargetFragment(this, 11115)
        // The code 11115 set above must match the payment branch in onActivityResult, or a
        // successful payment does nothing here.
        showDialogFragmentWithTarget(paymentDialog)
    }

    override fun onItemClick(item: CartItem) {
        activity?.let {
            val intent = Intent(it, DishActivity::class.java)
            intent.putExtra("selected_dish", viewModel.getDishById(item.id))
            // The dish is looked up in the view model by the item's id and sent under the
            // "selected_dish" extra.
            startActivityForResult(intent, 227)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // After a successful payment the order is tracked and the delivery screen opens;
                // finishing here stops back navigation from returning to the paid cart.
                11115 -> {
                    analyticsHelper.trackFoodOrdered()
                    launchActivity(DeliveryActivity::class.java)
                    activity?.finish()
                }
                AddPhoneNumberDialog.PHONE_NUMBER_DIALOG -> {
                    // Reloads the stored user so the next continue-with-payment check sees the
                    // newly added phone number.
                    viewModel.getLocalUserData()
                }
            }
        } else {
            // Only a cancelled phone-number dialog shows an error, using its "error" extra or the
            // generic message; other non-OK results are ignored.
            if (resultCode == Activity.RESULT_CANCELED && requestCode == AddPhoneNumberDialog.PHONE_NUMBER_DIALOG) {
                activity?.let {
                    it.showBottomErrorDialog(
                            title = getString(com.telrotra.android.core.R.string.error),
                            text = data?.getStringExtra("error")
                                    ?: getString(com.telrotra.android.core.R.string.genericErrorMessage),
                            positiveButtonText = getString(com.telrotra.android.core.R.string.ok))

                }
            }
        }
    }


    companion object {
        fun newInstance() = CartFragment()
    }
}
