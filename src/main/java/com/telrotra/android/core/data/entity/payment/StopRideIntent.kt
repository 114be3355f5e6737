/*
 * Holds an id, a client secret, an account and a status as nullable strings, filled from JSON by
 * Gson and passed between Android components as a Parcelable, always in the order id, secret,
 * account, status.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StopRideIntent(
        val id: String? = null,
        @field:SerializedName("client_secret")
        val secret: String? = null,
        var stripeAccount : String? = null,
        val status: String? = null
) : Parcelable {
    /**
     * All four slots are strings, so a change in order on either side would put values into the
     * wrong fields without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(secret)
        parcel.writeString(stripeAccount)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopRideIntent> {
            override fun createFromParcel(parcel: Parcel): StopRideIntent {
                return StopRideIntent(parcel)
            }

            override fun newArray(size: Int): Array<StopRideIntent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
