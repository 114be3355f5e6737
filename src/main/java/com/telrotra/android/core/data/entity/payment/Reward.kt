/*
 * Carries a reward's currency and optional amount as an Android Parcelable. The Parcel constructor
 * must read fields in the order writeToParcel writes them: currency, then a presence flag, then
 * the amount only when the flag is 1.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable

data class Reward(
        var currency: String? = null,
        var amount: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        // A leading 0/1 flag marks whether the amount follows
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(parcel)
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
