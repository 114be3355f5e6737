/*
 * Declares the ride module's analytics calls for map, ride start and end, geofence and Moovit on
 * top of the inherited Firebase and Swrve methods; RideAnalyticsHelper implements them.
 */
package com.telrotra.android.ride.common.analytics

import com.telrotra.android.core.common.helpers.analytics.FirebaseAnalytics
import com.telrotra.android.core.common.helpers.analytics.SwrveAnalytics
import com.telrotra.android.core.data.entity.moto.Region

interface RideAnalytics: FirebaseAnalytics, SwrveAnalytics{

    fun trackClickMapZone(swrve: String)

    fun trackMapEvent(eventName: String, cityID: String, cityName: String)

    /**
     * vehicleType may be null; the helper then sends an empty string in its place.
     */
    fun trackRideStarted(cityId: String, vehicleRange: String, reserved: Boolean, vehicleType: String?)

    fun trackRideEnded(isPaid: String, reason: String?, distance: String, duration: String, vehicleRange: String, vehicleType: String, vehicleDiscount: String)

    fun updateFirebaseGeofence(currentRegion: Region)

    fun enableMoovit()
}
