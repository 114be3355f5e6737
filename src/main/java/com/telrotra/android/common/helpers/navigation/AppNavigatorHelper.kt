/*
 * Routes screen requests from the navigation drawer, deep links and embedded campaigns to
 * activities, web views and other feature navigators. Most entry points take a nullable Activity
 * and do nothing when it is null. Screens owned by other modules are handed to the ride, kitchen,
 * core or login navigator. Web-view destinations read their URL from a Config that is parsed from
 * preferences on every access, so a missing config or URL skips navigation without any error.
 * Campaigns either call back into an activity that implements SwrveCampaignListener, open a
 * campaign activity, or build a bottom-sheet dialog in place.
 */
package com.telrotra.android.common.helpers.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R
import com.google.gson.Gson
import com.telrotra.android.core.common.custom.bottom.BottomTaxiSheetDialog
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.helpers.navigation.RootNavigator
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.common.utils.GlideApp
import com.telrotra.android.core.data.entity.Config
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.databinding.TaxiBottomSheetLayoutBinding
import com.telrotra.android.core.presentation.debug.DebugToolsActivity
import com.telrotra.android.core.presentation.rules.RulesActivity
import com.telrotra.android.core.swrve.CampaignType
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.helpers.navigation.LoginNavigator
import com.telrotra.android.presentation.history.HistoryActivity
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.hub.serviceScreen.HubServiceActivity
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.main.SwrveCampaignListener
import com.telrotra.android.presentation.settings.LanguageActivity
import com.telrotra.android.presentation.settings.SettingsActivity
import com.telrotra.android.presentation.splash.presentation.SplashActivity
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator
import com.telrotra.android.ride.presentation.swrve.SwrveEmbeddedCampaignActivity
import com.telrotra.android.taxi.presentation.ui.TaxiActivity
import com.mapbox.geojson.Point
import com.zendesk.util.CollectionUtils

/**
 * Implements both AppNavigator and RootNavigator, so one instance serves feature screens and root
 * or splash resets. It holds no navigation state of its own beyond the injected collaborators.
 */
