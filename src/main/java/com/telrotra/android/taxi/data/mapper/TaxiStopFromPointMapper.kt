/*
 * Builds a TaxiStop from a Mapbox geocoding feature. Street name and number come from the feature
 * itself, and city and country come from its context entries.
 */
package com.telrotra.android.taxi.data.mapper

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.ui.extensions.RANDOM_GENERATED_ID
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.mapbox.api.geocoding.v5.models.CarmenFeature

class TaxiStopFromPointMapper : BaseMapper<CarmenFeature, TaxiStop> {
    override fun map(input: CarmenFeature): TaxiStop {
        var city: String? = null
        var country: String? = null
        // An entry whose id contains "place" sets the city, and one containing "country" sets the
        // country. If several match, the last one wins. Both stay null when the context is
        // missing.
        input.context()?.forEach {
            if (it.id()?.contains("place") == true) city = it?.text().orEmpty()
            if (it.id()?.contains("country") == true) country = it?.text().orEmpty()

        }
        // Missing coordinates become 0.0. The id falls back from the feature id to its text, then
        // to RANDOM_GENERATED_ID.
        return TaxiStop(
            id = input.id() ?: input.text() ?: (RANDOM_GENERATED_ID),
            latitude = input.center()?.latitude() ?: 0.0,
            city = city,
            country = country,
            longitude = input.center()?.longitude() ?: 0.0,
            streetName = input.text(),
            streetNumber = input.address()
        )
    }
}
