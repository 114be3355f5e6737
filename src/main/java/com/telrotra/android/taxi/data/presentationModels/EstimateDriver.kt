/*
 * Carries the driver and vehicle details attached to an estimate, with a Parcelable form and a map
 * Point derived from the vehicle coordinates. Each nullable coordinate goes into the parcel as an
 * int presence flag followed by a double, while the bearing is always written, and
 * createFromParcel must read in the order that writeToParcel writes. The toDriver extension
 * reduces an optional instance to a Driver that keeps only the id, bearing and coordinates.
 */
package com.telrotra.android.taxi.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point

data class EstimateDriver(
    val id: String,
    val firstName: String?,
    val profilePicture: String?,
    val phoneNumber: String?,
    val rating: String?,
    val licenceNumber: String?,
    val vehicleMake: String?,
    val vehicleModel: String?,
    val vehicleLicencePlate: String?,
    val vehicleLatitude: Double?,
    val vehicleLongitude: Double?,
    val vehicleBearing: Double
) : Parcelable {
    /**
     * Point.fromLngLat takes longitude first, so the argument order is reversed from the field
     * order. If either coordinate is missing, for example a latitude with a null longitude, the
     * result is null instead of a partial point.
     */
    val currentLocation: Point? get() {
        return if (vehicleLatitude != null && vehicleLongitude != null) {
            Point.fromLngLat(vehicleLongitude, vehicleLatitude)
        } else {
            null
        }
    }

    companion object CREATOR : Parcelable.Creator<EstimateDriver> {
        override fun newArray(size: Int): Array<EstimateDriver?> = arrayOfNulls(size)
        /**
         * Fields are read in the same order that writeToParcel writes them, and each coordinate's
         * flag is checked before its double is read. id uses !! because the writer always stores a
         * non-null id.
         */
        override fun createFromParcel(source: Parcel): EstimateDriver {
            return EstimateDriver(
                id = source.readString()!!,
                firstName = source.readString(),
                profilePicture = source.readString(),
                phoneNumber = source.readString(),
                rating = source.readString(),
                licenceNumber = source.readString(),
                vehicleMake = source.readString(),
                vehicleModel = source.readString(),
                vehicleLicencePlate = source.readString(),
                vehicleLatitude = if (source.readInt() == 0) null else source.readDouble(),
                vehicleLongitude = if (source.readInt() == 0) null else source.readDouble(),
                vehicleBearing = source.readDouble()
            )
        }

    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(firstName)
        writeString(profilePicture)
        writeString(phoneNumber)
        writeString(rating)
        writeString(licenceNumber)
        writeString(vehicleMake)
        writeString(vehicleModel)
        writeString(vehicleLicencePlate)
        // An absent coordinate writes only the 0 flag and no double, so the reader must not read a
        // double when it finds that flag.
        vehicleLatitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        vehicleLongitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        // The bearing is non-null, so it is written without a presence flag.
        writeDouble(vehicleBearing)
        Unit
    }
}

/**
 * A null receiver gives null. Otherwise the result carries the id, bearing and both coordinates,
 * and passes null as the fifth Driver argument.
 */
fun EstimateDriver?.toDriver() =
	this?.let {
		Driver(id, vehicleBearing, vehicleLatitude, vehicleLongitude, null)
	}
