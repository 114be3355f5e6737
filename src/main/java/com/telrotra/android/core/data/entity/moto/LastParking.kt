/*
 * Wraps the last parking's instructions for Parcel transfer. It writes no presence flag and no
 * fields of its own, and delegates both writing and reading entirely to ParkingInstructions.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastParking(
    @SerializedName("instructions")
    val instructions: ParkingInstructions
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        instructions.writeToParcel(this, flags)
    }

    /**
     * Naming the companion CREATOR gives it the static field name that Android's Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<LastParking> {
        override fun createFromParcel(parcel: Parcel): LastParking =
            LastParking(
                ParkingInstructions.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<LastParking?> = Array(size) { null }
    }

}
