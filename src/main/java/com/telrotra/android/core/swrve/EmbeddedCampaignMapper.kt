/*
 * Converts the parsed remote campaign into an EmbeddedCampaign whose campaignDataList holds one
 * entry per page to show. Slider campaigns delegate each screen to
 * SwrveScreenToCampaignDataMapper. Every other type copies the top-level fields into a single
 * CampaignData. The list size later decides how many pages SwrvePageAdapter creates.
 */
package com.telrotra.android.core.swrve

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.core.swrve.remote.EmbeddedCampaignRemote

class EmbeddedCampaignMapper(
    private val swrveScreenToCampaignDataMapper: SwrveScreenToCampaignDataMapper
) : BaseMapper<EmbeddedCampaignRemote?, EmbeddedCampaign?> {

    override fun map(input: EmbeddedCampaignRemote?): EmbeddedCampaign? {
        // Null input, such as JSON that failed to parse, yields null instead of an empty campaign.
        input ?: return null
        return EmbeddedCampaign(
            type = input.type,
            campaignDataList = when {
                // If the type is SLIDER_SCREENS, map the screens to CampaignData
                input.type == CampaignType.SLIDER_SCREENS -> {
                    // Screens the screen mapper rejects come back as null and are dropped here.
                    // For example, with three screens and one lacking a title, the list has two
                    // pages, and it can be empty.
                    swrveScreenToCampaignDataMapper.map(input.screens).filterNotNull().toMutableList()
                }
                // Otherwise, map the EmbeddedCampaignRemote to a single CampaignData instance
                else -> {
                    // Always exactly one page; missing reasons become an empty list so consumers
                    // never see null there.
                    arrayListOf(
                        CampaignData(
                            title = input.title,
                            subtitle = input.subtitle,
                            description = input.description,
                            image = input.image,
                            buttonTitle = input.buttonTitle,
                            buttonImage = input.buttonImage,
                            deeplink = input.deeplink,
                            textColor = input.textColor,
                            imageBackground = input.imageBackground,
                            buttons = input.buttons,
                            reasons = input.reasons ?: emptyList()
                        )
                    )
                }
            }
        )
    }

}
