/*
 * Describes one row of a dish's option list, and renderType picks how the row is shown. The amount
 * field counts selections and drives selected, while price and currency together form partPrice.
 */
package com.telrotra.android.kitchen.data.presentationModels.dish

import com.telrotra.android.core.data.entity.kitchen.dish.OrderPrice
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class DishItem(
    override var id: String = "",
    val parentId: String? =null,
    val renderType: DishRenderType = DishRenderType.SECTION,
    val title: String? = null,
    val description: String? = null,
    var price: Float = 0.0f,
    val currency: String? =null,
    var amount: Int = 0,
    var flagUpdate:Boolean = false,
    val minimum: Int =0,
    val maximum: Int =0
): BasePrice(), BaseItem{
    /**
     * Any positive amount counts as selected; zero or a negative amount does not.
     */
    val selected get() = amount > 0
    val partPrice get() = OrderPrice(price,currency)
    override fun currencyName(): String = currency ?: CurrencyModel.EUR.currencySymbol
    /**
     * The price is returned unscaled as the cents value.
     */
    override fun valueInCents(): Double = price.toDouble()
}
