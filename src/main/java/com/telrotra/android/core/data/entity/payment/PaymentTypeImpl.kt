/*
 * Carries a mutable payment option across Parcel boundaries. writeToParcel and
 * Creator.createFromParcel must handle the six fields in the same order: faded flag, image, name,
 * description, value, method. All constructor defaults let an empty instance be built and filled
 * in later.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentTypeImpl(override var isFaded: Boolean = false,
                           override var resImage: Int = 0,
                           override var typeName: String? = null,
                           override var typeDesc: String? = null,
                           override var typeValue: String = "",
                           override var method: Method = Method.CARD) : PaymentType(), Parcelable {

    class Creator : Parcelable.Creator<PaymentTypeImpl> {
        override fun createFromParcel(parcel: Parcel): PaymentTypeImpl {
            // Arguments are read in constructor order, which matches the write order. A nonzero
            // int means faded, and the value and method strings use the not-null assertion, so a
            // null there throws.
            return PaymentTypeImpl(parcel.readInt() != 0, parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString()!!, Method.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<PaymentTypeImpl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTypeImpl> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 because it is sent as an int, which the reader turns
        // back with != 0.
        parcel.writeInt(if (isFaded) 1 else 0)
        parcel.writeInt(resImage)
        parcel.writeString(typeName)
        parcel.writeString(typeDesc)
        parcel.writeString(typeValue)
        // Writes the enum's constant name, for example "PAYPAL", which Method.valueOf resolves
        // when the parcel is read.
        parcel.writeString(method.name)
    }
}
