/*
 * Sends a list of taxi stops to the repository and returns the resulting TaxiQuote as a Flow of
 * ResultData. The repository call runs inside BaseUseCase's fromServer block.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.data.presentationModels.TaxiQuote
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.TaxiStopsParams
import kotlinx.coroutines.flow.Flow

class PostTaxiStopsUseCase(private val repository: TaxiRepository) :
    BaseUseCase<TaxiStopsParams, TaxiQuote>() {
    override fun invoke(params: TaxiStopsParams): Flow<ResultData<TaxiQuote>> =
        fromServer {
            // Only the stops list is forwarded; the params object itself never reaches the
            // repository.
            repository.postTaxiStops(params.stops)
        }

}
