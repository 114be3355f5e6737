/*
 * Forwards login analytics calls to CoreAnalytics. Before sending a login event, it turns a
 * LoginType into an event key.
 */
package com.telrotra.android.login.common.analytics

import android.os.Bundle
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.login.data.presentationModels.LoginType

/**
 * Implementation of LoginAnalytics interface.
 *
 * @property coreAnalytics is used to track Firebase related events.
 */
internal class LoginAnalyticsHelper(
    private val coreAnalytics: CoreAnalytics
) : LoginAnalytics {

    override fun sendFirebaseEvent(key: String) {
        coreAnalytics.sendFirebaseEvent(key)
    }

    override fun sendFirebaseEvent(key: String, bundle: Bundle?) {
        coreAnalytics.sendFirebaseEvent(key, bundle)
    }

    override fun trackUserCreated() {
        coreAnalytics.trackUserCreated()
    }

    override fun trackLoginType(loginType: LoginType) {
        // Only GOOGLE and FACEBOOK have their own keys. Any other LoginType falls back to the
        // email login event.
        val typeValue = when (loginType) {
            LoginType.GOOGLE -> INAPP_EVENT_SOCIAL_LOGIN_GOOGLE
            LoginType.FACEBOOK -> INAPP_EVENT_SOCIAL_LOGIN_FACEBOOK
            else -> INAPP_EVENT_LOGIN_EMAIL
        }
        // This calls the class's own single-argument sendFirebaseEvent, so the key reaches
        // coreAnalytics with no bundle.
        sendFirebaseEvent(typeValue)
    }
}
