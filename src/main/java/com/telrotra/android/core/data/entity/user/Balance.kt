/*
 * Holds a user's token and currency balances, picks one amount by currency code, and passes
 * between Android components as a Parcelable. writeToParcel and CREATOR must agree on field order:
 * two floats, then the eur, usd and rsd doubles.
 */
package com.telrotra.android.core.data.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Balance(
    val telrotra15Tokens: Float = 0f,
    val telrotraTokens: Float = 0f,
    @SerializedName("eur")
    val eur: Double = 0.0,
    @SerializedName("usd")
    val usd: Double = 0.0,
    @SerializedName("rsd")
    val rsd: Double = 0.0
) : Parcelable {

    /**
     * Compares against the exact lowercase codes, so null or any other string, including "USD" in
     * capitals, falls through to the eur amount.
     */
    fun getAmount(currency: String?): Double {
        return if (currency == USD) {
            usd
        } else {
            if (currency == RSD) {
                rsd
            } else {
                eur
            }
        }
    }


    override fun describeContents() = 0

    /**
     * Parcels carry no field names, so createFromParcel reads these values back purely by
     * position; reordering either side silently swaps amounts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(telrotra15Tokens)
            writeFloat(telrotraTokens)
            writeDouble(eur)
            writeDouble(usd)
            writeDouble(rsd)
        }
    }

    companion object {
        private const val EUR = "eur"
        private const val USD = "usd"
        private const val RSD = "rsd"

        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(source: Parcel) = with(source) {
                Balance(
                    readFloat(),
                    readFloat(),
                    readDouble(),
                    readDouble(),
                    readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Balance?>(size)
        }
    }
}
