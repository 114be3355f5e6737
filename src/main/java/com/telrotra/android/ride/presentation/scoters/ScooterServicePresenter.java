/*
 * Ends a scooter ride and uploads its tracked points from a background location context, then
 * reacts to the ride status the server sends back. stopRide sends the stored trip id, locations
 * and distance to the stop use case, and updateLocationInRide sends the stored locations to the
 * sync use case. Both success paths can ask LocationUpdateService to drop its foreground
 * notification and post a warning, so the two observers share the preferences store and the
 * notification helper's context.
 */
package com.telrotra.android.ride.presentation.scoters;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.NotificationHelper;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.domain.interactor.moto.AddPointsWithSync;
import com.telrotra.android.ride.domain.interactor.moto.StopRide;
import com.telrotra.android.ride.presentation.moto.LocationUpdateService;

public class ScooterServicePresenter extends BasePresenter {

    private final PreferencesHelper preferencesHelper;
    private final UserPreferencesHelper userPreferencesHelper;

    private final StopRide stopRideUseCase;
    private final AddPointsWithSync addPointsWithSyncUseCase;
    private final NotificationHelper notificationHelper;
    private final RideAnalytics analyticsHelper;

    public ScooterServicePresenter(StopRide stopRideUseCase, AddPointsWithSync addPointsWithSync,
                                   PreferencesHelper preferencesHelper, UserPreferencesHelper userPreferencesHelper,
                                   NotificationHelper notificationHelper, RideAnalytics analyticsHelper) {
        this.stopRideUseCase = stopRideUseCase;
        this.addPointsWithSyncUseCase = addPointsWithSync;
        this.preferencesHelper = preferencesHelper;
        this.userPreferencesHelper = userPreferencesHelper;
        this.notificationHelper = notificationHelper;
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * Does nothing when no trip id is stored; otherwise the ride is closed with the fixed reason
     * "rideEndedGeofence" and the result arrives on StopRideObserver.
     */
    public void stopRide() {
        if (preferencesHelper.getCurrentTripId() != null) {
            // The locations are read with the flag true here, while updateLocationInRide passes
            // false.
            stopRideUseCase.execute(preferencesHelper.getCurrentTripId(), "rideEndedGeofence", preferencesHelper.getCurrentScooterLocations(true), preferencesHelper.getCurrentScooterDistance(), new StopRideObserver());

        }
    }

    /**
     * The trip id comes from the caller, not the preferences store, so this runs even when no id
     * is stored; the reply goes to UpdatePointsInRideObserver.
     */
    public void updateLocationInRide(String tripId) {
        addPointsWithSyncUseCase.execute(tripId, preferencesHelper.getCurrentScooterLocations(false),
                new UpdatePointsInRideObserver());
    }


    private class StopRideObserver extends DefaultObserver<CurrentRide> {

        @Override
        public void onSuccess(CurrentRide currentRide) {
            // The stop action goes to LocationUpdateService before the out-of-area warning is
            // posted.
            Intent stopForegroundIntent = new Intent(notificationHelper.getContext(), LocationUpdateService.class);
            stopForegroundIntent.setAction(".stop_foreground_notification");

            notificationHelper.getContext().startService(stopForegroundIntent);

            notificationHelper.createNotification(notificationHelper.getContext().getString(R.string.warning),
                    notificationHelper.getContext().getString(R.string.Out_of_area_end_ride), R.drawable.notification_scooter_stopped);
            LogUtils.debugLog("", "Ride stopped.");
        }


        @Override
        public void onError(Throwable exception) {
            LogUtils.debugLog("", ErrorMessageFactory.getMessage(notificationHelper.getContext(), new DefaultErrorBundle((Exception) exception).getException()));
        }
    }

    private class UpdatePointsInRideObserver extends DefaultObserver<CurrentRide> {
        @Override
        public void onSuccess(CurrentRide ride) {

            // The comparison ignores case; RESERVED does nothing, and any other status, null
            // included, is treated as a ride ended elsewhere.
            if ("RESERVED".equalsIgnoreCase(ride.getStatus())) {
                //travel not started yet.
            } else if ("IN_PROGRESS".equalsIgnoreCase(ride.getStatus())) {
                //RIDE IS IN PROGRESS
                LogUtils.debugLog("IN RIDE", "Location update sent!");
                // Runs only after the server accepted points for a ride in progress, and passes
                // null as the argument.
                preferencesHelper.addToCurrentScooterLocations(null);
            } else {
                //ride was ended from a different source. stop location updates
                if (preferencesHelper.getCurrentTripId() != null) {
                    String message = ride.getReason();
                    Location location = userPreferencesHelper.getUserLocation();
                    Bundle bundle = new Bundle();
                    if (location != null) {
                        bundle.putString("location", location.getLatitude() + "," + location.getLongitude());
                    }
                    // The bundle holds "location" as "lat,lng", e.g. "52.1,4.3", and is sent empty
                    // when no user location is stored.
                    analyticsHelper.sendFirebaseEvent("INAPP_EVENT_RIDE_ENDED_OUT_OF_GEOFENCE", bundle);
                    notificationHelper.createNotification(notificationHelper.getContext().getString(R.string.warning), message, R.drawable.notification_scooter_stopped);
                    LogUtils.errorLog("backgroundService", "Ride ended by different source.");
                }
                // startService can throw IllegalStateException when the app may not start a
                // service from the background; that case is only logged, so this call leaves the
                // service's notification in place.
                try {
                    Intent stopForegroundIntent = new Intent(notificationHelper.getContext(), LocationUpdateService.class);
                    stopForegroundIntent.setAction(".stop_foreground_notification");

                    notificationHelper.getContext().startService(stopForegroundIntent);
                    LogUtils.debugLog("", "Ride stopped.");

                } catch (IllegalStateException e) {
                    LogUtils.debugLog("", "App is in the background");
                }
            }

        }

        @Override
        public void onError(Throwable exception) {
            // Failures are only logged; nothing retries here and the stored locations are not
            // touched.
            LogUtils.debugLog("IN RIDE", "Location update failed!");
        }
    }
}
