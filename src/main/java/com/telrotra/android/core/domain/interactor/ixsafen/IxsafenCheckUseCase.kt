/*
 * Runs an Ixsafen check against the repository with no input, so unlike its sibling use cases it
 * keeps no field and has no execute overload of its own.
 */
package com.telrotra.android.core.domain.interactor.ixsafen

import com.google.gson.JsonObject
import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.IxsafenRepository

import io.reactivex.Observable

class IxsafenCheckUseCase(private val ixsafenRepository: IxsafenRepository,
                         threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : UseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<JsonObject> {
        // toObservable converts the repository's result into the Observable this override must
        // return.
        return ixsafenRepository.ixsafenCheck().toObservable()
    }
}
