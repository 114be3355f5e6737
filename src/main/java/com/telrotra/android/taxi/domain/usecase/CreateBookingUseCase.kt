/*
 * Creates a taxi booking by forwarding the whole params object to the repository inside
 * fromServer, so callers receive the resulting Booking as a Flow of ResultData.
 */
package com.telrotra.android.taxi.domain.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.taxi.data.presentationModels.Booking
import com.telrotra.android.taxi.domain.repo.TaxiRepository
import com.telrotra.android.taxi.params.TaxiBookingParams
import kotlinx.coroutines.flow.Flow

class CreateBookingUseCase(private val repository: TaxiRepository) :
  BaseUseCase<TaxiBookingParams, Booking>() {
  override fun invoke(params: TaxiBookingParams): Flow<ResultData<Booking>> = fromServer {
    repository.createBooking(params)
  }
}
