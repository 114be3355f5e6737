/*
 * Carries a required value and an optional fromValue between Android components as a Parcelable,
 * writing and reading them in the same order.
 */
package com.telrotra.android.core.data.entity.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionItem(
        val value: String,
        val fromValue: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(fromValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriptionItem> {
        override fun createFromParcel(parcel: Parcel): SubscriptionItem {
            // value is asserted non-null with !!, so a parcel holding null there throws; fromValue
            // may stay null.
            return SubscriptionItem(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SubscriptionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionItem> = Creator()
    }
}
