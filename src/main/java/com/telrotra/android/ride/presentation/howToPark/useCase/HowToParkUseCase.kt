/*
 * Use case whose observable is exactly the moto repository's parking-info stream, with no mapping
 * or filtering added here. The two executors are only passed on to the UseCase base constructor.
 */
package com.telrotra.android.ride.presentation.howToPark.useCase

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository

import io.reactivex.Observable

class HowToParkUseCase(
    private val motoRepository: MotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    UseCase(
        threadExecutor,
        postExecutionThread
    ) {

    /**
     * Returns the repository observable typed as Observable<*>, so callers receive untyped items.
     */
    override fun buildUseCaseObservable(): Observable<*> {
        return motoRepository.getParkingInfo()
    }
}
