/*
 * Declares what a cart list row can report for its CartItem, extending the shared item handler
 * with add, remove, quantity, cutlery and voucher callbacks.
 */
package com.telrotra.android.kitchen.presentation.itemHandler

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem

interface CartItemHandler : BaseItemHandler<CartItem> {
    fun onAdd(cartItem: CartItem)
    fun onRemoveClick(cartItem: CartItem)
    fun onRemove(cartItem: CartItem)
    fun onQuantityPicker(cartItem: CartItem)
    /**
     * Gets a delivery flag instead of an item.
     */
    fun onTypeChange(delivery: Boolean)
    fun onCutleryClick(cartItem: CartItem)
    fun onAddVoucherCardClick(cartItem: CartItem)
    fun onRemoveVoucherClick(cartItem: CartItem)
}
