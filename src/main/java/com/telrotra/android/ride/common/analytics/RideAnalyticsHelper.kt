/*
 * Implements RideAnalytics by handing every call to one CoreAnalytics instance. The Firebase,
 * Swrve and geofence methods are passed through unchanged. The ride methods build Swrve parameter
 * maps from the shared key constants and replace a null reason or vehicle type with an empty
 * string. A ride start sends its Swrve event first, then checks the Moovit flag for an extra
 * AppsFlyer event, and ends with the AppsFlyer trip event.
 */
package com.telrotra.android.ride.common.analytics

import android.os.Bundle
import com.telrotra.android.core.common.helpers.analytics.CoreAnalytics
import com.telrotra.android.core.data.entity.moto.Region

class RideAnalyticsHelper(private val coreAnalytics: CoreAnalytics) : RideAnalytics {

    override fun trackClickMapZone(swrve: String) {
        // Only strings that start with "swrve:" are tracked. For "swrve:abc" the prefix is removed
        // and "abc" is sent under the map_zone key; any other string sends nothing.
        if (swrve.startsWith("swrve:")){
            val deeplink = swrve.removePrefix("swrve:")
            coreAnalytics.trackSwrveEvent("INAPP_CLICK_MAP_ZONE", MAP_ZONE, deeplink)
        }
    }

    override fun trackMapEvent(eventName: String, cityID: String, cityName: String ) {
        // The caller passes the event name, so this one method serves every map event; only the
        // city id and city name are attached.
        val map = hashMapOf<String, String>(CITY_ID to cityID, CITY_NAME to cityName)
        coreAnalytics.trackSwrveEvent(eventName = eventName, params = map)
    }

    override fun sendFirebaseEvent(key: String, bundle: Bundle?) {
        coreAnalytics.sendFirebaseEvent(key, bundle)
    }

    override fun sendFirebaseEvent(key: String) {
        coreAnalytics.sendFirebaseEvent(key)
    }

    override fun trackSwrveEvent(eventName: String, key: String, value: String) {
        coreAnalytics.trackSwrveEvent(eventName, key, value)
    }

    override fun trackSwrveEvent(eventName: String, params: HashMap<String, String>?){
        coreAnalytics.trackSwrveEvent(eventName, params)
    }

    override fun trackEventsWithNoParams(vararg eventName: String) {
        coreAnalytics.trackEventsWithNoParams(*eventName)
    }

    override fun trackRideStarted(cityId: String, vehicleRange: String, reserved: Boolean, vehicleType: String?) {
        // A null vehicleType is sent as an empty string, so every value in the String map stays
        // non-null.
        var vType = ""
        vehicleType?.let{
            vType = it
        }
        coreAnalytics.trackSwrveEvent(
            eventName = INAPP_TRIGGER_RIDE_STARTED,
            params = hashMapOf(
                CITY_ID to cityId,
                VEHICLE_RANGE to vehicleRange,
                RESERVED to reserved.toString(),
                VEHICLE_TYPE to vType
            )
        )

        // This runs before the trip event, so when Moovit is enabled one ride start sends two
        // AppsFlyer events: the Moovit one first, then TRIP_STARTED.
        trackMoovitRideStarted()

        coreAnalytics.trackAppsFlyerEvent(APPFLYER_EVENT_TRIP_STARTED, null)
    }

    private fun trackMoovitRideStarted() {
        if (!coreAnalytics.isMoovitEnabled()){
            return
        }
        coreAnalytics.trackAppsFlyerEvent(APPFLYER_EVENT_RIDE_STARTED, null)
        // Passes false here, where enableMoovit passes true.
        coreAnalytics.setupMoovit(false)
    }

    override fun enableMoovit() {
        coreAnalytics.setupMoovit(true)
    }

    override fun trackRideEnded(isPaid: String, reason: String?, distance: String, duration: String, vehicleRange: String, vehicleType: String, vehicleDiscount: String) {
        var realReason = ""
        reason?.let { realReason = it}
        coreAnalytics.trackSwrveEvent(
            eventName = INAPP_TRIGGER_RIDE_ENDED,
            params = hashMapOf(
                IS_PAID to isPaid,
                REASON to realReason,
                DISTANCE to distance,
                DURATION to duration,
                VEHICLE_RANGE to vehicleRange,
                VEHICLE_TYPE to vehicleType,
                VEHICLE_DISCOUNT to vehicleDiscount
            )
        )
    }

    override fun updateFirebaseGeofence(currentRegion: Region) {
        coreAnalytics.updateFirebaseGeofence(currentRegion)
    }
}
