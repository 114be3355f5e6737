/*
 * Data class that wraps a Food as a BaseParams; a null food is accepted as it is.
 */
package com.telrotra.android.kitchen.params.dish

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.remoteModels.Food

data class FoodParams(val food: Food?): BaseParams
