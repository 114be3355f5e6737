/*
 * Data class that wraps one CartItem as a BaseParams, so equality follows the cartItem value.
 */
package com.telrotra.android.kitchen.params.cart

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.presentationModels.cart.CartItem

data class CartItemParam(val cartItem: CartItem): BaseParams
