package com.telrotra.android.core.data.entity.payment.group

import com.google.gson.annotations.SerializedName

/**
 * A group (business) account the user may pay with. enabled is false when the account is not
 * eligible for this payment.
 */
data class Family(
    @SerializedName("_id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("enabled") val enabled: Boolean = false
)
