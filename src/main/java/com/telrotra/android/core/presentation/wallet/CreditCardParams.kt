/*
 * Parameter object that hands a single slug string to a use case.
 */
package com.telrotra.android.core.presentation.wallet

import com.telrotra.android.core.shared.usecase.BaseParams

data class CreditCardParams(val slug: String) : BaseParams
