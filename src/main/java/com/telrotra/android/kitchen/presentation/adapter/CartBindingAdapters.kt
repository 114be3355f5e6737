/*
 * Data-binding adapters for the cart screen: they pick a row layout for each CartItem by its
 * renderType, feed the cart's items into a BaseRecyclerView, and set text, colors, visibility,
 * motion transitions and images from a CartItem or Cart. For dish rows, the recycler's payload
 * callback toggles the quantity picker on a "changed" payload and resets the motion scene on a
 * full rebind. Delivery and pickup adapters share setupDeliveryTextColor and
 * showTextOrUnavailable; pickup reads the inverse of selected. The click blocker keeps one
 * coroutine job per view and cancels the previous one before launching the next.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.telrotra.android.core.common.custom.UnlimitedSpan
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton
import com.telrotra.android.kitchen.common.utils.span.FontFamilySpan
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.hideQuantityPicker
import com.telrotra.android.kitchen.common.extensions.jumpToStartScene
import com.telrotra.android.kitchen.common.extensions.showQuantityPicker
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.databinding.ItemCartDishBinding
import com.telrotra.android.kitchen.presentation.itemHandler.CartItemHandler
import java.util.Locale
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Casts every item to CartItem, so any other BaseItem throws ClassCastException; having no else
 * branch, a new CartRenderType value fails compilation until it is given a layout here.
 */
val getCartItemLayout: (BaseItem) -> Int = {
    when ((it as CartItem).renderType) {
        CartRenderType.CART_INFO -> R.layout.item_cart_info
        CartRenderType.DISH -> R.layout.item_cart_dish
        CartRenderType.UNLIMITED -> R.layout.item_cart_unlimited
        CartRenderType.DELIVERY_PICKER -> R.layout.item_cart_picker
        CartRenderType.MEAL_VOUCHER -> R.layout.item_meal_voucher_header
        CartRenderType.UPDAY_CARD -> R.layout.item_add_voucher
        // Both voucher card types share one layout; bindCartVoucherImage tells them apart by their
        // image.
        CartRenderType.PELLEGRINI_CARD -> R.layout.item_add_voucher
        CartRenderType.VOUCHER_ITEM -> R.layout.item_voucher
        CartRenderType.KEY_VALUE -> R.layout.item_cart_pricing
        CartRenderType.CUTLERY -> R.layout.item_cart_cutlery
    }
}

@BindingAdapter("setUnlimitedText")
fun TextView.setUnlimitedText(isUnlimited: Boolean) {
    val text = context.getString(R.string.enjoy_your_free_delivery_with_unlimited)
    val key = context.getString(R.string.unlimited)
    val unlimitedFont = ResourcesCompat.getFont(context, R.font.grotesk_ds_pro_medium_65)

    val spannableString = SpannableString(text)
    // The match ignores case under the default locale, and the key must occur in the text,
    // otherwise start is -1; for a key of length 9 found at index 20 the spans cover characters 20
    // up to 29.
    val start = text.lowercase(Locale.getDefault()).indexOf(key.lowercase(Locale.getDefault()))
    val end = start + key.length
    spannableString.setSpan(unlimitedFont?.let { FontFamilySpan(it) }, start, end, 0)
    // Both spans use the same range, so the font and the unlimited styling always apply to the
    // same characters.
    spannableString.setSpan(UnlimitedSpan(context), start, end, 0)
    this.text = spannableString
}

@BindingAdapter("bindTotalPrice")
fun Button.bindTotalPrice(cart: Cart?) {
    val totalPrice = cart?.totalPrice
    if (totalPrice == null) {
        this.text = context.getString(R.string.continue_with_payment)
    } else {
        // With a price the label reads the payment text, one space, then the price; with no cart
        // or no price it is the payment text alone.
        this.text = context.getString(R.string.continue_with_payment) + " " + totalPrice
    }
}

