/*
 * Holds a price option read by Gson, with nested ProductMetaData, a selection flag and a price
 * formatter. It parcels itself and writes the metadata inline in the same parcel through
 * ProductMetaData's own methods. Its constructor and writeToParcel must keep the same field order.
 */
package com.telrotra.android.core.data.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.common.utils.NumberUtils
import com.telrotra.android.core.data.entity.payment.CurrencyModel

data class SubscriptionProduct(
        val id: String? = null,
        val currency: String,
        val created: String? = null,
        val nickname: String? = null,
        val product: String? = null,
        val type: String? = null,
        @SerializedName("unit_amount")
        val unitAmount: Float = 0.0f,
        val metadata: ProductMetaData? = null,
        @SerializedName("is_balance_buyable")
        val isBalanceBuyable: Boolean = false,
        var isSelected: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubscriptionProduct> {
        const val AUTO_RENEWAL = "recurring"
        const val SINGLE_PURCHASE = "one_time"

        override fun createFromParcel(parcel: Parcel): SubscriptionProduct {
            return SubscriptionProduct(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionProduct?> {
            return arrayOfNulls(size)
        }
    }

    // Metadata is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            if (parcel.readInt() == 0) null else ProductMetaData.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    /**
     * Metadata is written inline after its flag, so ProductMetaData.createFromParcel reads its
     * fields from the current position. The booleans go out as 1 or 0 and are read back with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currency)
        parcel.writeString(created)
        parcel.writeString(nickname)
        parcel.writeString(product)
        parcel.writeString(type)
        parcel.writeFloat(unitAmount)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isBalanceBuyable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * unitAmount is divided by 100 before formatting, so 1250 becomes 12.5 when passed to
     * NumberUtils.tryInt. The trim drops characters at or below a space from both ends of the
     * combined text.
     */
    fun formattedPrice() : String {
        return "${CurrencyModel.symbol(currency)}${NumberUtils.tryInt(unitAmount / 100)}".trim { it <= ' ' }
    }

    override fun toString(): String {
        return "SubscriptionProduct(id=$id, currency=$currency, created=$created, nickname=$nickname, product=$product, type=$type, unitAmount=$unitAmount, metadata=$metadata, isBalanceBuyable=$isBalanceBuyable, isSelected=$isSelected)"
    }


}
