@file:JvmName("KitchenStatusKt")

package com.telrotra.android.core.data.entity.kitchen

/**
 * The extensions below map BUSY and CLOSED to unavailable, and ACTIVE to available.
 */
enum class KitchenStatus {
    ACTIVE,
    OUT_OF_AREA,
    CLOSED,
    BUSY
}

fun KitchenStatus?.isAvailable(): Boolean {
    return this != null && this == KitchenStatus.ACTIVE
}

fun KitchenStatus?.isOutOfArea(): Boolean {
    return this != null && this == KitchenStatus.OUT_OF_AREA
}

/**
 * BUSY and CLOSED both count. A null status returns false here and from the other two checks.
 */
fun KitchenStatus?.isUnavailable(): Boolean {
    return this != null && this in arrayOf(KitchenStatus.BUSY, KitchenStatus.CLOSED)
}
