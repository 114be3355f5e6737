/*
 * Maps one slider screen to a CampaignData, rejecting incomplete screens so EmbeddedCampaignMapper
 * can filter them out.
 */
package com.telrotra.android.core.swrve

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.remote.SwrveScreen

class SwrveScreenToCampaignDataMapper : BaseMapper<SwrveScreen?, CampaignData?> {

    override fun map(input: SwrveScreen?): CampaignData? {

        // All five of title, subtitle, description, image and buttonTitle are required. A single
        // missing one returns null, and fields not set below keep CampaignData's defaults.
        if(
            input == null ||
            input.title == null ||
            input.subtitle == null ||
            input.description == null ||
            input.image == null ||
            input.buttonTitle == null
        ){
            return null
        } else {
            return CampaignData(
                title = input.title,
                subtitle = input.subtitle,
                description = input.description,
                image = input.image,
                buttonTitle = input.buttonTitle
            )
        }
    }

}
