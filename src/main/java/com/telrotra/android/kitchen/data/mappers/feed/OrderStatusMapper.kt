/*
 * Converts a remote order status into the OrderStatus presentation model, or into null when the
 * order has no progress to show. Addresses and people go through the injected address and member
 * mappers, while the food count, the summary text and the formatted time are derived here.
 */
package com.telrotra.android.kitchen.data.mappers.feed

import android.app.Application

import com.telrotra.android.core.common.utils.DateUtils
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressFromRemoteMapper
import com.telrotra.android.kitchen.data.presentationModels.cart.DeliveryType
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.data.presentationModels.order.OrderStatusRemote

class OrderStatusMapper(
    val app: Application,
    private val addressFromRemoteMapper: AddressFromRemoteMapper,
    private val kitchenMemberMapper: KitchenMemberMapper
) : BaseMapper<OrderStatusRemote, OrderStatus?> {
    override fun map(input: OrderStatusRemote): OrderStatus? {
        // OrderProgress.valueOf throws IllegalArgumentException for a status string that names no
        // constant; NOTHING makes the whole result null.
        if (OrderProgress.valueOf(input.status) == OrderProgress.NOTHING) return null
    
        return OrderStatus(
            id = input.id,
            status = OrderProgress.valueOf(input.status),
            count = input.foods?.sumOf { it.amount } ?: 0,
            price = input.getPrice(app),
            estimatedAt = input.estimate ?: "",
            preparationEstimate = input.preparationEstimate,
            estimate = DateUtils.getFormattedTime(input.estimatedAt),
            summary = input.foods?.sortedByDescending { it.amount }
                ?.joinToString("\n") { "${it.amount}x ${it.name}" },
            driver = kitchenMemberMapper.map(input.driver),
            kitchen = kitchenMemberMapper.map(input.kitchen),
            address = input.address?.let { addressFromRemoteMapper.map(it) },
            pickupAddress = input.kitchen?.address?.takeIf { input.type == "PICKUP" }
                ?.let { addressFromRemoteMapper.map(it) },
            displayId = input.displayId,
            type = DeliveryType.valueOf(input.type)
        )
    }
}
