package com.telrotra.android.kitchen.domain.usecase.cart

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.cart.OrderIdParam

/**
 * UseCase for getting the Upday URL of an order.
 *
 * This use case fetches the URL for the given order
 * and ensures the operation is properly executed from server.
 */
class GetUpdayUrlUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<OrderIdParam, String>() {
    
    /**
     * Executes the use case to get the Upday URL of an order.
     *
     * @param params Contains the id of the order
     * @return Flow of resource data with the URL as [String]
     */
    override operator fun invoke(params: OrderIdParam) = 
        fromServer { repository.getUpdayUrl(params.orderId) }
}
