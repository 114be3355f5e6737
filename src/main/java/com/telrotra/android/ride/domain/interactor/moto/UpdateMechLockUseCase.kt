/*
 * Asks the moto repository to update the mechanical lock for one trip, storing the trip id in
 * execute before delegating so buildUseCaseObservable can read it.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.google.gson.JsonObject
import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class UpdateMechLockUseCase(
    private val motoRepository: MotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    /**
     * Because this is lateinit, reading it before the first execute call throws
     * UninitializedPropertyAccessException; later calls overwrite it.
     */
    private lateinit var tripId: String

    fun execute(tripId: String, observer: DisposableObserver<JsonObject>) {
        this.tripId = tripId
        super.execute(observer)
    }

    override fun buildUseCaseObservable(): Observable<JsonObject> {
        return motoRepository.updateMechLock(tripId)
    }

}
