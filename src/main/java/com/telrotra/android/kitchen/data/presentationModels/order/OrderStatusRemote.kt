/*
 * Holds an order status as parsed from JSON, with each property bound to a JSON key through
 * SerializedName. It extends BasePrice by supplying the order's price and currency. Nested types
 * carry the foods, driver, kitchen, address, pricing lines and vouchers.
 */
package com.telrotra.android.kitchen.data.presentationModels.order

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.core.data.entity.kitchen.dish.OrderPricing
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenMemberRemote
import com.telrotra.android.kitchen.data.remoteModels.Food

data class OrderStatusRemote(
    @SerializedName("_id") val id: String,
    @SerializedName("status") val status: String,
    @SerializedName("currency") val currency: String?,
    @SerializedName("foods") val foods: List<Food>?,
    @SerializedName("price") val price: Int?,
    @SerializedName("estimatedAt") val estimatedAt: String,
    @SerializedName("tableware") val tableware: Boolean = false,
    @SerializedName("estimate") val estimate: String?,
    @SerializedName("preparationEstimate") val preparationEstimate: String?,
    @SerializedName("driver") val driver: KitchenMemberRemote?,
    @SerializedName("kitchen") val kitchen: KitchenMemberRemote?,
    @SerializedName("address") val address: AddressRemote?,
    @SerializedName("pricing") val pricing: MutableList<OrderPricing> = mutableListOf(),
    @SerializedName("is_balance_buyable") val isBalanceBuyable: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("displayId") val displayId: String?,
    @SerializedName("vouchers") val vouchers: MutableList<VoucherRemote>?
) : BasePrice() {
    /**
     * A null price counts as zero, so 1250 yields 1250.0 and a missing price yields 0.0.
     */
    override fun valueInCents(): Double = (price ?: 0).toDouble()

    /**
     * A null currency falls back to the symbol of CurrencyModel.EUR, whereas VoucherRemote falls
     * back to the literal eur.
     */
    override fun currencyName(): String = currency ?: CurrencyModel.EUR.currencySymbol
}
