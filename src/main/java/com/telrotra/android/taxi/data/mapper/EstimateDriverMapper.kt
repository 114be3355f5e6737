/*
 * Maps an optional remote driver into a flat EstimateDriver, copying the personal details and
 * lifting the vehicle's make, model, plate and position up to top-level fields.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.taxi.data.presentationModels.EstimateDriver
import com.telrotra.android.taxi.data.remoteModels.EstimateDriverRemote

class EstimateDriverMapper : BaseMapper<EstimateDriverRemote?, EstimateDriver?> {
    override fun map(input: EstimateDriverRemote?): EstimateDriver? {
        // A null input gives null. Otherwise vehicle and vehicle.location are read without null
        // checks, and only a missing bearing is replaced, by 0.0.
        return input?.let {
            EstimateDriver(
                id = it.id,
                firstName = it.firstName,
                profilePicture = it.profilePicture,
                phoneNumber = it.phoneNumber,
                rating = it.rating,
                licenceNumber = it.licenceNumber,
                vehicleMake = it.vehicle.make,
                vehicleModel = it.vehicle.model,
                vehicleLicencePlate = it.vehicle.licensePlate,
                vehicleLatitude = it.vehicle.location.latitude,
                vehicleLongitude = it.vehicle.location.longitude,
                vehicleBearing = it.vehicle.location.bearing ?: 0.0,
            )
        }
    }
}
