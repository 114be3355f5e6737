/*
 * Separates the two handover options, delivery and pickup.
 */
package com.telrotra.android.kitchen.data.presentationModels.cart

enum class DeliveryType {
    DELIVERY,
    PICKUP,
}
