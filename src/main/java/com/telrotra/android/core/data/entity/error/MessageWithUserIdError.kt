/*
 * Bundles an error's key and message with a userId string and makes the whole value Parcelable
 * through a hand-written writeToParcel and CREATOR pair.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class MessageWithUserIdError(val key: String?, val message: String?, val userId: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
        // userId is written last, so createFromParcel must read it as the third string.
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageWithUserIdError> = object : Parcelable.Creator<MessageWithUserIdError> {
            override fun createFromParcel(parcel: Parcel): MessageWithUserIdError {
                return MessageWithUserIdError(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MessageWithUserIdError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
