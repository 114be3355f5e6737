@file:JvmName("KitchenInfoKt")

package com.telrotra.android.kitchen.data.presentationModels.feed

import com.telrotra.android.core.data.entity.kitchen.KitchenStatus

/**
 * A null receiver counts as not out of area and returns false.
 */
fun KitchenInfo?.isOutOfArea(): Boolean {
    return (this != null && this.status == KitchenStatus.OUT_OF_AREA)
}
