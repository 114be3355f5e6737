/*
 * Sends a scooter report through the moto repository; execute keeps the report on the instance and
 * then delegates, and buildUseCaseObservable reads that stored report.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.moto.Report
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class ReportScooter(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val motoRepository: MotoRepository
) : UseCase(threadExecutor, postExecutionThread) {

    private var report: Report? = null

    fun execute(report: Report?, useCaseObserver: DisposableObserver<*>) {
        this.report = report

        super.execute(useCaseObserver)

    }

    override fun buildUseCaseObservable(): Observable<*> {
        // execute accepts null, but a null report makes this throw NullPointerException when the
        // observable is built.
        return motoRepository.reportScooter(report!!)
    }
}
