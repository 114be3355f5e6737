/*
 * Carries a vehicle's limit and three on/off capabilities between Android components through
 * hand-written Parcelable code, where CREATOR rebuilds instances through the parcel constructor.
 */
package com.telrotra.android.core.data.entity.myTelrotra

import android.os.Parcel
import android.os.Parcelable

data class MyTelrotraVehicleConfig(
        val limit: Int,
        val pausable: Boolean,
        val reservable: Boolean,
        val ringable: Boolean
) : Parcelable {
    /**
     * Fields must be read in the order writeToParcel writes them, and each Boolean comes back from
     * an int where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeInt(if (pausable) 1 else 0)
        parcel.writeInt(if (reservable) 1 else 0)
        parcel.writeInt(if (ringable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTelrotraVehicleConfig> {
        override fun createFromParcel(parcel: Parcel): MyTelrotraVehicleConfig {
            return MyTelrotraVehicleConfig(parcel)
        }

        override fun newArray(size: Int): Array<MyTelrotraVehicleConfig?> {
            return arrayOfNulls(size)
        }
    }
}
