/*
 * Holds a payment response read by Gson and reports whether its status text marks success.
 */
package com.telrotra.android.core.data.entity.product

import com.google.gson.annotations.SerializedName

class ProductPaymentData(
        val id: String,
        @SerializedName("client_secret")
        val clientSecret: String,
        val status: String?,
        val stripeAccount: String?
) {

    enum class Status {
        REQUIRES_ACTION,
        REQUIRES_CONFIRMATION,
        SUCCEEDED
    }

    fun isSuccessful(): Boolean {
        // The comparison ignores case, so "succeeded" also counts.
        return status != null && status.equals("SUCCEEDED", true)
    }
}
