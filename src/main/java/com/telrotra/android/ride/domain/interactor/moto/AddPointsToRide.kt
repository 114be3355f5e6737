/*
 * Sends a batch of scooter points for a trip through MotoRepository.addPointsToRide, whose reply
 * is a raw Response<JsonObject>.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.moto.CurrentTripId
import com.telrotra.android.core.data.entity.moto.ScooterPoint
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class AddPointsToRide(
        private val motoRepository: MotoRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {
    /**
     * These fields hold the arguments of the latest execute call, because buildUseCaseObservable
     * takes no parameters. Each call overwrites the previous values, and nulls are passed on into
     * CurrentTripId as given.
     */
    private var scooterPoints: List<ScooterPoint>? = null
    private var tripId: String? = null

    fun execute(tripId: String?, scooterPoints: List<ScooterPoint>?, useCaseObserver: DisposableObserver<*>?) {
        this.tripId = tripId
        this.scooterPoints = scooterPoints
        super.execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<*> {
        return motoRepository.addPointsToRide(CurrentTripId(tripId, scooterPoints))
    }
}
