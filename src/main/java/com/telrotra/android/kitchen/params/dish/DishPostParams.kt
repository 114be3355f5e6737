/*
 * Wraps one Dish as a BaseParams; it is a plain class, so equality is by identity.
 */
package com.telrotra.android.kitchen.params.dish

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish

class DishPostParams(val dish: Dish): BaseParams
