/*
 * Fields of the created user from the response; each one is null when the JSON omits it.
 */
package com.telrotra.android.login.data.remoteModels

import com.google.gson.annotations.SerializedName

data class CreatedUser(
    @SerializedName("status")
    val status: String?,
    @SerializedName("temporaryId")
    val temporaryId: String?,
    @SerializedName("id")
    val id: String?
)
