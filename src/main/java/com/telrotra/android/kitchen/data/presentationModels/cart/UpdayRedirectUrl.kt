/*
 * Gson maps the JSON key redirectUrl into this single nullable field.
 */
package com.telrotra.android.kitchen.data.presentationModels.cart

import com.google.gson.annotations.SerializedName

data class UpdayRedirectUrl(

    @SerializedName("redirectUrl")
    val redirectUrl: String?

)
