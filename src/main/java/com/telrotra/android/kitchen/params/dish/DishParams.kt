package com.telrotra.android.kitchen.params.dish

import com.telrotra.android.core.shared.usecase.BaseParams

/**
 * The id of the dish to read from the kitchen table.
 */
data class DishParams(val id: String) : BaseParams
