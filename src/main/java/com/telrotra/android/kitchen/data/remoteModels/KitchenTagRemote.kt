/*
 * Holds a tag's text and colors, filled from JSON by the Gson field names, and makes the tag
 * Parcelable so it can be passed between Android components.
 */
package com.telrotra.android.kitchen.data.remoteModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KitchenTagRemote(
    @SerializedName("backgroundColor")
    val backgroundColor: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("textColor")
    val textColor: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<KitchenTagRemote> {
        override fun createFromParcel(parcel: Parcel): KitchenTagRemote {
            // Reads the three strings in the same order writeToParcel writes them, so changing one
            // order without the other swaps the fields.
            return KitchenTagRemote(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<KitchenTagRemote?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(text)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }
}
