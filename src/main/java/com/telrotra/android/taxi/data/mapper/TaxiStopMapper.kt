/*
 * Maps between the remote stop model and the in-app TaxiStop, filling defaults where the server
 * leaves fields out.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.data.remoteModels.StopRemote

class TaxiStopMapper : BaseMapper<StopRemote, TaxiStop> {

    override fun map(input: StopRemote): TaxiStop {

        // Missing coordinates become 0.0, and a missing street name falls back to the address
        // name; the id uses only the street name, so a stop with just a name gets
        // RANDOM_GENERATED_ID.
        return TaxiStop(
            latitude = input.latitude ?: 0.0,
            longitude = input.longitude ?: 0.0,
            city = input.address?.city,
            country = input.address?.country,
            streetName = input.address?.streetName ?: input.address?.name,
            streetNumber = input.address?.streetNumber,
            id = input.address?.streetName ?: RANDOM_GENERATED_ID
        )
    }

}
