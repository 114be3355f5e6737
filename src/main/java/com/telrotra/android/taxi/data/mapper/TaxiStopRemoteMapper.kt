/*
 * Turns an in-app TaxiStop back into the remote stop shape for sending.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.data.remoteModels.AddressRemote
import com.telrotra.android.taxi.data.remoteModels.StopRemote

class TaxiStopRemoteMapper : BaseMapper<TaxiStop, StopRemote> {

    override fun map(input: TaxiStop): StopRemote {

        // An AddressRemote is built even when every field is null; the stop id is not sent, and a
        // streetName that came from the address name goes back as streetName.
        return StopRemote(
            latitude = input.latitude,
            longitude = input.longitude,
            address = AddressRemote(
                city = input.city,
                country = input.country,
                streetName = input.streetName,
                streetNumber = input.streetNumber
            )

        )
    }

}
