/*
 * Carries an error's key, message and a url string, and implements Parcelable by hand so it can
 * travel inside an Intent or Bundle.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class MessageWithUrlError(val key: String?, val message: String?, val url: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
        parcel.writeString(url)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageWithUrlError> = object : Parcelable.Creator<MessageWithUrlError> {
            override fun createFromParcel(parcel: Parcel): MessageWithUrlError {
                return MessageWithUrlError(parcel.readString(), parcel.readString(), parcel.readString())
            }

            // Gives Parcel a correctly typed array of the requested size, with every slot starting
            // as null.
            override fun newArray(size: Int): Array<MessageWithUrlError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
