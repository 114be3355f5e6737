/*
 * Holds a saved card as a PaymentType and derives its display values from brand, last4 and expiry
 * on each read. Only the constructor fields are parcelled.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.stripe.android.model.CardBrand
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCard(
        var id: String,
        var slug: String,
        var brand: String,
        var last4: String,
        @SerializedName("exp_month")
        var expMonth: Int,
        @SerializedName("exp_year")
        var expYear: Int,
        var isOpened: Boolean
) : PaymentType(), Parcelable {

    @IgnoredOnParcel
    override var resImage: Int = 0
        get() = CardBrand.valueOf(brand.replace(" ", "")).icon

    @IgnoredOnParcel
    override var typeName: String? = null
        get() = "${brand.uppercase()} ($last4)"

    @IgnoredOnParcel
    override var typeDesc: String? = null

    @IgnoredOnParcel
    override var typeValue: String = ""
        get() = "$expMonth/${expYear % 100}"

    @IgnoredOnParcel
    override var method: Method = Method.CARD
        get() = Method.CARD

    @IgnoredOnParcel
    override var isFaded = false
}
