@file:JvmName("KitchenItemKt")

package com.telrotra.android.kitchen.data.presentationModels.feed

import com.telrotra.android.core.common.helpers.KitchenRenderType

/**
 * A null list gives false. Only RESTAURANT items are matched against categoryId.
 */
fun List<KitchenItem>?.doesCategoryExist(categoryId: String): Boolean {
    val categoryViewItem = this?.filter { it.renderType == KitchenRenderType.RESTAURANT }?.find { it.id == categoryId }

    return categoryViewItem != null
}
