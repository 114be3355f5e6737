/*
 * Callbacks for entering the code manually or asking to resend the email.
 */
package com.telrotra.android.login.presentation.ui

interface LinkLoginHandler {
    fun onEnterCodeManually()
    fun onResendEmailClicked()
}
