/*
 * Binding adapters for the reorder screen. showReorderItems passes getReorderLayout to
 * setupAdapter, so each ReorderItem's renderType picks its row layout. The status icon and title
 * adapters branch on the same ReorderType values, so one status layout can serve delivered-from,
 * delivered-to and status rows.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderType
import com.telrotra.android.kitchen.presentation.itemHandler.ReorderItemHandler

/**
 * Non-ReorderItem entries make the cast throw. The when has no else branch, so every ReorderType
 * needs a layout here. DELIVERED_FROM, DELIVERED_TO and STATUS share the status layout that the
 * icon and title adapters below fill in.
 */
val getReorderLayout: (BaseItem) -> Int = {
    when ((it as ReorderItem).renderType) {
        ReorderType.ORDER_TITLE -> R.layout.item_reorder_order_title
        ReorderType.DELIVERED_FROM, ReorderType.DELIVERED_TO, ReorderType.STATUS -> R.layout.item_reorder_status
        ReorderType.ITEMS_AND_PAYMENT -> R.layout.item_reorder_items_and_payment
        ReorderType.DISH -> R.layout.item_reorder_dish
        ReorderType.KEY_VALUE -> R.layout.item_reorder_pricing
        ReorderType.DIVIDER -> R.layout.item_divider
        ReorderType.CARD -> R.layout.item_reorder_card
        ReorderType.WALLET -> R.layout.item_reorder_wallet
        ReorderType.SUPPORT -> R.layout.item_reorder_support
    }
}

@BindingAdapter(
    "bindOrderItems",
    "bindHandler",
    requireAll = true
)
fun BaseRecyclerView.showReorderItems(reorderItems: List<ReorderItem>?, handler: ReorderItemHandler) {
    // A null list skips setup and leaves any existing adapter as it is, while showDishItems passes
    // null straight through.
    reorderItems?.run { setupAdapter(reorderItems, handler, getReorderLayout) }
}

@BindingAdapter("bindReorderStatusIcon")
fun ImageView.bindReorderStatusIcon(reorderItemType: ReorderType) {
    // Only DELIVERED_FROM and DELIVERED_TO have their own icons. STATUS and every other type fall
    // back to the home icon.
    setImageDrawable(ContextCompat.getDrawable(context, when (reorderItemType) {
        ReorderType.DELIVERED_FROM -> R.drawable.ic_delivered_from
        ReorderType.DELIVERED_TO -> R.drawable.ic_delivered_to
        else -> R.drawable.ic_status_home
    }))
}

@BindingAdapter("bindReorderStatusTitle")
fun TextView.bindReorderStatusTitle(reorderItemType: ReorderType) {
    // The title uses the same branching as the icon, so a row's icon and title stay matched. For
    // example, DELIVERED_TO gives the delivered_to string, and STATUS gives the generic status
    // string.
    text = context.getString(when (reorderItemType) {
        ReorderType.DELIVERED_FROM -> R.string.delivered_from
        ReorderType.DELIVERED_TO -> R.string.delivered_to
        else -> R.string.status
    })
}
