/*
 * Models a dish as its option rows plus a base price and currency. It also adds helpers that copy
 * or scan those rows, and it exposes price and currency through the BasePrice overrides.
 */
package com.telrotra.android.kitchen.data.presentationModels.dish

import com.telrotra.android.core.data.entity.kitchen.Tag
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig
import java.util.ArrayList

data class Dish(
    val dishItems:List<DishItem> = listOf(),
    val media: List<String>? = null,
    var basePrice: Float = 0.0f,
    val currency: String?=null,
    val title: String? = null,
    val foodId :String ="",
    val id :String? = null,
    val tag: Tag? = null
): BasePrice() {
    /**
     * A null currency falls back to the EUR symbol.
     */
    override fun currencyName(): String = currency ?: CurrencyModel.EUR.currencySymbol
    override fun valueInCents(): Double = basePrice.toDouble()

    fun isTagEnabled(kitchenRemoteConfig: KitchenRemoteConfig) =
        tag != null && kitchenRemoteConfig.isTagEnabled()

}

/**
 * A null receiver yields an empty list. Each row is copied, so changing amount or price in the
 * result leaves the source rows untouched.
 */
fun List<DishItem>?.toNewList():List<DishItem> = ArrayList<DishItem>().apply {
    this@toNewList ?.forEach {
        add(it.copy())
    }
}

/**
 * Calls onItem for each SELECT_QUANTITY row, in order, and returns the same row instances in a new
 * list.
 */
fun List<DishItem>.onSelectQuantity(onItem: (DishItem) -> Unit) = map { dishItem ->
    if (dishItem.renderType == DishRenderType.SELECT_QUANTITY) {
        onItem(dishItem)
    }
    dishItem
}
