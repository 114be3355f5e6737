/*
 * Turns a server address into the UI address item: each missing text field becomes an empty
 * string, missing coordinates become 0.0, the type is always DEFAULT, and the server's default
 * flag is carried as isDelivery.
 */
package com.telrotra.android.kitchen.data.mappers.address.remote

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType

class AddressFromRemoteMapper : BaseMapper<AddressRemote, AddressItem> {

    override fun map(input: AddressRemote): AddressItem {
        return AddressItem(
            id = input.id ?: "",
            isDelivery = input.default,
            addressLine1 = input.line1 ?: "",
            addressLine2 = input.line2 ?: "",
            zipCode = input.zipCode ?: "",
            city = input.city ?: "",
            country = input.country ?: "",
            lat = input.lat?.toDouble() ?: 0.0,
            lon = input.lon?.toDouble() ?: 0.0,
            instructions = input.instructions ?: "",
            type = AddressType.DEFAULT,
            entrance = input.entrance
        )
    }
}
