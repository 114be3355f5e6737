/*
 * Declares the navigation operations the app calls to open screens, hub services, external flows
 * such as taxi or Swrve campaigns, and deep links, leaving how each is done to the implementation.
 */
package com.telrotra.android.common.helpers.navigation

import android.app.Activity
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.swrve.data.EmbeddedCampaign
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.mapbox.geojson.Point

/**
 * Every operation accepts a nullable Activity, so callers may pass null and each implementation
 * decides what happens then.
 */
interface AppNavigator {
    fun navigateToMainScreen(activity: Activity?)
    fun navigateToLanguageScreen(activity: Activity?)
    fun navigateToRulesActivity(activity: Activity?)
    fun navigateToNewLogin(activity: Activity?, logins: LoginTypes)
    fun navigateToSettingsScreen(activity: Activity?)
    fun navigateToMobilityBonusScreen(activity: Activity?)
    fun navigateToTelrotraLive(activity: Activity?)
    /**
     * This overload also receives an optional hub service item, unlike the activity-only form
     * above.
     */
    fun navigateToTelrotraLive(activity: Activity?, service: HubServiceItem?)
    fun navigateToHubService(activity: Activity?, service: HubServiceItem?)
    fun navigateToPastTripsScreen(activity: Activity?)
    /**
     * Drawer navigation is the only operation that is given a FragNavController and a
     * NavigationPosition.
     */
    fun navigateDrawer(activity: Activity?, position: NavigationPosition, navController: FragNavController)
    fun navigateToTaxi(activity: Activity?, location: Point?)
    fun navigateToSwrve(activity: Activity?, embeddedCampaign: EmbeddedCampaign)
    /**
     * Unlike the others, this method takes the screen name before the activity.
     */
    fun handleDeepLink(screenName: String, activity: Activity?)
    fun navigateToMagicLink(activity: Activity?, code: String, id: String?, email: String?)
}
