/*
 * Holds a list of order data plus optional history links.
 */
package com.telrotra.android.core.data.entity.kitchen.order

import com.telrotra.android.core.data.entity.moto.HistoryLinks

data class OrdersHistory(var data: List<OrderData>, val links: HistoryLinks?)
