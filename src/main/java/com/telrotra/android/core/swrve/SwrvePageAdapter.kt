/*
 * ViewPager2 adapter that creates one fragment per entry of the campaign's campaignDataList. The
 * campaign type picks the fragment class for every page.
 */
package com.telrotra.android.core.swrve

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrotra.android.core.swrve.data.EmbeddedCampaign

class SwrvePageAdapter(
    fa: FragmentManager,
    lifecycle: Lifecycle,
    private val embeddedCampaign: EmbeddedCampaign
) : FragmentStateAdapter(fa, lifecycle) {

    /**
     * The page count follows the mapped list, so a slider with zero valid screens shows no pages.
     */
    override fun getItemCount(): Int =
        embeddedCampaign.campaignDataList.size

    override fun createFragment(position: Int): Fragment =
        embeddedCampaign.campaignDataList[position].let {
            // Only FULL_SCREEN uses the full-screen fragment; every other type, SLIDER_SCREENS
            // included, gets SwrveScrollFragment.
            if (embeddedCampaign.type == CampaignType.FULL_SCREEN) {
                SwrveFullScreenCampaignFragment.newInstance(it)
            } else {
                SwrveScrollFragment.newInstance(it)
            }
        }

    /**
     * The index is unchecked, so it must be within 0 until getItemCount().
     */
    fun getItemAtPosition(position: Int) =
        embeddedCampaign.campaignDataList[position]
}
