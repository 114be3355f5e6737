/*
 * Records a travelled path from device location updates. On creation the service registers itself
 * with LocationHelper and starts updates. Each fix reaches onNewLocation, which compares it with
 * the last ScooterPoint stored through PreferencesHelper, adds plausible movement to the stored
 * distance and appends the point. When a fix arrives at least 30 seconds after the last broadcast,
 * it broadcasts the location and total distance, timed by a static field shared by all instances.
 * An intent whose action is EXTRA_STOP_FOREGROUND_NOTIFICATION stops the service.
 */
package com.telrotra.android.ride.presentation.moto;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.google.android.gms.common.api.ResolvableApiException;
import com.telrotra.android.core.common.helpers.location.LocationHelper;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.data.entity.moto.ScooterPoint;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class LocationUpdateService extends Service implements LocationHelper.LocationListener {


    private static final String TAG = "SCOOTER " + "LocationUpdateService";
    private static final String PACKAGE_NAME = LocationUpdateService.class.getCanonicalName();
    public static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";
    public static final String EXTRA_LOCATION = PACKAGE_NAME + ".location";
    public static final String EXTRA_DISTANCE = PACKAGE_NAME + ".distance";
    /**
     * Compared as an intent action rather than used as an extra, and unlike the keys above it has
     * no package prefix.
     */
    public static final String EXTRA_STOP_FOREGROUND_NOTIFICATION = ".stop_foreground_notification";

    PreferencesHelper preferencesHelper =
            (PreferencesHelper) org.koin.java.KoinJavaComponent.get(PreferencesHelper.class);
    LocationHelper locationHelper =
            (LocationHelper) org.koin.java.KoinJavaComponent.get(LocationHelper.class);

    /**
     * Epoch seconds of the last broadcast, set when the class loads and reset by isTimeSpent;
     * being static, it survives recreation of the service within the same process.
     */
    private static long currentTime = System.currentTimeMillis() / 1000;

    private final Lazy<CoreNavigator> navigator = KoinJavaComponent.inject(CoreNavigator.class);

    @Override
    public void onFirstLocationFound(@NotNull Location location) {
    }

    @Override
    public void onCreate() {
        Timber.tag(TAG).d("onCreate");
        super.onCreate();
        locationHelper.setLocationListener(this);
        locationHelper.requestLocationUpdates();
    }

    /**
     * The stop action (sent when the ride was ended elsewhere) ends the location updates.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && EXTRA_STOP_FOREGROUND_NOTIFICATION.equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Timber.tag(TAG).d("onDestroy");
        locationHelper.onDestroy();
        super.onDestroy();
    }

    /**
     * Formats the seconds elapsed since departureTime, given in epoch seconds, as minutes:seconds;
     * for example 125 s gives "02:05", and minutes above 99 print in full, as in "120:00".
     */
    private String syncTime(long departureTime) {
        long curTime = System.currentTimeMillis() / 1000;
        long diff = curTime - departureTime;
        long mins = diff / 60;
        long secs = diff % 60;
        return String.format("%02d:%02d", mins, secs);
    }

    private void onNewLocation(Location location) {
        // Points are stored as strings; latitude, longitude and a millisecond timestamp are parsed
        // from the last one, and a malformed value throws NumberFormatException.
        List<ScooterPoint> scooterPoints = preferencesHelper.getCurrentScooterLocations(false);

        double currentLatitude = location.getLatitude();
        double currentLongitude = location.getLongitude();
        // Milliseconds here, unlike the static field of the same name, which holds seconds.
        long currentTime = System.currentTimeMillis();
        double lastLatitude = 0;
        double lastLongitude = 0;
        long lastTime = 0;
        if (scooterPoints != null && scooterPoints.size() > 0) {

            lastLatitude = Double.parseDouble(scooterPoints.get(scooterPoints.size() - 1).getLat());
            lastLongitude = Double.parseDouble(scooterPoints.get(scooterPoints.size() - 1).getLon());
            lastTime = Long.parseLong(scooterPoints.get(scooterPoints.size() - 1).getTime());

        }

        // Zero coordinates are taken to mean there is no previous point, so the fix is stored
        // without adding distance.
        if (lastLatitude != 0 && lastLongitude != 0) {
            Location loc1 = new Location("");
            Location loc2 = new Location("");

            loc1.setLatitude(lastLatitude);
            loc1.setLongitude(lastLongitude);

            loc2.setLatitude(currentLatitude);
            loc2.setLongitude(currentLongitude);

            float distanceInMeters = loc2.distanceTo(loc1);

            // Speed check started
            long currTime = System.currentTimeMillis();
            long lastLocTime = lastTime;
            // Whole seconds since the last stored point; for example 50 m over 10 s is 5 m/s and
            // counts, while 120 m over 10 s is 12 m/s and does not.
            long timeChange = (currTime - lastLocTime)/1000;

            // A move over 10 m slower than 8 m/s adds to the distance. The division is done in
            // float, so a zero timeChange gives infinity and fails the speed test. A rejected move
            // over 5 m is still stored as a point, so the next comparison starts from it; moves of
            // 5 m or less are not stored.
            if (distanceInMeters > 10 && distanceInMeters / timeChange < 8) {
                float currDistance = preferencesHelper.getCurrentScooterDistance();

                // The value passed is the stored distance plus this segment.
                preferencesHelper.addToCurrentScooterDistance(currDistance + distanceInMeters);

                Timber.tag(TAG).d("New distance: " + distanceInMeters + " new time: " + timeChange);

                addToLocations(currentLongitude, currentLatitude, currentTime);

            } else if(distanceInMeters > 5) {
                addToLocations(currentLongitude, currentLatitude, currentTime);

                if(distanceInMeters > 10) {
                    Timber.tag(TAG).d("Removed location: " + currentLatitude + " " + currentLongitude + " distance " + distanceInMeters);
                }
            }
        } else {
            addToLocations(currentLongitude, currentLatitude, currentTime);
        }

        // Broadcasts only when at least 30 seconds have passed since the last broadcast; the check
        // also restarts the timer.
        if(isTimeSpent(30)) {
            // The broadcast intent is taken from Koin under the qualifier location_service_intent.
            Intent intent = (Intent) KoinJavaComponent.get(Intent.class, QualifierKt.named("location_service_intent"));
            intent.putExtra(EXTRA_LOCATION, location);
            intent.putExtra(EXTRA_DISTANCE, preferencesHelper.getCurrentScooterDistance());

            sendBroadcast(intent);
        }
    }

    private void addToLocations(double currentLongitude, double currentLatitude, long currentTime) {
        ScooterPoint scooterPoint = new ScooterPoint(String.valueOf(currentLongitude),
                String.valueOf(currentLatitude), String.valueOf(currentTime));

        // Each point is serialised to JSON with the Gson instance from APIService.Creator before
        // it is appended.
        preferencesHelper.addToCurrentScooterLocations(APIService.Creator.gson.toJson(scooterPoint));
    }

    private boolean isTimeSpent(int seconds) {
        // Compares whole seconds. On success the timer restarts from now, so calls within the next
        // window return false.
        if((System.currentTimeMillis()/1000) - currentTime >= seconds) {
            currentTime = System.currentTimeMillis()/1000;
            return true;
        }
        return false;
    }

    @Override
    public void onLocationFound(@NotNull Location location) {
        Timber.tag(TAG).d("New location: " + location.getLatitude() + "," + location.getLongitude());
        onNewLocation(location);
    }

    @Override
    public void onLocationError(@org.jetbrains.annotations.Nullable ResolvableApiException e) {

    }
}
