package com.telrotra.android.taxi.data.presentationModels

/**
 * A null receiver gives null, and the last Driver argument is always null.
 */
fun EstimateDriver?.toDriver() =
	this?.let {
		Driver(id, vehicleBearing, vehicleLatitude, vehicleLongitude, null)
	}
