/*
 * Card fields for Gson, where expiry month and year go as Int under the keys exp_month and
 * exp_year, while last4 stays a String.
 */
package com.telrotra.android.core.data.entity.groupAccount

import com.google.gson.annotations.SerializedName

data class CreditCardPost(val id: String,
                          val slug: String,
                          val brand: String,
                          @SerializedName("exp_month")
                          val expMonth: Int,
                          @SerializedName("exp_year")
                          val expYear: Int,
                          val last4: String)
