/*
 * Raw login-type list response; its items deserialize directly into the presentation Type class.
 */
package com.telrotra.android.login.data.remoteModels

import com.google.gson.annotations.SerializedName
import com.telrotra.android.login.data.presentationModels.Type

data class LoginTypesRemote(
    @SerializedName("logins")
    val logins: List<Type>?
)
