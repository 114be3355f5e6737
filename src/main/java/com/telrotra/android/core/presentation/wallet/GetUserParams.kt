/*
 * Use-case parameter whose optional live flag defaults to null when omitted.
 */
package com.telrotra.android.core.presentation.wallet

import com.telrotra.android.core.shared.usecase.BaseParams

data class GetUserParams(val live: Boolean? = null) : BaseParams
