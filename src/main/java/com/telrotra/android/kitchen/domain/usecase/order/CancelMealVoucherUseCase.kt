/*
 * Cancels the meal voucher with the given id through the kitchen repository and returns the
 * updated Cart as a flow of ResultData.
 */
package com.telrotra.android.kitchen.domain.usecase.order

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.data.params.IdParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import kotlinx.coroutines.flow.Flow

class CancelMealVoucherUseCase(private val repository: KitchenRepository) :
    BaseUseCase<IdParams, Cart> () {
    /**
     * Only the id is taken from IdParams; the Cart returned by cancelMealVoucher becomes the value
     * that fromServer wraps.
     */
    override operator fun invoke(params: IdParams): Flow<ResultData<Cart>> = fromServer {
        repository.cancelMealVoucher(params.id)
    }
}
