/*
 * Loads one page of past orders as an Observable and fills each order's totalFoodCount on the way;
 * execute stores the page on the instance for buildUseCaseObservable to read.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.kitchen.order.OrdersHistory
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

class PastOrders(
    private val motoRepository: MotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase(threadExecutor, postExecutionThread) {

    private var page: Int = 0

    fun execute(useCaseObserver: DisposableObserver<OrdersHistory>, page: Int) {
        this.page = page
        super.execute(useCaseObserver)
    }

    override fun buildUseCaseObservable(): Observable<OrdersHistory> {
        return motoRepository.getPastOrders(page)
            .map {
                // Orders are changed in place and the same history is passed on; a null amount
                // counts as 0, so amounts 2, null and 3 give 5.
                it.data.forEach { order ->
                    order.totalFoodCount = order.foods.sumBy { it.amount ?: 0 }
                }
                return@map it
            }
    }
}
