/*
 * Carries a request code, a HowToParkMode and a ParkingType across an Android Parcel. It writes
 * the two enums by constant name and rebuilds them with valueOf on read.
 */
package com.telrotra.android.ride.presentation.howToPark.data

import android.os.Parcel
import android.os.Parcelable

import com.telrotra.android.core.data.entity.moto.ParkingType
import com.telrotra.android.ride.presentation.howToPark.HowToParkMode

class HowToParkParams(
    val requestCode: Int,
    val parkingConstant: HowToParkMode,
    val parkingType: ParkingType
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: the int first, then the mode
     * name, then the type name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(requestCode)
        out.writeString(parkingConstant.name)
        out.writeString(parkingType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HowToParkParams> = Creator()
    }

    class Creator : Parcelable.Creator<HowToParkParams> {
        /**
         * A null string fails at !!, and a name that is no longer in the enum makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) =
            HowToParkParams(
                parcel.readInt(),
                HowToParkMode.valueOf(parcel.readString()!!),
                ParkingType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int) = arrayOfNulls<HowToParkParams>(size)
    }
}
