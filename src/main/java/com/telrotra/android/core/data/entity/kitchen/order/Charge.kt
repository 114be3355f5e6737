/*
 * Represents one charge on a kitchen order, read from JSON through Gson field names and passed
 * between Android components as a Parcelable. As a BasePrice it reports its amount as the cent
 * value along with its currency. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.telrotra.android.core.data.entity.kitchen.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel
import com.telrotra.android.core.data.entity.subscription.Card

data class Charge(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("card")
    val card: Card?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String?
) : BasePrice(), Parcelable {
    /**
     * A charge without a currency falls back to the EUR symbol from CurrencyModel.
     */
    override fun currencyName(): String {
        return currency ?: CurrencyModel.EUR.currencySymbol
    }

    override fun valueInCents(): Double {
        return amount.toDouble()
    }

    /**
     * Reads fields in write order. The int before the card is a presence flag, so a 0 gives a null
     * card without reading any card data. The type must have been written non-null, or the !!
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { Card.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
        parcel.writeString(key)
        parcel.writeInt(amount)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<Charge> {
        override fun createFromParcel(parcel: Parcel): Charge {
            return Charge(parcel)
        }

        override fun newArray(size: Int): Array<Charge?> {
            return arrayOfNulls(size)
        }
    }
}
