/*
 * Cancels a taxi ride by passing only the ride id from the params to the repository, with the call
 * run inside the base class's fromServer wrapper.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.CancelRideParams
import kotlinx.coroutines.flow.Flow

class CancelRideUseCase(private val repository: TaxiRepository) :
  BaseUseCase<CancelRideParams, Unit>() {
  override fun invoke(params: CancelRideParams): Flow<ResultData<Unit>> = fromServer {
    repository.cancelTaxiRide(params.id)
  }
}
