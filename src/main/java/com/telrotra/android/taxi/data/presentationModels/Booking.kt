/*
 * Holds a booking's status, ordered stops, optional estimate and optional driver, and derives
 * whether the ride is still active and where it starts. The model is Parcelable: writeToParcel and
 * CREATOR must handle the fields in exactly the same order, and each nullable field is preceded by
 * a 0/1 marker.
 */
package com.telrotra.android.taxi.data.presentationModels

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState

data class Booking(
    val id: String,
    val status: StopSelectionState,
    val stops: List<TaxiStop>,
    val estimate: Estimate? = null,
    val driver: EstimateDriver?,
): Parcelable {

    /**
     * Any status other than completed or canceled counts as active.
     */
    val active: Boolean get() {
        return status != StopSelectionState.TAXI_RIDE_COMPLETED && status != StopSelectionState.TAXI_RIDE_CANCELED
    }

    /**
     * Uses the first stop with its coordinates moved to the driver's vehicle when both vehicle
     * coordinates are known; with no stops the result is null.
     */
    val originTaxiStop: TaxiStop? get() {
        return if(driver?.vehicleLatitude != null && driver.vehicleLongitude != null) {
            stops.firstOrNull()?.copy(latitude = driver.vehicleLatitude, longitude = driver.vehicleLongitude)
        }else {
            stops.firstOrNull()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The status travels as its enum name and is read back with valueOf, so renaming a
        // constant breaks parcels written earlier.
        parcel.writeString(status.name)
        // The count goes first so the reader knows how many stops to read back.
        parcel.writeInt(stops.size)
        for(stop in stops) {
            stop.writeToParcel(parcel, flags)
        }
        if(estimate == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            estimate.writeToParcel(parcel, flags)
        }

        if(driver == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            driver.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            val id = parcel.readString()!!
            val status = StopSelectionState.valueOf(parcel.readString()!!)
            val stopsSize = parcel.readInt()
            val stops = ArrayList<TaxiStop>(stopsSize)
            (0 until stopsSize).mapTo(stops) {
                TaxiStop.CREATOR.createFromParcel(parcel)
            }
            // A 0 marker means the field was null and nothing else follows for it.
            val estimateExist = parcel.readInt()
            val estimate = if(estimateExist == 0) null else Estimate.CREATOR.createFromParcel(parcel)
            val driverExist = parcel.readInt()
            val driver = if(driverExist == 0) null else EstimateDriver.CREATOR.createFromParcel(parcel)

            return Booking(id, status, stops, estimate, driver)
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
