package com.telrotra.android.kitchen.domain.usecase.cart

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.dish.DishRemoveParams

/**
 * UseCase for removing a dish from the cart.
 *
 * This use case handles the business logic of removing a dish from the cart
 * and ensures the operation is properly executed from server.
 */
class RemoveDishUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<DishRemoveParams, Cart>() {
    
    /**
     * Executes the use case to remove a dish from the cart.
     *
     * @param params Contains the request object for removing the dish
     * @return Flow of resource data with the updated cart as [Cart]
     */
    override operator fun invoke(params: DishRemoveParams) = 
        fromServer { repository.removeDish(params.removeDishPost) }
}
