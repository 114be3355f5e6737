/*
 * Error payload holding a key, message, user id and phone, all nullable and parceled as four
 * strings.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class MessageWithPhoneAndUserIdError(
    val key: String?,
    val message: String?,
    val userId: String?,
    val phone: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
        parcel.writeString(userId)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<MessageWithPhoneAndUserIdError> {
        /**
         * Reads key, message, userId, phone in write order; since every field is a string, a
         * mismatch compiles and runs but assigns values to the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): MessageWithPhoneAndUserIdError {
            return MessageWithPhoneAndUserIdError(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MessageWithPhoneAndUserIdError?> {
            return arrayOfNulls(size)
        }
    }
}
