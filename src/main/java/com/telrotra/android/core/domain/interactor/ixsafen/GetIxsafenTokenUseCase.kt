/*
 * Fetches an Ixsafen token from the repository and pairs it with caller-chosen capture flow steps
 * in an IxsafenConfiguration. The steps pass through a field because buildUseCaseObservable takes
 * no arguments, and a later execute call overwrites them.
 */
package com.telrotra.android.core.domain.interactor.ixsafen

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.common.helpers.ixsafen.IxsafenConfiguration
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.IxsafenRepository
import com.ixsafen.android.sdk.capture.ui.options.FlowStep

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class GetIxsafenTokenUseCase(
        private val ixsafenRepository: IxsafenRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : UseCase(threadExecutor, postExecutionThread) {

    /**
     * Empty until execute sets it, so a configuration built before then carries no steps.
     */
    private var steps: List<FlowStep> = listOf()

    fun execute(steps: List<FlowStep>, observer: DisposableObserver<*>) {
        this.steps = steps
        execute(observer)
    }

    override fun buildUseCaseObservable(): Observable<IxsafenConfiguration> {
        // Reads the "token" member as a string, and toObservable adapts the repository's result to
        // the declared Observable return type.
        return ixsafenRepository.getIxsafenToken().map { response -> IxsafenConfiguration(response["token"].asString, steps) }.toObservable()
    }
}
