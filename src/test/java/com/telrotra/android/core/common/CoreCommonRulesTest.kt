package com.telrotra.android.core.common

import com.telrotra.android.core.swrve.EmbeddedCampaignHelper
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of core's shared layer that the screens rest on. */
class CoreCommonRulesTest : AppTest() {

    @Test
    fun swrveCampaignsBecomePages() {
        val helper = koin<EmbeddedCampaignHelper>()
        val slider = helper.getEmbeddedCampaignFromJson(
            """{"type":"slider_screens","screens":[{"title":"t","subtitle":"s","description":"d","image":"i","buttonTitle":"b"},{"title":"x"}]}""")!!
        assertEquals(1, slider.campaignDataList.size)
        assertEquals("t", slider.campaignDataList[0].title)
        val card = helper.getEmbeddedCampaignFromJson(
            """{"type":"swrve-card","title":"T","buttons":[{"actionUrl":"telrotra://x","buttonText":"Go"}]}""")!!
        assertEquals("telrotra://x", card.campaignDataList.single().buttons!!.single().actionUrl)
        assertEquals(null, helper.getEmbeddedCampaignFromJson("not json"))
    }
}
