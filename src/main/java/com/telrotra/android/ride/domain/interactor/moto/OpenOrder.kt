/*
 * Wraps MotoRepository.firstOrder in a use case and rewrites each returned order's totalFoodCount
 * before observers see it.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.common.executor.PostExecutionThread
import com.telrotra.android.core.common.executor.ThreadExecutor
import com.telrotra.android.core.data.entity.kitchen.order.OrdersHistory
import com.telrotra.android.core.domain.interactor.UseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

/**
 * Interactor that gets the first order and counts the food items of each order.
 */
class OpenOrder(
    private val motoRepository: MotoRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    UseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<OrdersHistory> {
        return motoRepository.firstOrder()
            .map { ordersHistory ->
                ordersHistory.data.forEach { order -> order.totalFoodCount = order.foods.sumOf { it.amount ?: 0 } }
                // The same OrdersHistory is returned, mutated in place. Food amounts 2, null and 1
                // give a totalFoodCount of 3, since a null amount counts as 0.
                ordersHistory
            }
    }

    /**
     * Overridden only to make execute public, so it can be called from outside the UseCase
     * hierarchy.
     */
    public override fun execute(useCaseObserver: DisposableObserver<*>) {
        super.execute(useCaseObserver)
    }

}
