/*
 * Holds one cart's state: its id, optional item and food lists, order status, the price as both
 * text and an integer, the currency, and the balance and ready-to-order flags.
 */
package com.telrotra.android.kitchen.data.presentationModels.cart

import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.remoteModels.Food

data class Cart(
    val id: String,
    val cartItems: MutableList<CartItem>?,
    val status: OrderStatus?,
    val totalPrice: String?,
    val price: Int,
    val currency: String?,
    val isBalanceBuyable: Boolean,
    val foods: MutableList<Food>?,
    val updateToType: String? = null,
    val readyToOrder: Boolean

    )
