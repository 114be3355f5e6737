/*
 * Carries the login token, which is null when absent.
 */
package com.telrotra.android.login.data.presentationModels

class LoginUser(
    val token: String? = null
)
