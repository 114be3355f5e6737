/*
 * Asks MotoRepository to open the trunk for a trip and hands the JSON reply to the observer given
 * to execute.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.google.gson.JsonObject
import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class OpenTrunkUseCase(
    private val motoRepository: MotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    /**
     * Declared lateinit, so execute must set it before buildUseCaseObservable runs; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tripId: String

    fun execute(tripId: String, observer: DisposableObserver<JsonObject>) {
        this.tripId = tripId
        super.execute(observer)
    }

    override fun buildUseCaseObservable(): Observable<JsonObject> {
        return motoRepository.openTrunk(tripId)
    }

}
