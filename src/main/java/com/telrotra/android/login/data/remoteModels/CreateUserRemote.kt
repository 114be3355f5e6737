/*
 * Response body that wraps the created user under the result key.
 */
package com.telrotra.android.login.data.remoteModels

import com.google.gson.annotations.SerializedName

data class CreateUserRemote(
    @SerializedName("result")
    val result: CreatedUser
)
