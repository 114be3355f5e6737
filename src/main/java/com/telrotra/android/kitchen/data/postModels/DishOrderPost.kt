/*
 * Gson payload wrapping a possibly null dish, serialized under the JSON key food.
 */
package com.telrotra.android.kitchen.data.postModels

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.data.entity.kitchen.dish.DishPost

data class DishOrderPost(
    @SerializedName("food")
    val dish: DishPost?
)
