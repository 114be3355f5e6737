/*
 * Converts a remote drivers response by passing its drivers to DriverMapper and copying the pickup
 * ETA through unchanged.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.taxi.data.presentationModels.TaxiDrivers
import com.telrotra.android.taxi.data.remoteModels.TaxiDriversRemote

class TaxiDriverMapper(private val driverMapper: DriverMapper) :
    BaseMapper<TaxiDriversRemote, TaxiDrivers> {
    override fun map(input: TaxiDriversRemote): TaxiDrivers =
        TaxiDrivers(
            drivers = driverMapper.map(input = input.drivers),
            pickupEta = input.pickupEta
        )
}
