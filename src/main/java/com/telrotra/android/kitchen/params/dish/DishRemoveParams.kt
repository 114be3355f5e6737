/*
 * Data class that wraps a RemoveDishPost as a BaseParams, with value-based equals and copy.
 */
package com.telrotra.android.kitchen.params.dish

import com.telrotra.android.core.data.entity.kitchen.dish.RemoveDishPost
import com.telrotra.android.core.shared.usecase.BaseParams

data class DishRemoveParams(
        val removeDishPost: RemoveDishPost
):BaseParams
