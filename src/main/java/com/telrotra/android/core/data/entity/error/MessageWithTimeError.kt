/*
 * Holds an error's key and message, two integers named time and skipPrice, and a currency string,
 * and flattens them into a Parcel that CREATOR reads back.
 */
package com.telrotra.android.core.data.entity.error

import android.os.Parcel
import android.os.Parcelable

data class MessageWithTimeError(val key: String?, val message: String?, val time: Int, val skipPrice: Int, val currency: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(message)
        parcel.writeInt(time)
        parcel.writeInt(skipPrice)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<MessageWithTimeError> {
            // Reads must mirror writeToParcel exactly: string, string, int, int, string. A Parcel
            // stores no field names, so a mismatched order would misread the values.
            override fun createFromParcel(source: Parcel): MessageWithTimeError =
                    MessageWithTimeError(
                            source.readString(),
                            source.readString(),
                            source.readInt(),
                        source.readInt(),
                            source.readString())

            override fun newArray(size: Int): Array<MessageWithTimeError?> = arrayOfNulls(size)
        }
    }

}
