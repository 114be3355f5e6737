/*
 * Follows the same flow as AddPointsToRide, but calls addPointsWithSync, whose reply is a
 * CurrentRide rather than a raw Response.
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

class AddPointsWithSync(
    private val motoRepository: MotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {
    /**
     * The trip id and points are kept in fields between execute and buildUseCaseObservable. Each
     * execute replaces them, and null values reach CurrentTripId unchanged.
     */
    private var scooterPoints: List<ScooterPoint>? = null
    private var tripId: String? = null

    fun execute(tripId: String?, scooterPoints: List<ScooterPoint>?, useCaseObserver: DisposableObserver<*>?) {
        this.tripId = tripId
        this.scooterPoints = scooterPoints
        super.execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<*> {
        return motoRepository.addPointsWithSync(CurrentTripId(tripId, scooterPoints))
    }
}
