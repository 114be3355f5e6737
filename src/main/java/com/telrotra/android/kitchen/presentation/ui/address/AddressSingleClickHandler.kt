/*
 * Click callbacks; onCurrentLocationClick defaults to doing nothing.
 */
package com.telrotra.android.kitchen.presentation.ui.address

interface AddressSingleClickHandler {
    fun onClick()
    fun onCurrentLocationClick() {}
}
