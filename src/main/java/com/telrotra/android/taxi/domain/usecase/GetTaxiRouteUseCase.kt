/*
 * Requests a route between the origin and destination in the params and exposes the Mapbox
 * DirectionsResponse as a StateFlow that starts at null.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.TaxiRouteParams
import com.mapbox.api.directions.v5.models.DirectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetTaxiRouteUseCase(
  private val repository: TaxiRepository
) : BaseUseCase<TaxiRouteParams, DirectionsResponse?>() {
  override fun invoke(params: TaxiRouteParams, value: Boolean): Flow<DirectionsResponse?> = suspend {
    MutableStateFlow<DirectionsResponse?>(value = null).apply {
      // The repository answers through a callback, so the flow changes only when it fires, and a
      // null response leaves the flow at null.
      repository.getTaxiRoute(params.origin, params.destination) { response -> this.value = response }
    }
  }.asFlowFromSource()
}
