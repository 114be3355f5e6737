/*
 * Parcelable data class for a country entry: an int flag value plus a nullable name and code,
 * written as the int followed by the two strings and read back in that same order.
 */
package com.telrotra.android.core.data.entity.country

import android.os.Parcel
import android.os.Parcelable

data class Country(val countryFlag: Int, val countryName: String?, val countryCode: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryFlag)
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country =
                Country(parcel.readInt(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}
