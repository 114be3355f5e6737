/*
 * Raw existence-check response; isEmpty is true only when both id and exists are missing from the
 * JSON.
 */
package com.telrotra.android.login.data.remoteModels

import com.google.gson.annotations.SerializedName

data class CheckIfUserExistRemote(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("exists")
    val exists: Boolean? = null
) {
    fun isEmpty() = this.id == null && this.exists == null
}
