/*
 * Submits a referral code to the payment repository as a promo code. The code is kept in a
 * nullable field between execute and buildUseCaseObservable, because the latter takes no
 * arguments, and each execute call replaces the stored code before starting the inherited
 * execution.
 */
package com.telrotra.android.core.domain.interactor.payment

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.payment.ReferralCode
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.PaymentRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class AddPromoCode(private val paymentRepository: PaymentRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread) : UseCase(threadExecutor, postExecutionThread) {
    private var referralCode: ReferralCode? = null

    fun execute(referralCode: ReferralCode?, useCaseObserver: DisposableObserver<*>) {
        this.referralCode = referralCode
        execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<*> {
        // A null referral code is forwarded without a check.
        return paymentRepository.addPromoCode(referralCode)
    }
}
