/*
 * Holds a longitude and latitude pair plus optional country fields, and makes it Parcelable so it
 * can travel in Android Parcels. writeToParcel and the Creator must keep the same field order.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable

data class Location(
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var countryCode: String? = null,
    var country: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(longitude)
            writeDouble(latitude)
            writeString(countryCode)
            writeString(country)
        }
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Reads in the order they were written: longitude, latitude, countryCode, then
            // country. A null string written for either country field reads back as null.
            return Location(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Delegates to a Creator instance, so Android finds the static CREATOR it needs when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Location> by Creator()
}