class AppNavigatorHelper(private val preferencesHelper: PreferencesHelper,
                                    private val gson: Gson,
                                    private var analyticsHelper: CoreAnalytics,
                                    private val rideNavigator: RideNavigator,
                                    private val kitchenNavigator: KitchenNavigator,
                                    private val coreNavigator: CoreNavigator,
                                    private val loginNavigator: LoginNavigator
) : AppNavigator, RootNavigator {

    /**
     * Maps a drawer entry to its destination. DEFAULT and any position without a branch fall
     * through to the empty else, and the activity is passed on unchanged, even when it is null.
     */
    override fun navigateDrawer(activity: Activity?, position: NavigationPosition, navController: FragNavController) {
        when (position) {
          NavigationPosition.SUBSCRIPTIONS -> rideNavigator.navigateToSubscriptionScreen(activity)
          NavigationPosition.MOBILITY_BONUS -> navigateToMobilityBonusScreen(activity)
          NavigationPosition.PAYMENT -> coreNavigator.navigateToPaymentScreen(activity)
          NavigationPosition.PAST_TRIPS -> navigateToPastTripsScreen(activity)
          NavigationPosition.SETTINGS -> navigateToSettingsScreen(activity)
          NavigationPosition.SUPPORT -> coreNavigator.navigateToSupportScreen(activity)
          NavigationPosition.AUDIO_GUIDE->navigateToAudioGuideScreen(activity)
          NavigationPosition.DEBUG_TOOLS->navigateToDebugToolsScreen(activity)
          NavigationPosition.MY_TELROTRA->rideNavigator.navigateToMyTelrotra(activity)
          NavigationPosition.FREE_RIDE->rideNavigator.navigateToFreeRideScreen(activity)
          else -> {
            //Do Nothing
          }
        }
    }

    /**
     * Opens a web view only when the stored config, its twoYearUnlimited section and that
     * section's url are all present. If any of them is null, nothing happens.
     */
    override fun navigateToMobilityBonusScreen(activity: Activity?) {
        val config = config
        config?.let {
            config.twoYearUnlimited?.let { twoYearUnlimited ->
                twoYearUnlimited.url?.let {
                    coreNavigator.navigateToWebViewScreen(activity, it)
                }
            }
        }
    }

    override fun navigateToPastTripsScreen(activity: Activity?) {
        activity?.let {
            activity.startActivity(Intent(activity, HistoryActivity::class.java))
        }
    }

    override fun navigateToSettingsScreen(activity: Activity?) {
        // The settings result comes back to the calling activity's onActivityResult with request
        // code 101.
        activity?.let {
            activity.startActivityForResult(Intent(activity, SettingsActivity::class.java), 101)
        }
    }

    private fun navigateToDebugToolsScreen(activity: Activity?) {
        activity?.let {
            activity.startActivity(Intent(activity, DebugToolsActivity::class.java))
        }
    }

    /**
     * Sends the analytics event only once a URL is found, so a missing audio-guide config produces
     * neither navigation nor event.
     */
    private fun navigateToAudioGuideScreen(activity: Activity?) {
        val config = config
        config?.let {
            config.audioGuide?.let {
                config.audioGuide?.url?.let {
                    analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_CITY_GUIDE")
                    coreNavigator.navigateToWebViewScreen(activity, it)
                }
            }
        }
    }

    /**
     * Reads the configInfo string on every access and parses it with Gson, so callers always see
     * the latest stored value. It yields null when no string is stored, and malformed JSON makes
     * fromJson throw.
     */
    private val config:Config?
        get() {
        val configStr = preferencesHelper.configInfo
        return configStr?.let { gson.fromJson(configStr, Config::class.java) }
    }

    override fun navigateToTaxi(activity: Activity?, location: Point?) {
        activity?.let {
            val intent = Intent(activity, TaxiActivity::class.java)
            location?.let {
                // Stored latitude first. A Point at longitude 13.4 and latitude 52.5 becomes
                // [52.5, 13.4], the reverse of the Point's own coordinate order. When location is
                // null, no extra is added.
                intent.putExtra("location", doubleArrayOf(location.latitude(), location.longitude()))
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Matches screenName exactly and case-sensitively. Unknown names are ignored.
     */
    override fun handleDeepLink(screenName: String, activity: Activity?) {
        when (screenName) {
            "kitchen_delivery"->kitchenNavigator.navigateToDeliveryActivity(activity)
            "cityGuide"->navigateToAudioGuideScreen(activity)
            "payment"->coreNavigator.navigateToPaymentScreen(activity)
            "faq"->coreNavigator.navigateToSupportScreen(activity)
            "unlimited"->rideNavigator.navigateToSubscriptionScreen(activity)
            "profile"->navigateToSettingsScreen(activity)
            "splash"->activity?.let { navigateToSplash(it) }
            "rules" ->navigateToRulesActivity(activity)
            else -> {

            }
        }
    }

    override fun navigateToLanguageScreen(activity: Activity?) {
        activity?.let {
            // The language result is delivered with request code 102.
            activity.startActivityForResult(Intent(activity, LanguageActivity::class.java), 102)
        }
    }

    override fun navigateToMainScreen(activity: Activity?) {
        activity?.let {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    override fun navigateToRulesActivity(activity: Activity?) {
        activity?.let {
            activity.startActivity(Intent(activity, RulesActivity::class.java))
        }
        // The event is sent even when activity is null and no screen opens.
        analyticsHelper.sendFirebaseEvent("INAPP_SCREEN_CITY_RULES")
    }

    override fun navigateToTelrotraLive(activity: Activity?) {
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher entry, and the whole chain is null when activity is null.
        val launchIntent = activity?.packageManager?.getLaunchIntentForPackage("com.telrotra.live.android")
        if (launchIntent == null) {
            // App not installed: open the deep link, falling back to the browser
            try {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.streaming.example/")))
            } catch (e: ActivityNotFoundException) {
                // Reached only when no installed app can handle the ACTION_VIEW intent.
                coreNavigator.navigateToBrowser(activity, "https://deeplink.streaming.example/")
            }

        } else activity?.startActivity(launchIntent)
    }

    override fun navigateToHubService(activity: Activity?, service: HubServiceItem?) {
        activity?.let {
            val intent = Intent(activity, HubServiceActivity::class.java)
            intent.putExtra("HUB_SERVICE", service)
            activity.startActivity(intent)
        }
    }

    /**
     * Unlike the one-argument overload, this falls back to the in-app hub service screen instead
     * of a link. It does nothing when either activity or service is null.
     */
    override fun navigateToTelrotraLive(activity: Activity?, service: HubServiceItem?) {
        activity?.let {
            service?.let {
                val launchIntent = activity.packageManager.getLaunchIntentForPackage("com.telrotra.live.android")
                if (launchIntent == null) {
                    navigateToHubService(activity, service)
                } else activity.startActivity(launchIntent)
            }
        }
    }

    override fun navigateToRoot(activity: Activity) {
        activity?.let {
            val intent = Intent(activity, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK discards the current task's activities, so
            // MainActivity starts as the new root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        // Zero resource ids disable the enter and exit animations for this transition.
        activity?.overridePendingTransition(0, 0)
    }

    override fun navigateToSplash(activity: Activity) {
        activity?.let {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
        }
        // Closes this activity and the ones below it in the task that share its affinity, leaving
        // the newly started splash screen.
        activity?.finishAffinity()
    }

    override fun navigateToNewLogin(activity: Activity?, logins: LoginTypes) {
        loginNavigator.navigateToLogin(activity, logins)
    }

    override fun navigateToMagicLink(activity: Activity?, code: String, id: String?, email: String?) {
        loginNavigator.navigateToMagicLink(activity, code, id, email)
    }

    override fun navigateToSwrve(activity: Activity?, embeddedCampaign: EmbeddedCampaign) {
        val campaignType = embeddedCampaign.type
        // The when needs a non-null type, and every branch needs an activity, so either null ends
        // the call.
        if(activity == null || campaignType == null) return
        when(campaignType){
            CampaignType.SWRVE_CARD -> {
                // An activity that does not implement SwrveCampaignListener silently ignores the
                // card. The same holds for TOP_TOAST and TRIP_REVIEW.
                if(activity is SwrveCampaignListener ) activity.onSwrveCardAction(embeddedCampaign)
            }
            CampaignType.TOP_TOAST -> {
                if(activity is SwrveCampaignListener ) activity.onSwrveTopToast(embeddedCampaign)
            }
            CampaignType.BOTTOM_DRAWER -> {
                // Only the first entry of campaignDataList is shown, and an empty list shows
                // nothing.
                if(CollectionUtils.isEmpty(embeddedCampaign.campaignDataList)) return
                val swrveCampaign = embeddedCampaign.campaignDataList[0]
                val dialog = BottomTaxiSheetDialog(activity)
                // Back press and outside taps no longer dismiss the sheet, so btnSubmit is the
                // only close path. btnTaxi opens the web view and leaves the sheet in place.
                dialog.setCancelable(false)
                // Inflated without a parent, and then attached through setContentView below.
                val binding = TaxiBottomSheetLayoutBinding.inflate(LayoutInflater.from(dialog.context), null ,false)
                GlideApp.with(dialog.context).load(swrveCampaign.image).into(binding.imgTaxi)
                GlideApp.with(dialog.context).load(swrveCampaign.buttonImage).into(binding.imgTaxiRow)
                binding.title.text = swrveCampaign.title
                binding.subtitle.text = swrveCampaign.subtitle
                binding.txtTaxiRow.text = swrveCampaign.buttonTitle
                binding.btnTaxi.setOnClickListener {
                    coreNavigator.navigateToWebViewScreen(activity, swrveCampaign.deeplink)
                }
                binding.btnSubmit.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(binding.root)
                // The background change runs each time the dialog is shown, and it is skipped if
                // the Material bottom-sheet container id is not found.
                dialog.setOnShowListener {
                    // Make the bottom sheet container transparent
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                }
                dialog.show()
            }
            CampaignType.FULL_SCREEN, CampaignType.SLIDER_SCREENS -> {
                val intent = Intent(activity, SwrveEmbeddedCampaignActivity::class.java)
                // The whole campaign travels in the intent, so the target activity reads it back
                // from the EMBEDDED_CAMPAIGN extra.
                intent.putExtra("EMBEDDED_CAMPAIGN", embeddedCampaign)
                activity.startActivity(intent)
            }
            CampaignType.TRIP_REVIEW -> {
                if(activity is SwrveCampaignListener ) activity.onTripReview(embeddedCampaign)
            }
            // SWRVE_TAXI cards are shown by TaxiActivity's own listener.
            else -> {}
        }
    }
}
