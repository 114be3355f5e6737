package com.telrotra.android.kitchen.domain.usecase.cart

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.cart.CartItemParam

/**
 * UseCase for updating a cart item.
 *
 * This use case handles the business logic of updating an existing cart item
 * and ensures the operation is properly executed from server.
 */
class UpdateCartItemUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<CartItemParam, Cart>() {
    
    /**
     * Executes the use case to update a cart item.
     *
     * @param params Contains the cart item to update
     * @return Flow of resource data with the updated cart as [Cart]
     */
    override operator fun invoke(params: CartItemParam) = 
        fromServer { repository.updateCartItem(params.cartItem) }
}
