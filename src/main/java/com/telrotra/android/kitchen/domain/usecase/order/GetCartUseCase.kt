/*
 * Fetches the current cart from the kitchen repository and returns it as a flow of ResultData
 * holding a Cart.
 */
package com.telrotra.android.kitchen.domain.usecase.order

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import kotlinx.coroutines.flow.Flow

class GetCartUseCase(private val repository: KitchenRepository) : BaseUseCase<BaseParams, Cart> () {

    /**
     * No field of params is read; the Cart from getCart becomes the value that fromServer wraps.
     */
    override operator fun invoke(params: BaseParams): Flow<ResultData<Cart>> = fromServer {
        repository.getCart()
    }
}
