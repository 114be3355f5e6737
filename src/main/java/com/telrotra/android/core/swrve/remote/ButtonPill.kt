package com.telrotra.android.core.swrve.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * A pill button of a Swrve card: its text and colours, and the URL (deep link) a tap opens.
 * Colours are colour strings such as "#FFFFFF".
 */
data class ButtonPill(
    val actionUrl: String? = null,
    val buttonText: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionUrl)
        parcel.writeString(buttonText)
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonPill> {
        override fun createFromParcel(parcel: Parcel): ButtonPill {
            return ButtonPill(parcel)
        }

        override fun newArray(size: Int): Array<ButtonPill?> {
            return arrayOfNulls(size)
        }
    }
}
