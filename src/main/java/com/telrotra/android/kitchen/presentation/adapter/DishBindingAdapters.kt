/*
 * Data-binding adapters for the dish screen. They pick a row layout for each dish item, set up the
 * order button's price and progress, fill the media pager, show the side-limit error, enable or
 * disable the quantity button, switch the MotionLayout between ordering and delivery states, and
 * show or hide partial prices. showDishItems passes getDishItemLayout to setupAdapter, so each
 * DishItem's renderType picks its layout. Adapters marked requireAll = true run only when the
 * layout sets every attribute they list.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.app.Application
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.kitchen.dish.OrderPrice
import com.telrotra.android.core.data.entity.kitchen.isAvailable
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.showDeliveryInProgress
import com.telrotra.android.kitchen.common.extensions.showOrderDish
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem
import com.telrotra.android.kitchen.data.presentationModels.dish.DishRenderType
import com.telrotra.android.kitchen.presentation.itemHandler.DishItemHandler
import com.telrotra.android.kitchen.presentation.ui.adapter.ViewPagerAdapter

/**
 * Each BaseItem is cast to DishItem, so a list holding another item type throws
 * ClassCastException. The when has no else branch, so adding a DishRenderType value forces a new
 * layout mapping here.
 */
val getDishItemLayout: (BaseItem) -> Int = {
    when ((it as DishItem).renderType) {
        DishRenderType.TITLE -> R.layout.item_dish_title
        DishRenderType.DESCRIPTION -> R.layout.item_dish_description
        DishRenderType.SECTION -> R.layout.item_dish_header_section
        DishRenderType.CHECKBOX -> R.layout.item_dish_checkbox
        DishRenderType.RADIO_BUTTON -> R.layout.item_dish_radio_button
        DishRenderType.SELECT_QUANTITY -> R.layout.item_dish_select_quantity
    }
}

@BindingAdapter(
    "bindIsGoodToGo",
    "bindTotalPrice",
    "bindVisibility",
    "bindDishState",
    requireAll = true
)
/**
 * The enabled state follows isGoodToGo on every call. The label and tag change only when a price
 * exists, the spinner is hidden and modifyState is non-null. For example, modifyState true gives
 * update_cart formatted with the price, and false gives add_to_order.
 */
fun ProgressButton.bindPriceOrderButton(
    isGoodToGo: Boolean,
    orderPrice: OrderPrice?,
    isButtonProgressVisible: Boolean,
    modifyState: Boolean?
) {
    isEnabled = isGoodToGo
    orderPrice?.run {
        showProgress(isButtonProgressVisible)
        if (!isButtonProgressVisible && modifyState != null) {
            // The tag holds the same formatted price string that the label shows.
            tag = getPrice(context.applicationContext as Application)
            text = context.getString(
                if (modifyState)
                    R.string.update_cart
                else
                    R.string.add_to_order,
                getPrice(context.applicationContext as Application)
            )
        }
    }
}

@BindingAdapter(
    "bindDishItems",
    "bindHandler",
    requireAll = true
)
fun BaseRecyclerView.showDishItems(dishItems: List<DishItem>?, handler: DishItemHandler) {
    // With no item animator, rows that change on each rebind are replaced without animation.
    itemAnimator = null
    setupAdapter(dishItems, handler, getDishItemLayout)
}

@BindingAdapter("bindViewPager")
fun ViewPager.bindViewPager(media: List<String>?) {
    media?.run { adapter = ViewPagerAdapter(media) }
}

@BindingAdapter("bindErrorMaxSides")
fun TextView.bindErrorMaxSides(maxSides: String?) {
    text = context.getString(R.string.maximum_sides, maxSides)
}

@BindingAdapter("bindEnabledImageButton")
fun ImageButton.bindEnabledImageButton(amount: Int) {
    // An amount of 1 disables the button and dims it to 0.4 alpha. Any other amount, including 0,
    // leaves it enabled at full opacity.
    isEnabled = amount != 1
    alpha = if (amount != 1) 1f else 0.4f
}

@BindingAdapter("bindOrder", "bindKitchenStatus", requireAll = true)
fun MotionLayout.bindOrder(orderProgress: OrderProgress?, kitchenStatus: KitchenStatus?) {
    // The order-dish state shows only when no delivery is in progress and the kitchen is available
    // or its status is still null. A known but unavailable kitchen falls through to the delivery
    // state.
    if (!OrderProgress.isDeliveryInProgress(orderProgress) &&
        if (kitchenStatus != null) kitchenStatus.isAvailable() else true
    ) {
        showOrderDish()
    } else {
        showDeliveryInProgress()
    }
}

@BindingAdapter("bindPartPrice")
fun TextView.bindPartPrice(orderPrice: OrderPrice?) {
    // A null price keeps the view visible with null text, and a zero price hides it.
    visibility = if (orderPrice == null || !orderPrice.isZero()) View.VISIBLE else View.GONE
    text = orderPrice?.getPrice(context.applicationContext as Application)
}
