/*
 * Pairs an order's total price with whether the order is ready, defaulting to not ready.
 */
package com.telrotra.android.kitchen.data.presentationModels.dish

import com.telrotra.android.core.data.entity.kitchen.dish.OrderPrice

data class DishStatus(
    val totalPrice: OrderPrice,
    val orderReady: Boolean  =false

)
