/*
 * Asks the kitchen repository to cancel the current order and reports the outcome as a flow of
 * ResultData with no payload.
 */
package com.telrotra.android.kitchen.domain.usecase.order

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import kotlinx.coroutines.flow.Flow

class CancelOrderUseCase(private val repository: KitchenRepository) : BaseUseCase<BaseParams, Unit>() {

    /**
     * The params argument is ignored, since cancelOrder takes no input.
     */
    override fun invoke(params: BaseParams): Flow<ResultData<Unit>> {
        return fromServer {
            repository.cancelOrder()
        }
    }

}
