/*
 * Click callbacks for the address info screen: save plus three info actions.
 */
package com.telrotra.android.kitchen.presentation.ui.address.info

interface AddressInfoClickHandler {
    fun onSaveClick()
    fun onEntranceClicked()
    fun onInstructionsClick()
    fun onAdditionalInfoClick()
}
