/*
 * Runs the ride user repository's phone number verification through the RxJava UseCase base.
 * execute stores the phone first because buildUseCaseObservable reads it from a field, and a null
 * phone is passed through unchanged.
 */
package com.telrotra.android.core.domain.interactor.user

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.RideUserRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class VerifyPhoneNumber constructor(
        private val rideUserRepository: RideUserRepository,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {
    protected override fun buildUseCaseObservable(): Observable<*> {
        return rideUserRepository.verifyPhoneNumber(phone)
    }

    /**
     * Stays null until execute sets it, and each call replaces the value.
     */
    private var phone: String? = null

    fun execute(phone: String?, useCaseObserver: DisposableObserver<*>) {
        this.phone = phone
        execute(useCaseObserver)
    }
}
