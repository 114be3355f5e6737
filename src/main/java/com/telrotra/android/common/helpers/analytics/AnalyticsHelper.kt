/*
 * Forwards analytics from the app to Firebase Analytics, the metrics SDK (its Swrve-named calls)
 * and AppsFlyer, as the CoreAnalytics implementation. Screen names become parameterless Firebase
 * events, and a UserQuery is flattened into Firebase user properties. Two pieces of in-memory
 * state shape what is sent. The singleEvents map lets a few trigger events reach the metrics SDK
 * only once per instance. The moovitEnabled flag, set through setupMoovit, decides whether
 * trackUserCreated sends anything, so it must be set before that call to have effect.
 */
package com.telrotra.android.common.helpers.analytics

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.entity.PartnerOffer
import com.telrotra.android.core.data.entity.moto.Region
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.registration.VerifyRegistrationFragment
import com.telrotra.metrics.sdk.MetricsSDK
import timber.log.Timber

class AnalyticsHelper(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val metricsSDK: MetricsSDK,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val preferencesHelper: PreferencesHelper,
    private val application: Application
) : CoreAnalytics {

    /**
     * Each key is sent to the metrics SDK at most once, and its value flips to true after the
     * first send; the map lives only in memory, so a new instance starts again with every value
     * false.
     */
    private val singleEvents = hashMapOf(
        "INAPP_TRIGGER_MAP_FIRST_OPENED" to false,
        "INAPP_TRIGGER_KITCHEN_OPENED" to false,
        "INAPP_TRIGGER_HUB_FIRST_OPENED" to false
    )
    /**
     * Starts false, so trackUserCreated stays silent until setupMoovit(true) has run.
     */
    private var moovitEnabled: Boolean = false

    override fun sendFirebaseEvent(key: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(key, bundle)
    }

    override fun sendFirebaseEvent(key: String) {
        firebaseAnalytics.logEvent(key, null)
    }

    override fun setupFirebaseProperty(event: String, value: String?) {
        firebaseAnalytics.setUserProperty(event, value)
    }

    /**
     * Each field is written as a Firebase user property, and nullable values such as zip code,
     * currency, language and subscription status are passed through as they are.
     */
    private fun updateFirebaseUser(user: UserQuery) {
        val minutesTaken = user.totalLengthOfTrips.toString()
        val numberOfTrips = user.numberOfTrips
        val zipCode = user.zipCode
        val walletAmount = user.balance
        val currency = user.currency
        val language = user.language
        // True only when a license exists and its first name has non-blank text; a null license
        // makes isNullOrBlank true, giving false.
        val hasLicense = user.license?.firstName.isNullOrBlank().not()
        val subscriptionStatus = user.firstSubscription?.status
        val autoRefill = user.topUp.toString()
        // Inverts cancel-at-period-end, so a subscription with the flag false counts as
        // auto-renewing; no subscription or a null flag falls back to false.
        val autoRenewal = user.firstSubscription?.isCancelAtPeriodEnd?.not() ?: false
        // A true result from getUnits is reported as kilometers, and false as miles.
        val measureUnit = if (userPreferencesHelper.getUnits(application)) "kilometers" else "miles"

        firebaseAnalytics.setUserProperty("minutes_rented", minutesTaken)
        firebaseAnalytics.setUserProperty("rides_taken", numberOfTrips.toString())
        firebaseAnalytics.setUserProperty("zip_code", zipCode)
        // A null balance is reported as "0" rather than being left unset.
        firebaseAnalytics.setUserProperty("wallet_amount", (walletAmount ?: 0).toString())
        firebaseAnalytics.setUserProperty("currency", currency)
        firebaseAnalytics.setUserProperty("language", language)
        firebaseAnalytics.setUserProperty("licence", if (hasLicense == true) "true" else "false")
        firebaseAnalytics.setUserProperty("subscription_status", subscriptionStatus)
        firebaseAnalytics.setUserProperty("auto_refill", autoRefill)
        firebaseAnalytics.setUserProperty("auto_renewal", autoRenewal.toString())
        firebaseAnalytics.setUserProperty("units", measureUnit)
    }

    override fun updateUser(user: UserQuery) {
        updateFirebaseUser(user)
    }

    override fun updateFirebaseGeofence(currentRegion: Region) {
        firebaseAnalytics.setUserProperty("geofence", currentRegion.name)
        firebaseAnalytics.setUserProperty("current_region", currentRegion.displayName)
    }

    /**
     * Null names are dropped, and the screen name itself is the Firebase event key, with no
     * parameters.
     */
    override fun trackScreen(screenName: String?) {
        if (screenName != null) {
            if (preferencesHelper.isScreenLogEnabled()) Timber.d("SCREEN_LOG : $screenName")
            sendFirebaseEvent(screenName)
        }
    }

    /**
     * For example, "INAPP_TRIGGER_KITCHEN_OPENED" sent twice reaches the SDK once, because the
     * second call sees true and returns, while names outside the map pass every time.
     */
    override fun trackSwrveEvent(eventName: String, params: HashMap<String, String>?) {
        //Check if we have a single event
        if (singleEvents.containsKey(eventName) && singleEvents.get(eventName) == true) {
            return
        }

        metricsSDK.trackSwrveEvent(eventName, params)
        // The flag is set only after the SDK call returns, so if that call throws, the event stays
        // unmarked and can be sent again.
        if (singleEvents.containsKey(eventName)) {
            singleEvents[eventName] = true
        }
    }

    /**
     * This overload bypasses the single-event filter.
     */
    override fun trackSwrveEvent(eventName: String, key: String, value: String) {
        metricsSDK.trackSwrveEvent(eventName, key, value)
    }

    override fun trackAppsFlyerEvent(key: String, value: Map<String, Any>?) {
        AppsFlyerLib.getInstance().logEvent(this.application, key, value)
    }

    /**
     * Each name goes through the filtered overload with null params, so single events are still
     * suppressed here.
     */
    override fun trackEventsWithNoParams(vararg eventName: String) {
        for (event in eventName) {
            trackSwrveEvent(event, null)
        }
    }

    override fun trackUserCreated() {
        if (!moovitEnabled) {
            return
        }

        trackAppsFlyerEvent("APPFLYER_EVENT_USER_CREATED_MOOVIT", null)
    }

    override fun setupMoovit(enabled: Boolean) {
        moovitEnabled = enabled
    }

    override fun isMoovitEnabled() = moovitEnabled

    override fun updateSwrveUserProperty(key: String, value: String) {
        metricsSDK.updateUserProperty(key, value)
    }

    override fun identifyUser(userId: String?) {
        metricsSDK.identifySwrveUser(userId)
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * A null fragment or an unlisted type maps to null, which trackScreen ignores.
     */
    override fun trackRegisterScreen(fragment: VerifyRegistrationFragment?) {
        trackScreen(
            when (fragment?.fragmentType) {
                "LOGIN_LAYOUT" -> "INAPP_SCREEN_LOGIN"
                "SOCIAL_LOGIN" -> "INAPP_SCREEN_SOCIAL_SIGNUP"
                "REGISTER_EMAIL_LAYOUT" -> "INAPP_SCREEN_ADD_EMAIL"
                "REGISTER_PASSWORD_LAYOUT" -> "INAPP_SCREEN_ENTER_PASSWORD"
                "VERIFY_PHONE_LAYOUT" -> "INAPP_SCREEN_ADD_PHONE_NUMBER"
                "VERIFY_CODE_LAYOUT" -> "INAPP_SCREEN_CONFIRM_PHONE_NUMBER"
                "REGISTER_RESET_PASSWORD_LAYOUT" -> "INAPP_SCREEN_FORGOT_PASSWORD"
                else -> null
            }
        )
    }

    /**
     * A missing amount becomes -1 for both Firebase and AppsFlyer. A missing description or
     * currency is left null in the Firebase bundle but becomes an empty string for AppsFlyer,
     * because the map holds non-null values.
     */
    override fun trackPartnerOfferAccepted(partnerOffer: PartnerOffer) {
        //Firebase
        val bundle = Bundle()
        bundle.putString("description", partnerOffer.description)
        bundle.putLong("amount", partnerOffer.amount ?: -1)
        bundle.putString("currency", partnerOffer.currency)
        sendFirebaseEvent("INAPP_EVENT_PARTNER_OFFER_ACCEPTED", bundle)


        val partnerOfferData = hashMapOf<String, Any>().apply {
            put("description", partnerOffer.description ?: "")
            put("amount", partnerOffer.amount ?: -1L)
            put("currency", partnerOffer.currency ?: "")
        }

        //AppsFlyer
        trackAppsFlyerEvent("APPFLYER_EVENT_PARTNER_OFFER_ACCEPTED", partnerOfferData)
    }
}
