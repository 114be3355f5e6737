/*
 * Holds an address and a screen title for display. On creation it requests the delivery address
 * and publishes the result into addressItem. setAddressItem and setSingleAddress write that same
 * flow, so a value set before the load returns may be replaced by it.
 */
package com.telrotra.android.kitchen.vm

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.usecase.address.GetDeliveryAddressUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddressViewModel(
    getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) : BaseViewModel() {
    private val _addressItem: MutableStateFlow<AddressItem?> = mutableStateFlow()
    val addressItem: StateFlow<AddressItem?> = _addressItem.asStateFlow()

    fun setAddressItem(addressItem: AddressItem) {
        _addressItem.value = addressItem
    }

    private val _title: MutableStateFlow<String?> = mutableStateFlow()
    val title: StateFlow<String?> = _title.asStateFlow()

    fun setTitle(title: String) {
        _title.value = title
    }

    /**
     * Running in viewModelScope ties the load to this view model, so it is cancelled when the view
     * model is cleared.
     */
    init {
        withData(
            getDeliveryAddressUseCase(forceRefresh = true),
            scope = viewModelScope,
            ) {
            _addressItem.value = it
        }
    }

    fun setSingleAddress(addressItem: AddressItem) {
        _addressItem.value = addressItem
    }
}
