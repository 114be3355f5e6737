/*
 * Nullable code and message pair parceled as two strings in order; within this package the name
 * Error resolves to this class rather than the Kotlin standard Error, which APIError relies on.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class Error(val code: String?, val message: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }
}
