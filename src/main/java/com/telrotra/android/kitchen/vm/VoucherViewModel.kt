/*
 * Holds the voucher code the user types and sends it, with a voucher type, through
 * PostVoucherUseCase. The resulting cart is exposed through cart. onCodeChanged has to supply a
 * code before postCode can send anything.
 */
package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.kitchen.data.presentationModels.cart.Cart
import com.telrotra.android.kitchen.domain.usecase.order.PostVoucherParams
import com.telrotra.android.kitchen.domain.usecase.order.PostVoucherUseCase

internal class VoucherViewModel(
    private val postVoucherUseCase: PostVoucherUseCase
): BaseViewModel() {

    private val _code = mutableStateFlow<String>()
    private val _cart = mutableStateFlow<Cart>()

    val code = _code.asStateFlow()
    val cart = _cart.asStateFlow()


    val onCodeChanged: (String) -> Unit = { newCode ->
        _code.value = newCode
    }

    fun postCode(voucherType: String) {
        // While the code is still null, no request is made and the cart keeps its current value.
        _code.value?.let {
            // Only the data passed to the withResultData callback replaces the cart value.
            postVoucherUseCase.invoke(PostVoucherParams(it, voucherType)).withResultData({ cart ->
                _cart.value = cart
            })
        }
    }


}