@BindingAdapter("bindCartItems", "bindHandler", requireAll = true)
fun BaseRecyclerView.showCartItems(
    cart: Cart?,
    handler: CartItemHandler
) {
    // Turning off item animations keeps RecyclerView's own change animation from running over the
    // motion and picker animations in the rows.
    itemAnimator = null
    setupAdapter(
        cart?.cartItems,
        handler,
        getCartItemLayout,
        onBindWithPayload = { payload, holder, item ->
            (holder.binding as? ItemCartDishBinding)?.run {
                // Only handle the item that is currently bound to this holder
                if (item.id != this.item?.id) return@setupAdapter

                // An empty payload means a full rebind, which resets the motion scene to its
                // start. A non-empty payload is handled only when its first entry is the string
                // "changed", which shows or hides the picker from showPicker; any other payload is
                // ignored.
                payload.firstOrNull()?.let { firstPayload ->
                    // Handle payload of changed
                    if ((firstPayload as? String) != "changed") return@setupAdapter
                    motionRoot.bindQuantityVisibility(this.item?.showPicker ?: false)
                } ?: run { motionRoot.jumpToStartScene() }
            }
        }
    )
}

@BindingAdapter("bindCartTitleDescription")
fun TextView.bindCartTitleDescription(cartItem: BaseItem) {
    (cartItem as? CartItem)?.let { cartItem ->
        if (cartItem.showPicker) {
            // The estimate text is hidden while the quantity picker is open, and otherwise shows
            // the estimate label followed by the description.
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text =
                context.getString(R.string.kitchen_estimate_delivery) + " " + cartItem.description
        }
    }
}

@BindingAdapter("bindCartToolbarTitle")
fun TextView.bindCartToolbarTitle(cartItems: List<CartItem>?) {
    // Stays null when the list is null or has no CART_INFO item.
    text = cartItems?.firstOrNull { it.renderType == CartRenderType.CART_INFO }?.title
}

@BindingAdapter("bindDeliveryTitle")
fun TextView.bindDeliveryTitle(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        this@bindDeliveryTitle.setupDeliveryTextColor(
            selected,
            this.deliveryAvailable
        )
    }
}

@BindingAdapter("bindDeliveryExpText")
fun TextView.bindDeliveryExpText(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        this@bindDeliveryExpText.setupDeliveryTextColor(
            selected,
            this.deliveryAvailable
        )
        // Show the delivery time, or unavailable when it is missing
        this@bindDeliveryExpText.showTextOrUnavailable(
            this.deliveryAvailable,
            this.deliveryTime
        )
    }
}

@BindingAdapter("bindPickupTitle")
fun TextView.bindPickupTitle(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        // Pickup uses the negated flag, because selected being true means delivery is the chosen
        // option.
        this@bindPickupTitle.setupDeliveryTextColor(
            !selected,
            this.pickupAvailable
        )
    }
}

@BindingAdapter("bindVoucherTitle")
fun TextView.bindVoucherTitle(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        // Falls back to the voucher string resource when the item has no title.
        this@bindVoucherTitle.text = title ?: this@bindVoucherTitle.context.getString(R.string.upday_voucher)
    }
}

@BindingAdapter("bindPickupExpText")
fun TextView.bindPickupExpText(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        this@bindPickupExpText.setupDeliveryTextColor(
            !selected,
            this.pickupAvailable
        )
        // Show the pickup time, or unavailable when it is missing
        this@bindPickupExpText.showTextOrUnavailable(
            this.pickupAvailable,
            this.pickupTime
        )
    }
}

fun TextView.showTextOrUnavailable(
    condition: Boolean,
    targetText: String?,
) {
    // Shows the text only when the option is available and the text is non-empty; every other case
    // shows the unavailable string.
    text = if (condition) {
        if (targetText.isNullOrEmpty()) {
            context.getString(R.string.unavailable)
        } else {
            targetText
        }
    } else
        context.getString(R.string.unavailable)
}

fun TextView.setupDeliveryTextColor(
    targetStateSelected: Boolean,
    targetStateAvailable: Boolean
) {
    setTextColor(
        ContextCompat.getColor(
            context,
            when {
                // Branch order matters: selected and available gives white, unavailable gives gray
                // whether or not it is selected, and available but unselected gives black.
                targetStateSelected && targetStateAvailable -> {
                    R.color.white
                }
                !targetStateAvailable -> {
                    R.color.gray_N500
                }
                else -> {
                    R.color.black
                }
            }
        )
    )
}

