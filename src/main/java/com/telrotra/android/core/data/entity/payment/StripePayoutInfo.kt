/*
 * Wraps one nullable country code so it can pass between Android components as a Parcelable,
 * moving just that single string.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable

data class StripePayoutInfo(
        var countryCode : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StripePayoutInfo> {
            override fun createFromParcel(parcel: Parcel): StripePayoutInfo {
                return StripePayoutInfo(parcel)
            }

            override fun newArray(size: Int): Array<StripePayoutInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
