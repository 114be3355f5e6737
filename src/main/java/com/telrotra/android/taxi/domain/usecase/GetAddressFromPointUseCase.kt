/*
 * Looks up the address for a map point by building a StateFlow that starts at null, which the
 * repository callback later fills with the found stop.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.data.presentationModels.TaxiStop
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.LocationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetAddressFromPointUseCase(
  private val repository: TaxiRepository
) : BaseUseCase<LocationParams, TaxiStop?>() {
  override fun invoke(params: LocationParams, value: Boolean): Flow<TaxiStop?> = suspend {
    // Collectors see null first, and the value stays null until the callback fires.
    MutableStateFlow<TaxiStop?>(value = null).apply {
      repository.getAddressFromPoint(params.point) { stop -> this.value = stop }
    }
  }.asFlowFromSource()
}
