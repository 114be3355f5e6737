/*
 * Holds an error's key, message and reason as nullable strings and makes them Parcelable, so an
 * instance can be written into a Parcel and rebuilt from it by CREATOR.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class MessageWithReasonError(val key: String?, val message: String?, val reason: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageWithReasonError> = object : Parcelable.Creator<MessageWithReasonError> {
            override fun createFromParcel(parcel: Parcel): MessageWithReasonError {
                // Reads the three strings in the same order writeToParcel wrote them; changing the
                // order on either side would swap fields.
                return MessageWithReasonError(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MessageWithReasonError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
