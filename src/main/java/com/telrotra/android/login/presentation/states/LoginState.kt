/*
 * Steps of the login flow, which fragments report to the shared view model when shown.
 */
package com.telrotra.android.login.presentation.states

enum class LoginState {
    INIT,
    OTHER,
    EMAIL,
    MAGIC_LINK,
    MANUALLY_CODE_ENTER,
    LOGIN_FINISH,
}
