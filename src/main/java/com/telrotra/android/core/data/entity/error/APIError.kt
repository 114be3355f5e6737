/*
 * Wraps an optional Error for parceling by writing a presence int before the nested fields: a null
 * error writes only 0, otherwise 1 followed by Error's code and message, which createFromParcel
 * reads back through Error.CREATOR.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class APIError(val error: Error?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        error.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<APIError> {
        override fun createFromParcel(parcel: Parcel): APIError {
             return APIError(if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<APIError?> {
            return arrayOfNulls(size)
        }
    }
}
