/*
 * Sends order feedback to the kitchen repository and reports the outcome as a flow of ResultData
 * with no payload.
 */
package com.telrotra.android.kitchen.domain.usecase.order

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.address.RateOrderParams
import kotlinx.coroutines.flow.Flow

class RateOrderUseCase(private val repository: KitchenRepository) : BaseUseCase<RateOrderParams, Unit>() {
    /**
     * Only the orderFeedbackPost field of RateOrderParams is passed to rateOrder.
     */
    override fun invoke(params: RateOrderParams): Flow<ResultData<Unit>>  = fromServer {
        repository.rateOrder(params.orderFeedbackPost)
    }
}
