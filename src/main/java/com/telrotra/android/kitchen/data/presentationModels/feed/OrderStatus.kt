/*
 * Holds one order's status and details as an immutable value that Android components can pass
 * through a Parcel, with a default for every property so an empty instance can be built.
 */
package com.telrotra.android.kitchen.data.presentationModels.feed

import android.os.Parcelable
import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.cart.DeliveryType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property's type
 * must be one it can write.
 */
@Parcelize
data class OrderStatus(
    val id: String = "",
    val count: Int = 0,
    val price: String = "",
    val status: OrderProgress? = null,
    val estimatedAt: String? = null,
    val estimate: String? = null,
    val preparationEstimate: String? = null,
    val driver: KitchenMember? = null,
    val kitchen: KitchenMember? = null,
    val summary: String? = null,
    val address: AddressItem? = null,
    val pickupAddress: AddressItem? = null,
    val displayId: String? = null,
    val type: DeliveryType? = null
) : Parcelable
