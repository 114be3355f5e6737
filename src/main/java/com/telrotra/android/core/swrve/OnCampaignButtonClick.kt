/*
 * Callback pair: onCampaign receives a CampaignData item, and onBack takes no arguments.
 */
package com.telrotra.android.core.swrve

import com.telrotra.android.core.swrve.data.CampaignData

interface OnCampaignButtonClick {
    fun onCampaign(campaignData: CampaignData)
    fun onBack()
}
