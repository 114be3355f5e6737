package com.telrotra.android.core.data.entity.payment.group

import com.google.gson.annotations.SerializedName

/**
 * Extra pricing data of a pre-ride check; the app reads none of it yet.
 */
data class Metadata(
    @SerializedName("type") val type: String? = null
)