@BindingAdapter("bindPickerBackgroundVisibility")
fun CardView.bindPickerBackgroundVisibility(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        // Visible when both options are available or the chosen one is; with selected true,
        // delivery unavailable and pickup available, all three tests fail and the card is GONE.
        visibility =
            if (
                (deliveryAvailable && pickupAvailable) ||
                (selected && deliveryAvailable) ||
                (!selected && pickupAvailable)
            )
                View.VISIBLE
            else View.GONE
    }
}

@BindingAdapter("bindPicker")
fun MotionLayout.bindPicker(cartItem: BaseItem) {
    (cartItem as? CartItem)?.run {
        // When neither option is available, no transition is set and the layout keeps its current
        // state.
        if (deliveryAvailable || pickupAvailable) {
            // If selected is true delivery is enabled if it's available
            this@bindPicker.post {
                when (selected) {
                    true -> {
                        if (deliveryAvailable) {
                            this@bindPicker.setTransition(
                                R.id.delivery,
                                R.id.pickup
                            )
                            // Setting progress to 1 first places the layout at the pickup end, so
                            // transitionToStart animates across to delivery.
                            this@bindPicker.progress = 1f
                            this@bindPicker.transitionToStart()
                        }
                    }
                    else -> {
                        if (pickupAvailable) {
                            this@bindPicker.setTransition(
                                R.id.delivery,
                                R.id.pickup
                            )
                            // Animates from wherever the progress currently sits to the pickup
                            // end.
                            this@bindPicker.transitionToEnd()
                        }
                    }
                }
            }
        }
    }
}

@BindingAdapter("bindQuantityVisibility")
fun MotionLayout.bindQuantityVisibility(pick: Boolean) {
    if (pick) {
        this.showQuantityPicker()
    } else this.hideQuantityPicker()
}

@BindingAdapter("bindCart", "bindLoading", requireAll = true)
fun ProgressButton.bindCartPayLoading(cart: Cart?, loading: Boolean?) {
    // Before the cart exists, the button's progress state is left untouched.
    if (cart == null) {
        return
    }
    this.showProgress(loading == true)
}

/**
 * Weak keys let an entry drop out once its view is no longer referenced elsewhere, and each view
 * holds at most one job.
 */
private val clickBlockerJobs = WeakHashMap<View, Job>()

@BindingAdapter("bindCart", "bindLoading", "bindViewModelScope", requireAll = true)
fun View.bindClickBlocker(
    cart: Cart?,
    loading: Boolean?,
    coroutineScope: CoroutineScope
) {
    // With a null cart, no job is launched and any earlier job for this view keeps running.
    if (cart == null) {
        // We don't show blocker view until cart is ready
        return
    }
    // Show the click blocker while loading, hide it after the quantity animation
    clickBlockerJobs[this]?.cancel()
    // Cancelling first stops a pending hide from an older call from hiding a blocker that a newer
    // loading call has just shown.
    clickBlockerJobs[this] = coroutineScope.launch {
        if (loading == true) {
            this@bindClickBlocker.visibility = View.VISIBLE
        } else {
            // The hide waits for the quantity animation time from the integer resource, in
            // milliseconds; if the job is cancelled during the wait, the blocker stays visible.
            delay(this@bindClickBlocker.resources.getInteger(R.integer.cart_quantity_animation).toLong())
            this@bindClickBlocker.visibility = View.GONE
        }
    }
}

@BindingAdapter("bindCartVoucherImage")
fun ImageView.bindCartVoucherImage(cartItem: CartItem) {
    // Other render types leave the current image unchanged.
    when (cartItem.renderType) {
        CartRenderType.PELLEGRINI_CARD -> {
            setImageResource(R.drawable.ic_pellegrini_card)
        }
        CartRenderType.UPDAY_CARD -> {
            setImageResource(R.drawable.ic_upday_card)
        }
        else -> {}
    }
}
