/*
 * Holds a promotional amount and currency as a BasePrice and makes it Parcelable. Writing puts
 * amount then currency into the parcel, and the Creator reads them back in that same order.
 * Currency is non-null, so reading asserts the string is present.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable

data class Promo(
        val amount: Double = 0.0,
        val currency: String
) : BasePrice(), Parcelable {

    override fun currencyName(): String {
        return currency
    }

    /**
     * Returns the stored amount with no scaling, so an amount of 250.0 gives 250.0.
     */
    override fun valueInCents(): Double {
        return amount
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Currency must come after amount because createFromParcel reads a double first and then the
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
    }

    class Creator : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel): Promo {
            return Promo(
                    parcel.readDouble(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Promo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = Creator()
    }
}
