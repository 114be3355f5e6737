/*
 * Turns a stored AddressLocal into an AddressItem for display, copying the stored fields across,
 * while a null row yields the placeholder from AddressItem.createNoResultsFound instead.
 */
package com.telrotra.android.kitchen.data.mappers.address.local

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.kitchen.data.database.dbModels.address.AddressLocal
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType

class AddressFromLocalMapper : BaseMapper<AddressLocal?, AddressItem> {

    override fun map(input: AddressLocal?): AddressItem {
        // A missing row short-circuits here, so the copy below never sees null.
        if (input == null) return AddressItem.createNoResultsFound()
        return input.let {
            // isDelivery is kept, and type is always DEFAULT whatever was stored.
            AddressItem(
                    id = it.id,
                    isDelivery = it.isDelivery,
                    addressLine1 = it.addressLine1,
                    zipCode = it.zipCode,
                    city = it.city,
                    country = it.country,
                    lat = it.lat,
                    lon = it.lon,
                    instructions = it.instructions,
                    addressLine2 = it.addressLine2,
                    type = AddressType.DEFAULT,
                    entrance = it.entrance)
        }
    }
}
