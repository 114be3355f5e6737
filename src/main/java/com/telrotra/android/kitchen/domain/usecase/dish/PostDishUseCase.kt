package com.telrotra.android.kitchen.domain.usecase.dish

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.dish.DishPostParams

/**
 * UseCase for posting a dish.
 *
 * This use case handles the business logic of posting a dish
 * and ensures the operation is properly executed from server.
 */
class PostDishUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<DishPostParams, OrderStatus?>() {
    
    /**
     * Executes the use case to post a dish.
     *
     * @param params Contains the dish post request
     * @return Flow of resource data with the resulting order status as [OrderStatus]
     */
    override operator fun invoke(params: DishPostParams) = 
        fromServer { repository.postDish(params.dish) }
}
