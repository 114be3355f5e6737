/*
 * Defines the three product kinds a payment flow can name. Each constant is parcelled by writing
 * its name and restored through valueOf.
 */
package com.telrotra.android.core.common.paymentDialog

import android.os.Parcel
import android.os.Parcelable

/**
 * Enum class that hold the different types ride/ food/ reserve.
 */

enum class ProductType : Parcelable {
    RESERVE, KITCHEN, RIDE;

    class Creator : Parcelable.Creator<ProductType> {
        /**
         * If the name matches no constant, valueOf throws IllegalArgumentException; a null string
         * fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ProductType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ProductType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductType> = Creator()
    }
}
