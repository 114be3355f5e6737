/*
 * Saves a chosen address and updates the kitchen through one use case, then exposes the saved
 * address and logs it for analytics. When the result handler runs, savedAddress receives the
 * returned item and an analytics event carries its address fields.
 */
package com.telrotra.android.kitchen.vm

import android.os.Bundle
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.kitchen.common.helpers.KitchenAnalytics
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.domain.usecase.address.SaveAddressAndUpdateKitchenUseCase
import com.telrotra.android.kitchen.params.address.AddressesParams

class AddressInfoViewModel(
    private val saveSelectedAddressUseCase: SaveAddressAndUpdateKitchenUseCase,
    private val analyticsHelper: KitchenAnalytics
) : BaseViewModel() {
    private var _address = mutableStateFlow<AddressItem>()
    var savedAddress = _address.asStateFlow()

    fun saveUserAddresses(addressItem: AddressItem) {
        saveSelectedAddressUseCase
            .invoke(AddressesParams(address = addressItem))
            .withResultData {
            // The returned item, not the argument, is published, so observers see what the save
            // produced.
            _address.value = it
                analyticsHelper.sendFirebaseEvent(
                    key = "INAPP_EVENT_DELIVERY_ADDRESS_SAVED",
                    bundle = Bundle().apply {
                        // Bundle keys differ from the field names: addressLine2 is sent as
                        // apartment and entrance as intercom.
                        putString("address", it.addressLine1)
                        putString("apartment", it.addressLine2)
                        putString("intercom", it.entrance)
                        putString("instructions", it.instructions)
                    }
                )
            }
    }
}
