/*
 * Converts an AddressRemote into an AddressLocal database row, mapping the remote default flag
 * onto isDelivery.
 */
package com.telrotra.android.kitchen.data.mappers.address.local

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.kitchen.data.database.dbModels.address.AddressLocal

class AddressRemoteToLocal : BaseMapper<AddressRemote, AddressLocal> {

    override fun map(input: AddressRemote): AddressLocal {
        // Null text fields become empty strings and missing coordinates 0.0, so a null id is
        // stored as an empty id; entrance and default pass through unchanged.
        return AddressLocal(
                id = input.id.orEmpty(),
                isDelivery = input.default,
                addressLine1 = input.line1.orEmpty(),
                addressLine2 = input.line2.orEmpty(),
                zipCode = input.zipCode.orEmpty(),
                city = input.city.orEmpty(),
                country = input.country.orEmpty(),
                lat = input.lat?.toDouble() ?: 0.0,
                lon = input.lon?.toDouble() ?: 0.0,
                instructions = input.instructions.orEmpty(),
                entrance = input.entrance)
    }
}
