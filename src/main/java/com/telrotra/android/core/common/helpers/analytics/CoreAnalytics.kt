/*
 * Combines the Firebase and Swrve event contracts with more tracking calls for screens, user
 * identity and profile, partner offers, registration, keyed external events with an optional
 * parameter map and geofence regions. It also has an enable flag with a setter and a getter.
 * Implementers must provide both inherited sets of event methods too.
 */
package com.telrotra.android.core.common.helpers.analytics

import com.telrotra.android.core.data.entity.PartnerOffer
import com.telrotra.android.core.data.entity.moto.Region
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.presentation.registration.VerifyRegistrationFragment

interface CoreAnalytics : FirebaseAnalytics, SwrveAnalytics {
    fun setupFirebaseProperty(event: String, value: String?)

    fun trackPartnerOfferAccepted(partnerOffer: PartnerOffer)

    fun updateUser(user: UserQuery)

    fun trackScreen(screenName: String?)

    fun identifyUser(userId: String?)

    fun trackUserCreated()

    fun trackRegisterScreen(fragment: VerifyRegistrationFragment?)

    fun trackAppsFlyerEvent(key: String, value: Map<String, Any>?)

    fun updateSwrveUserProperty(key: String, value: String)

    fun updateFirebaseGeofence(currentRegion: Region)

    fun setupMoovit(enabled: Boolean)

    fun isMoovitEnabled(): Boolean
}
