/*
 * Use case that sends a beep request for one id through the repository: execute stores the id,
 * then passes the observer to the base UseCase, and buildUseCaseObservable builds the request from
 * that id.
 */
package com.telrotra.android.ride.domain.interactor.myTelrotra

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.data.repository.MyTelrotraDataRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class BeepMyTelrotra constructor(private val myTelrotraDataRepository: MyTelrotraDataRepository,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread) :
    UseCase(threadExecutor, postExecutionThread) {
    /**
     * Set by execute before the observable is built; a null id is passed to the repository
     * unchanged.
     */
    private var id: String? = null

    fun execute(id: String?, useCaseObserver: DisposableObserver<*>?) {
        this.id = id
        super.execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<*> {
        return myTelrotraDataRepository.myTelrotraBeep(id)
    }
}
