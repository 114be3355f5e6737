/*
 * Holds two on/off switches and a bonus amount, reports the bonus to BasePrice as a euro value,
 * and passes as a Parcelable with booleans stored as 1 or 0.
 */
package com.telrotra.android.core.data.entity.payment

import android.os.Parcel
import android.os.Parcelable

data class TinabaConfig(
        val isEnabled: Boolean,
        val bonus: Double,
        val isAliPayEnabled: Boolean
) : BasePrice(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0) {
    }

    /**
     * The currency is fixed whatever the bonus, and a bonus of 150.0 is reported unchanged as
     * 150.0.
     */
    override fun currencyName(): String = "EUR"
    override fun valueInCents(): Double = bonus

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeDouble(bonus)
        parcel.writeInt(if (isAliPayEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TinabaConfig> {
            override fun createFromParcel(parcel: Parcel): TinabaConfig {
                return TinabaConfig(parcel)
            }

            override fun newArray(size: Int): Array<TinabaConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
