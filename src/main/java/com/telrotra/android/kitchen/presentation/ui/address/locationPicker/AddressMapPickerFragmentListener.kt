/*
 * Lets the picker fragment ask its host to enable location.
 */
package com.telrotra.android.kitchen.presentation.ui.address.locationPicker

interface AddressMapPickerFragmentListener {
    fun onLocationComponentEnabled()
}
