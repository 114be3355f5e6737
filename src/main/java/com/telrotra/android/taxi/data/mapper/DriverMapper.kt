/*
 * Flattens a remote driver and its optional location into a Driver. A missing location leaves
 * latitude and longitude null, but bearing falls back to 0.0 whether the location or only its
 * bearing is absent.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.taxi.data.presentationModels.Driver
import com.telrotra.android.taxi.data.remoteModels.DriverRemote

class DriverMapper : BaseMapper<DriverRemote, Driver> {
    override fun map(input: DriverRemote): Driver = Driver(
        driverId = input.driverId,
        bearing = input.location?.bearing ?: 0.0,
        latitude = input.location?.latitude,
        longitude = input.location?.longitude,
        providerId = input.providerId
    )
}
