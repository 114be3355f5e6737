/*
 * Callback the layout uses to forward the phone-number continue click.
 */
package com.telrotra.android.core.presentation.phoneNumber

interface PhoneNumberHandler {

    fun onPhoneNumberContinueClick()

}
