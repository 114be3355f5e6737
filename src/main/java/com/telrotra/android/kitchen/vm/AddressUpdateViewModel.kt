/*
 * Edits one text field of a delivery address and saves it. setInitialValue must run first: it
 * seeds the address and the edited field and sets the save flag, which onTextChange then keeps in
 * step with typed text. updateAddress writes text into the chosen field, and saveUserAddresses
 * sends the address and publishes the reply in updatedAddress.
 */
package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.usecase.address.SaveSelectedAddressUseCase
import com.telrotra.android.kitchen.params.address.AddressesParams
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType.ADDITIONAL_INFO
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType.ENTRANCE
import com.telrotra.android.kitchen.presentation.ui.address.update.AddressUpdateType.INSTRUCTIONS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddressUpdateViewModel(private val saveSelectedAddressUseCase: SaveSelectedAddressUseCase) :
    BaseViewModel() {
    private val _address: MutableStateFlow<AddressItem?> = mutableStateFlow()
    val address: StateFlow<AddressItem?> = _address.asStateFlow()

    /**
     * Chooses the field used by initSaveState, onTextChange and updateAddress; setInitialValue
     * replaces this default and falls back to INSTRUCTIONS, not ADDITIONAL_INFO, when given null.
     */
    var updateType = ADDITIONAL_INFO

    private val _saveEnabled: MutableStateFlow<Boolean?> = mutableStateFlowOf(true)
    val saveEnabled: StateFlow<Boolean?> = _saveEnabled.asStateFlow()

    private val _updatedAddress: MutableStateFlow<AddressItem?> = mutableStateFlow()
    val updatedAddress: StateFlow<AddressItem?> = _updatedAddress.asStateFlow()

    fun setInitialValue(addressItem: AddressItem?, valueType: AddressUpdateType?) {
        _address.value = addressItem
        updateType = valueType ?: INSTRUCTIONS
        initSaveState(addressItem)
    }

    /**
     * Unlike onTextChange this check does not trim, so a stored entrance of "  " enables saving
     * while typing "  " disables it; instructions may always be saved, even empty.
     */
    private fun initSaveState(addressItem: AddressItem?) {
        _saveEnabled.value = when (updateType) {
            INSTRUCTIONS -> true
            ADDITIONAL_INFO -> !addressItem?.addressLine2.isNullOrEmpty()
            ENTRANCE -> !addressItem?.entrance.isNullOrEmpty()
        }
    }

    val onTextChange: (String?) -> Unit = {
        if (updateType != INSTRUCTIONS) {
            _saveEnabled.value = !it?.trim().isNullOrEmpty()
        }
    }

    /**
     * A null text becomes "" for instructions and addressLine2 but stays null for entrance; with
     * no address set the value stays null.
     */
    fun updateAddress(text: String?) {
        _address.value = when (updateType) {
            INSTRUCTIONS -> address.value?.copy(instructions = text ?: "")
            ADDITIONAL_INFO -> address.value?.copy(addressLine2 = text ?: "")
            ENTRANCE -> address.value?.copy(entrance = text)
        }
    }

    /**
     * Does nothing until an address is set; the value the use case hands back becomes
     * updatedAddress.
     */
    fun saveUserAddresses() {
        address.value?.let { address ->
            withResultData(saveSelectedAddressUseCase(AddressesParams(address))) {
                _updatedAddress.value = it
            }
        }
    }
}
