/*
 * Enables the kitchen for a ride user by handing a token to the repository, on top of the UseCase
 * base that takes a thread executor and a post-execution thread. The token passes through a field
 * because buildUseCaseObservable takes no arguments.
 */
package com.telrotra.android.core.domain.interactor

import com.google.gson.JsonObject
import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.repository.RideUserRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class EnableKitchenUseCase(private val rideUserRepository: RideUserRepository,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread) : UseCase(threadExecutor, postExecutionThread) {
    /**
     * Because it is lateinit, reading it before execute assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    fun execute(token: String, observer: DisposableObserver<JsonObject>) {
        this.token = token
        execute(observer)
    }

    override fun buildUseCaseObservable(): Observable<JsonObject> {
        return rideUserRepository.enableKitchen(token)
    }
}
