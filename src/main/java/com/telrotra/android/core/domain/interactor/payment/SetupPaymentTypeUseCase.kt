/*
 * Updates the payment type for a selected family id through the payment repository and delivers
 * the JsonObject reply. execute stores the id in a field, and buildUseCaseObservable, which takes
 * no arguments, reads it; the observer is typed to JsonObject to match.
 */
package com.telrotra.android.core.domain.interactor.payment

import com.google.gson.JsonObject
import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.PaymentRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class SetupPaymentTypeUseCase(private val paymentRepository: PaymentRepository,
                         threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : UseCase(threadExecutor, postExecutionThread) {
    /**
     * Nullable and forwarded as is, so a null id reaches updatePaymentType.
     */
    private var selectedFamilyId: String? = null

    fun execute(selectedFamilyId: String?, useCaseObserver: DisposableObserver<JsonObject>) {
        this.selectedFamilyId = selectedFamilyId
        execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<JsonObject> {
        return paymentRepository.updatePaymentType(selectedFamilyId)
    }
}
