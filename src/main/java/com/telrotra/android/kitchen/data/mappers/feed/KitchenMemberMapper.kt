/*
 * Copies a remote kitchen member's name, photo, phone and coordinates into the shared
 * KitchenMember entity.
 */
package com.telrotra.android.kitchen.data.mappers.feed

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenMemberRemote

class KitchenMemberMapper : BaseMapper<KitchenMemberRemote?, KitchenMember?> {
    override fun map(input: KitchenMemberRemote?): KitchenMember? {
        // A null input returns null, so optional driver or kitchen fields can be mapped directly.
        return input?.let {
            KitchenMember(
                name = it.name,
                photo = it.photo,
                phone = it.phone,
                lat = it.lat,
                lon = it.lon
            )
        }
    }
}
