/*
 * Declares card-action, top-toast and trip-review callbacks, each given a possibly null
 * EmbeddedCampaign.
 */
package com.telrotra.android.presentation.main

import com.telrotra.android.core.swrve.data.EmbeddedCampaign

interface SwrveCampaignListener {
    fun onSwrveCardAction(campaign: EmbeddedCampaign?)
    fun onSwrveTopToast(campaign: EmbeddedCampaign?)
    fun onTripReview(campaign: EmbeddedCampaign?)
}
