/*
 * Host activity callbacks; the drawer fragment casts its context to this in onAttach.
 */
package com.telrotra.android.kitchen.presentation.ui.address.info

interface AddressActivityListener {

    fun onAddressClick()
    fun onNoLocationClick()
    fun onUpdateClick()
    fun onEntranceClicked()
    fun onInstructionsClick()
    fun onAdditionalInfoClick()
}
