/*
 * Turns a UI address item back into the server address shape, the reverse of
 * AddressFromRemoteMapper.
 */
package com.telrotra.android.kitchen.data.mappers.address.remote

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.address.AddressRemote
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem

class AddressToRemoteMapper : BaseMapper<AddressItem, AddressRemote>{

    /**
     * An empty id is sent as null rather than as empty text. Coordinates are sent as Double text,
     * so a coordinate that was missing and read in as 0.0 goes back as "0.0", not null.
     */
    override fun map(input : AddressItem) : AddressRemote{
        return AddressRemote(
            id = if(input.id.isEmpty()) null else input.id,
            default = input.isDelivery,
            line1 = input.addressLine1,
            line2 = input.addressLine2,
            zipCode = input.zipCode,
            city = input.city,
            country = input.country,
            lat = input.lat.toString(),
            lon = input.lon.toString(),
            instructions = input.instructions,
            entrance = input.entrance
        )
    }

}
