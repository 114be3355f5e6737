/*
 * Shows the pages of an embedded campaign passed in the intent, in a ViewPager2 the user cannot
 * swipe, so pages change only through campaign button clicks. Each page change copies that page's
 * data into the binding. onCampaign routes a click: the scooter helmet action opens scooter
 * verification, slider campaigns step to the next page or close on the last one, and anything else
 * closes the screen. A missing or empty campaign closes the activity at start.
 */
package com.telrotra.android.ride.presentation.swrve

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.swrve.CampaignType
import com.telrotra.android.core.swrve.OnCampaignButtonClick
import com.telrotra.android.core.swrve.SwrvePageAdapter
import com.telrotra.android.core.swrve.data.CampaignData
import com.telrotra.android.core.swrve.data.EmbeddedAction
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.core.ui.extensions.asFullScreen
import com.telrotra.android.ride.R
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator
import com.telrotra.android.ride.databinding.ActivitySwrveEmbeddedCampaignBinding
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity
import org.koin.android.ext.android.inject

class SwrveEmbeddedCampaignActivity :
    ModuleBaseActivity<ActivitySwrveEmbeddedCampaignBinding>(R.layout.activity_swrve_embedded_campaign, false),
    OnCampaignButtonClick {

    private var swrvePageAdapter: SwrvePageAdapter? = null
    private val rideNavigator: RideNavigator by inject()

    companion object {
        // Intent extra key under which callers put the EmbeddedCampaign parcelable.
        const val EMBEDDED_CAMPAIGN = "EMBEDDED_CAMPAIGN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        setupActionBarWithBack(toolbar = b.toolbar, backIcon = R.drawable.ic_back_icon_full)
        enableBackButtonState(false)
        initCampaigns()
    }

    private fun initCampaigns() {
        val embeddedCampaign = intent.getParcelableExtra<EmbeddedCampaign>(EMBEDDED_CAMPAIGN)
        // A null extra or an empty page list leaves nothing to show, so the activity finishes
        // instead of binding an empty pager.
        if (embeddedCampaign != null && embeddedCampaign.campaignDataList.isNotEmpty()) {
            b.handler = this
            swrvePageAdapter = SwrvePageAdapter(supportFragmentManager, lifecycle, embeddedCampaign)
            with(b.swrvePager) {
                registerOnPageChangeCallback(pageChangeCallback)
                // Keeps up to three pages on each side of the current one alive in the pager.
                offscreenPageLimit = 3
                // Swiping is turned off, so button clicks routed through onCampaign are the way
                // forward.
                isUserInputEnabled = false
                adapter = swrvePageAdapter
            }
        } else finish()
    }

    /**
     * Created along with the activity object, so it already exists when onCreate registers it;
     * onDestroy unregisters it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            swrvePageAdapter?.apply {
                val pageData = this.getItemAtPosition(position)
                pageData?.let {
                    b.setItem(it)
                }
            }
        }
    }

    override fun onDestroy() {
        b.swrvePager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCampaign(campaignData: CampaignData) {
        // Reads the extra again instead of keeping the one from initCampaigns; if it is gone, the
        // click just closes the activity.
        val embeddedCampaign = intent.getParcelableExtra<EmbeddedCampaign>(EMBEDDED_CAMPAIGN)
        if (embeddedCampaign == null) finish()
        else {
            // The helmet action is checked first, so it takes precedence over the campaign type.
            if (campaignData.buttonAction == EmbeddedAction.SCOOTER_HELMET) onScooterHelmetClick()
            else if (embeddedCampaign.type == CampaignType.SLIDER_SCREENS) {
                onSliderClick()
            } else finish()
        }
    }

    /**
     * Goes through the base back handling without the extra finish call made in onBackPressed.
     */
    override fun onBack() {
        super.onBackPressed()
    }

    private fun onSliderClick() {
        val activeIndex = b.swrvePager.currentItem
        // With three pages, a click on index 2 finishes while a click on index 0 scrolls smoothly
        // to 1; with no adapter the count is 0, the target -1 never matches, and the pager is
        // asked for the next item.
        if (activeIndex == (b.swrvePager.adapter?.itemCount ?: 0) - 1) finish()
        else b.swrvePager.setCurrentItem(activeIndex + 1, true)
    }

    private fun onScooterHelmetClick() {
        rideNavigator.navigateToVerifyScooterScreen(
            this,
            MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_OPTIONAL_HELMET_CHECK
        )
        // The campaign screen closes once verification has been started.
        finish()
    }
}
