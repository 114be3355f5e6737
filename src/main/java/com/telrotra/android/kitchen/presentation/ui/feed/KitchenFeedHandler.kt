/*
 * Callbacks the kitchen feed item bindings invoke. On top of the item handling inherited from
 * BaseItemHandler, it takes order-status, city, location and access clicks and supplies a
 * ShortcutHandler for shortcut items.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus

interface KitchenFeedHandler : BaseItemHandler<KitchenItem> {

    fun onOrderNowClicked(orderStatus: OrderStatus?)

    fun onOrderInProgressClicked(orderStatus: OrderStatus?)

    fun onCityClicked(id: String)

    fun shortcutHandler(): ShortcutHandler

    fun onLocationClicked()

    fun onRequestAccessClick()

    fun onInsertAccessClick()

}
