/*
 * Searches for stops that match a text query through the Mapbox geocoder. The stops come out as a
 * StateFlow that starts with an empty list and is replaced when the asynchronous response arrives.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.common.extensions.buildMapboxGeocoder
import com.telrotra.android.taxi.data.mapper.TaxiStopFromPointMapper
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.params.StopSearchParam
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetStopFromQueryUseCase(
  private val stopFromPointMapper: TaxiStopFromPointMapper
) : BaseUseCase<StopSearchParam, List<TaxiStop>>() {
  override fun invoke(params: StopSearchParam, value: Boolean): Flow<List<TaxiStop>> = suspend {
    MutableStateFlow(value = emptyList<TaxiStop>()).apply {
      // At most ten features are requested, and proximity ranks results near the given location
      // higher rather than filtering out distant ones.
      buildMapboxGeocoder
        .limit(10)
        .query(params.query)
        .proximity(params.proximityLocation)
        .build()
        .enqueueCall(object : Callback<GeocodingResponse> {
          override fun onResponse(
            call: Call<GeocodingResponse>,
            response: Response<GeocodingResponse>
          ) {
            // Retrofit gives a null body for an error status, and that leaves the list unchanged.
            // Otherwise the mapper turns the features into stops, and these replace the whole
            // list.
            response.body()?.let { geocodingResponse ->
              this@apply.value = stopFromPointMapper.map(geocodingResponse.features())
            }
          }

          override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
            // Failures are ignored; the flow keeps its last value
          }
        })
    }
  }.asFlowFromSource()
}
