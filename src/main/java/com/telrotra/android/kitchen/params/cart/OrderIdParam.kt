/*
 * Data class that carries an order id string as a BaseParams and compares by that value.
 */
package com.telrotra.android.kitchen.params.cart

import com.telrotra.android.core.shared.usecase.BaseParams

data class OrderIdParam(val orderId: String): BaseParams
