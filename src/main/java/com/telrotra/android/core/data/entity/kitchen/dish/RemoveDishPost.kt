/*
 * Wraps the dish id in a nested food object, and Gson writes that id under the "_id" key.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

import com.google.gson.annotations.SerializedName

data class RemoveDishPost(val food: RemoveFood){
    data class RemoveFood(
            @SerializedName("_id") val id: String
    )
}
