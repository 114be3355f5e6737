package com.telrotra.android.core.data.entity.payment.group

import com.google.gson.annotations.SerializedName

/**
 * An error or warning the server attaches to a pre-ride check, shown as a title and a subtitle.
 */
data class PreRideError(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?
)
