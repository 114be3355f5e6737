/*
 * Checks two shared pieces built from the app's Koin graph and resources: the campaign helper
 * turning campaign JSON into pages, and a card button built from pill data. The first test also
 * fixes how each campaign type maps to pages and that text that is not JSON gives null rather than
 * an exception.
 */
package com.telrotra.android.core.common

import android.view.ContextThemeWrapper
import android.view.Gravity
import com.telrotra.android.core.common.custom.SwrveCardButton
import com.telrotra.android.core.presentation.main.SwrveClickListener
import com.telrotra.android.core.swrve.EmbeddedCampaignHelper
import com.telrotra.android.core.swrve.remote.ButtonPill
import com.telrotra.android.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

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
        // A card campaign gives a single page whose single button keeps the actionUrl from the
        // JSON.
        assertEquals("telrotra://x", card.campaignDataList.single().buttons!!.single().actionUrl)
        assertEquals(null, helper.getEmbeddedCampaignFromJson("not json"))
    }

    /** A button built from pill data takes the SwrveCardButton style: centred text and a button's height. */
    @Test
    fun swrveCardButtonsTakeTheirStyle() {
        val app = RuntimeEnvironment.getApplication()
        val clicked = mutableListOf<String>()
        // The context is the application wrapped in its manifest theme, so the button reads its
        // attributes from that theme.
        val button = SwrveCardButton(ContextThemeWrapper(app, app.applicationInfo.theme), ButtonPill("telrotra://x", "Go"),
            object : SwrveClickListener { override fun onSwrveClick(url: String) { clicked += url } })
        assertEquals(Gravity.CENTER, button.gravity)
        assertTrue(button.minHeight > 0)
        // A click must hand the pill's actionUrl to the listener exactly once.
        button.performClick()
        assertEquals(listOf("telrotra://x"), clicked)
    }
}
