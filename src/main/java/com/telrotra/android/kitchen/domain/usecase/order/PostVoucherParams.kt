/*
 * Carries a voucher code and its type into PostVoucherUseCase.
 */
package com.telrotra.android.kitchen.domain.usecase.order

import com.telrotra.android.core.shared.usecase.BaseParams

data class PostVoucherParams(val code: String, val type: String): BaseParams
