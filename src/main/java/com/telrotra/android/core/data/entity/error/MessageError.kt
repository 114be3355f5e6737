/*
 * Nullable key and message pair, parceled as two strings; createFromParcel reads them by position,
 * so reversing either side would swap the values without any error.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class MessageError(val key: String?, val message: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<MessageError> {
        override fun createFromParcel(parcel: Parcel): MessageError =
                MessageError(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MessageError?> = arrayOfNulls(size)
    }
}
