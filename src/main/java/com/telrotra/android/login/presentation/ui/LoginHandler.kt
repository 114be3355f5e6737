/*
 * Click callbacks the login layout invokes through its bound handler.
 */
package com.telrotra.android.login.presentation.ui

import com.telrotra.android.login.data.presentationModels.LoginType

interface LoginHandler {
    fun onPrimaryLoginClicked(type: LoginType)

    fun onOtherLoginClicked()
}
