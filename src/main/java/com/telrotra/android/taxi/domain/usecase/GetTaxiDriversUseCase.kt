/*
 * Fetches taxi drivers near a position by passing the latitude and longitude from the params to
 * the repository inside fromServer. The TaxiDrivers result comes back as a Flow of ResultData.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.data.presentationModels.TaxiDrivers
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.TaxiDriversParams
import kotlinx.coroutines.flow.Flow

class GetTaxiDriversUseCase(
  private val repository: TaxiRepository
) : BaseUseCase<TaxiDriversParams, TaxiDrivers>() {
  override fun invoke(params: TaxiDriversParams): Flow<ResultData<TaxiDrivers>> = fromServer {
    repository.getTaxiDrivers(params.latitude, params.longitude)
  }
}
