/*
 * Maps the ride review data to the repository's format and sends it as a rating for the given
 * trip, wrapped by fromServer into a Flow of ResultData.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.google.gson.JsonObject
import com.telrotra.android.core.data.entity.rideRating.RideReviewParams
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.ride.data.mappers.RideReviewMapper
import com.telrotra.android.ride.domain.repository.MotoRepository
import kotlinx.coroutines.flow.Flow

class PostRideReviewUseCase(
    private val motoRepository: MotoRepository,
    private val rideReviewMapper: RideReviewMapper
) : BaseUseCase<RideReviewParams, JsonObject>() {
    override fun invoke(params: RideReviewParams): Flow<ResultData<JsonObject>> {
        return fromServer {
            rideReviewMapper.map(params.rideReviewData).let {
                // A null tripId throws NullPointerException here, after the mapping has already
                // run.
                motoRepository.rateTrip(params.tripId!!, it)
            }
        }
    }
}
