/*
 * Callbacks for the call-driver and help actions of delivery UI.
 */
package com.telrotra.android.kitchen.presentation.ui.delivery

interface DeliveryStatusHandler {
    fun onCallDriverClicked(phoneNumber: String)

    fun onHelpClicked()
}
