/*
 * Carries a nullable ride code and an optional payment intent id across Android Parcel boundaries,
 * written and read back as two strings.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable

data class RideData(val code: String?, val paymentIntentId: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideData> = object : Parcelable.Creator<RideData> {
            override fun createFromParcel(parcel: Parcel): RideData {
                // Reads in the same order that writeToParcel writes, code first and then
                // paymentIntentId, and either one may come back null.
                return RideData(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RideData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(paymentIntentId)
    }
}
