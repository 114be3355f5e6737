/*
 * Adds a credit card as a payment type through the payment repository, using a caller-supplied
 * Stripe token. It matches AddCreditCard field for field but calls addCreditCard rather than
 * addCreditCardWithIntent, so the choice between the two classes picks the repository path.
 */
package com.telrotra.android.core.domain.interactor.payment

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.payment.StripeToken
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.PaymentRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class AddPaymentTypeCreditCard(private val paymentRepository: PaymentRepository,
                         threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : UseCase(threadExecutor, postExecutionThread) {
    private var stripeToken: StripeToken? = null

    /**
     * Overwrites any token left from an earlier call before the stream is built.
     */
    fun execute(stripeToken: StripeToken?, useCaseObserver:  DisposableObserver<*>) {
        this.stripeToken = stripeToken
        execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<*> {
        return paymentRepository.addCreditCard(stripeToken)
    }
}
