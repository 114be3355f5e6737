/*
 * Raw login response holding the token, which is null when the key is missing.
 */
package com.telrotra.android.login.data.remoteModels

import com.google.gson.annotations.SerializedName

data class LoginUserRemote(
    @SerializedName("token")
    val token: String?
)
