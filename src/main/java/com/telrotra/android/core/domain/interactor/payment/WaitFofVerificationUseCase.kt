/*
 * Polls the payment repository's pre-ride preparation for a product type, data string and Google
 * Pay flag until the check stops being pending, and gives the observer only the final response.
 * execute stores the three inputs in fields and only then calls the base execute, because
 * buildUseCaseObservable reads those lateinit fields. Pending responses are dropped, and a
 * response with an error message ends the stream with an error.
 */
package com.telrotra.android.core.domain.interactor.payment

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.common.paymentDialog.ProductType
import com.telrotra.android.core.data.entity.payment.group.PreRideResponse
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.PaymentRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

class WaitFofVerificationUseCase (
        private val paymentRepository: PaymentRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor,postExecutionThread) {
    private lateinit var productType: ProductType
    private lateinit var data: String
    private var isGooglePay: Boolean = false

    fun execute(productType: ProductType,data: String,isGooglePay:Boolean,observer: DisposableObserver<PreRideResponse>) {
        this.productType = productType
        this.data = data
        this.isGooglePay = isGooglePay
        super.execute(observer)
    }

    // Re-request every DELAY_STEP seconds until the pre-ride check is no longer pending
    override fun buildUseCaseObservable(): Observable<PreRideResponse> {
        return paymentRepository.preparePreRide(productType, data, isGooglePay)
                .repeatWhen {
                    // repeatWhen resubscribes to preparePreRide each time a request completes,
                    // waiting DELAY_STEP seconds first. With DELAY_STEP = 3 the requests go out at
                    // 0 s, about 3 s, about 6 s, and so on.
                    it.delay(DELAY_STEP.toLong(), TimeUnit.SECONDS)
                }.map {
                    // Throwing inside map turns the response into onError, which stops the polling
                    // at once.
                    if (!it.errorMessage.isNullOrEmpty()) {
                        throw Exception(it.errorMessage)
                    }
                    it
                }
                .takeUntil { !it.checkPending && it.errorMessage.isNullOrEmpty() }
                .filter { !it.checkPending}
    }

    companion object {
        /**
         * Seconds between polls.
         */
        const val DELAY_STEP = 3L
    }

}
