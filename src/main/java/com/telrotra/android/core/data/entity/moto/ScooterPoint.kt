/*
 * Holds one GPS sample as longitude, latitude and time strings, and lets it travel in an Android
 * Parcel. The id is filled by Gson from the JSON key _id, but it is not written to the parcel.
 */
package com.telrotra.android.core.data.entity.moto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents a gps point for tracking the scooter location
 */
data class ScooterPoint(
    var lon: String,
    var lat: String,
    var time: String
) : Parcelable {

    @SerializedName("_id")
    var id: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScooterPoint> = object : Parcelable.Creator<ScooterPoint> {
            override fun createFromParcel(parcel: Parcel): ScooterPoint {
                // The three reads must follow writeToParcel's order of lon, lat, time. A null
                // string throws on !!, and id is never restored, so it comes back null.
                return ScooterPoint(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ScooterPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lon)
        parcel.writeString(lat)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }
}
