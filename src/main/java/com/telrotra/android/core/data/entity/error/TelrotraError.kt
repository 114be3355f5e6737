/*
 * Single nullable error string made Parcelable; a null value survives the round trip because
 * writeString and readString both carry null.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class TelrotraError(val error: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
    }

    companion object CREATOR : Parcelable.Creator<TelrotraError> {
        override fun createFromParcel(parcel: Parcel): TelrotraError =
            TelrotraError(parcel.readString())

        override fun newArray(size: Int): Array<TelrotraError?> = arrayOfNulls(size)
    }
}
