/*
 * Holds optional background and text colors as strings, mapped from JSON keys by Gson and embedded
 * in KitchenItemLocal. Its Parcelable support is written by hand, so the write and read methods
 * must keep the two strings in the same order.
 */
package com.telrotra.android.kitchen.data.database.dbModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("background-color")
    val backgroundColor: String?,

    @SerializedName("text_color")
    val textColor: String?) : Parcelable 
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            // Reads the values in the order they were written, background first and then text;
            // null strings come back as null.
            return Metadata(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
