/*
 * Holds a pricing entry of id, key and optional value, and makes it Parcelable by hand.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

import android.os.Parcel
import android.os.Parcelable

data class OrderPricing(
    val _id: String,
    val key: String,
    val value: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three fields are written in this order, and createFromParcel reads them back in the same
     * order; changing one side alone mismatches the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(key)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<OrderPricing> {
        override fun createFromParcel(parcel: Parcel): OrderPricing {
            // The !! makes this throw if the id or key was written as null; the value may stay
            // null.
            return OrderPricing(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderPricing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPricing> = Creator()
    }

}
