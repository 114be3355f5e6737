/*
 * Stop location with coordinates and optional address parts, usable as a list item and passed
 * between Android components through a Parcel. writeToParcel and CREATOR move the seven fields in
 * one fixed order.
 */
package com.telrotra.android.taxi.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem

data class TaxiStop(
    val latitude: Double,
    val longitude: Double,
    val city: String? = null,
    val country: String? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    override val id: String
) : Parcelable, BaseItem {

    /**
     * With a street number, joins name and number with a space ("Main" and "5" give "Main 5");
     * otherwise returns streetName alone.
     */
    val fullAddress get() = if (streetNumber != null) "$streetName $streetNumber" ?: streetName else streetName

    /**
     * City "Rome" and country "Italy" give "Rome,Italy" with no space; if only one is non-empty,
     * that one is returned; if neither is, the result is null.
     */
    fun getDescription() = when {
        city.isNullOrEmpty().not() &&
                country.isNullOrEmpty().not()
        -> "$city,$country"
        city.isNullOrEmpty().not() -> city
        country.isNullOrEmpty().not() -> country
        else -> null
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the reads in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(streetName)
        parcel.writeString(streetNumber)
        parcel.writeString(id)
    }


    companion object CREATOR : Parcelable.Creator<TaxiStop> {
        override fun createFromParcel(parcel: Parcel): TaxiStop {
            val latitude=parcel.readDouble()
            val longitude=parcel.readDouble()
            val city=parcel.readString()
            val country=parcel.readString()
            val streetName=parcel.readString()
            val streetNumber=parcel.readString()
            // id is non-nullable, so a null read here throws.
            val id=parcel.readString()!!
            return TaxiStop(latitude,longitude,city,country,streetName,streetNumber,id)
        }

        override fun newArray(size: Int): Array<TaxiStop?> {
           return arrayOfNulls<TaxiStop>(size)
        }
    }

}

/**
 * Point.fromLngLat takes longitude first; a null stop gives a null point.
 */
fun TaxiStop?.toPoint() = this?.let { Point.fromLngLat(it.longitude, it.latitude) }
