/*
 * Applies a meal voucher code through the kitchen repository and returns the resulting Cart as a
 * flow of ResultData.
 */
package com.telrotra.android.kitchen.domain.usecase.order

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.postModels.PostCode
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import kotlinx.coroutines.flow.Flow

class PostVoucherUseCase(private val repository: KitchenRepository) :
    BaseUseCase<PostVoucherParams, Cart>() {
    override operator fun invoke(params: PostVoucherParams): Flow<ResultData<Cart>> = fromServer {
        // The raw code string is wrapped in a PostCode post model, while the type goes to the
        // repository unchanged as a separate argument.
        val code = PostCode(params.code)
        repository.postMealVoucher(code, params.type)
    }
}
