package com.telrotra.android.kitchen.domain.usecase.cart

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.order.OrderUpdateParams

/**
 * UseCase for updating an order.
 *
 * This use case handles the business logic of updating an existing order
 * and ensures the operation is properly executed from server.
 */
class UpdateOrderUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<OrderUpdateParams, Cart>() {
    
    /**
     * Executes the use case to update an order.
     *
     * @param params Contains the update order request
     * @return Flow of resource data with the updated cart as [Cart]
     */
    override operator fun invoke(params: OrderUpdateParams) = 
        fromServer { repository.updateOrder(params.orderUpdate) }
}
