/*
 * Buys a package through the payment repository, optionally setting a primary payment type first.
 * The slug and package body pass from execute to buildUseCaseObservable through fields, since the
 * latter takes no arguments.
 */
package com.telrotra.android.core.domain.interactor.payment

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.payment.PackageBody
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.core.domain.repository.PaymentRepository

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class BuyPackage(private val paymentRepository: PaymentRepository,
                 threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : UseCase(threadExecutor, postExecutionThread) {
    private var slug: String? = null
    private var packageBody: PackageBody? = null

    fun execute(slug: String?, packageBody: PackageBody?, useCaseObserver: DisposableObserver<*>) {
        this.slug = slug
        this.packageBody = packageBody
        execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<*> {
        // slug!! throws NullPointerException when slug is null. An empty slug sends only the
        // purchase, while a slug like "abc" runs two calls in sequence.
        return if (slug!!.isEmpty()) {
            paymentRepository.buyPackage(packageBody)
        } else {
            // flatMap starts the purchase only after this call emits and ignores the emitted
            // value. If this call fails, nothing is bought.
            paymentRepository.setPrimaryPaymentType(slug)
                    .flatMap { paymentRepository.buyPackage(packageBody) }
        }
    }
}
