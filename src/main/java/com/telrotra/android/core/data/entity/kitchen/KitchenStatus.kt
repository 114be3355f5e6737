package com.telrotra.android.core.data.entity.kitchen

/**
 * KitchenStatusKt maps BUSY and CLOSED to unavailable, and ACTIVE to available.
 */
enum class KitchenStatus {
    ACTIVE,
    OUT_OF_AREA,
    CLOSED,
    BUSY
}
