/*
 * Converts a remote kitchen response into the KitchenInfo the feed shows, turning nullable flags
 * into plain booleans.
 */
package com.telrotra.android.kitchen.data.mappers.feed

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.data.remoteModels.KitchenRemote

class KitchenInfoMapper: BaseMapper<KitchenRemote, KitchenInfo> {
    override fun map(input: KitchenRemote): KitchenInfo {

        // status must exactly name a KitchenStatus constant, or valueOf throws. showPicker is true
        // only when hidePicker is exactly false, and pickup and delivery only when exactly true,
        // so null means false for all three.
        val kitchenInfo = KitchenInfo(
            status = KitchenStatus.valueOf(input.status),
            estimate = input.estimate,
            cities = input.cities,
            start = input.start,
            end = input.end,
            name = input.kitchen?.name,
            showPicker = input.hidePicker == false,
            pickup = input.pickup == true,
            delivery = input.delivery == true,
            unlimitedFreeDelivery = input.unlimitedFreeDelivery
        )

        return kitchenInfo
    }
}
