/*
 * A Parcelable pair of a country string and a mobile string, kept for display.
 */
package com.telrotra.android.core.data.entity.user

import android.os.Parcel
import android.os.Parcelable

class DisplayPhone(val country: String, val mobile: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(country)
            writeString(mobile)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayPhone> = object : Parcelable.Creator<DisplayPhone> {
            override fun createFromParcel(source: Parcel): DisplayPhone = with(source) {
                // Both reads are forced non-null, so a parcel holding a null in either slot throws
                // NullPointerException here; the read order matches writeToParcel.
                DisplayPhone(readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<DisplayPhone?> = arrayOfNulls(size)
        }
    }
}
