/*
 * Holds a reward amount and currency code as a BasePrice that can be parcelled. The amount goes
 * into the parcel as a presence int and then the value, and currency as a nullable string.
 */
package com.telrotra.android.core.data.entity.preRideReq

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.payment.BasePrice
import com.telrotra.android.core.data.entity.payment.CurrencyModel

data class Reward (
    @SerializedName("amount") val amount: Int?,
    @SerializedName("currency") val currency: String?
) : BasePrice(), Parcelable{

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(parcel)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null amount counts as 0.0; for example, amount 250 gives 250.0.
     */
    override fun valueInCents(): Double {
        return amount?.toDouble() ?: 0.0
    }

    /**
     * A missing currency falls back to the EUR symbol from CurrencyModel.
     */
    override fun currencyName(): String {
        return currency ?: CurrencyModel.EUR.currencySymbol
    }
}
