/*
 * Tracks the device location with a Mapbox location engine and uses the Play services settings
 * client to check whether device settings meet a chosen accuracy. Every non-null fix is saved to
 * user preferences and passed to an optional listener. The first fix is sought with continuous
 * updates through firstTimeCallback, which stop once a listener has received one; later calls read
 * the engine's last known location instead. checkLocationSettings picks the accuracy to check and
 * passes a settings problem the user can resolve to the listener. onDestroy clears the listener
 * and stops both update callbacks.
 */
package com.telrotra.android.core.common.helpers.location;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.telrotra.android.core.common.utils.LogUtils.debugLog;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.telrotra.android.core.common.extnFunctions.LocationExtensionsKt;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;

public class LocationHelper {

    /**
     * Update interval for the engine request: 5000 ms, with a fastest interval of half that, 2500
     * ms.
     */
    private static final long DEFAULT_INTERVAL_IN_MILLISECONDS = 5000L;
    private static final String TAG = "LocationHelperMapBox";
    private final Application application;
    @Nullable
    private LocationListener locationListener;
    /**
     * Play services requests taken from LocationState; in this class they only feed the settings
     * check and are never handed to the engine.
     */
    protected LocationRequest highAccuracyLocationRequest;
    protected LocationRequest balancedDeviceLocationRequest;
    /**
     * Rebuilt on every checkLocationSettings call; null means the settings check is skipped.
     */
    protected LocationSettingsRequest locationSettingsRequest;
    private LocationEngine locationEngine;
    private SettingsClient settingsClient;
    private LocationEngineRequest locationEngineRequest;
    /**
     * Stays true until a listener receives a fix; while it is true, getLastLocation(boolean)
     * starts continuous updates instead of a one-shot read.
     */
    private boolean onFirstLocationFoundNotCalled = true;
    private final LocationState highLocationState = LocationState.LOCATION_HIGH;
    private final LocationState balanceLocationState = LocationState.LOCATION_BALANCED;
    private final UserPreferencesHelper userPreferencesHelper;
    /**
     * Most recent result from any callback; it is overwritten even when the result is null.
     */
    private Location lastLocation;

    public LocationHelper(Application application, UserPreferencesHelper userPreferencesHelper) {
        this.application = application;
        this.userPreferencesHelper = userPreferencesHelper;
        this.highAccuracyLocationRequest = highLocationState.getLocationRequest();
        this.balancedDeviceLocationRequest = balanceLocationState.getLocationRequest();
        // Engine and settings client are created here, so every public method can use them right
        // after construction.
        configureLocationEngine();
        configureSettingsLocationClient();
    }

    private void configureLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(application);
        // High-accuracy updates every 5000 ms, accepted as often as every 2500 ms; this single
        // request serves both update callbacks.
        locationEngineRequest = new LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(DEFAULT_INTERVAL_IN_MILLISECONDS / 2)
                .build();
    }

    private void configureSettingsLocationClient() {
        settingsClient = LocationServices.getSettingsClient(application);
    }

    /**
     * Collects the given requests into one settings request, so the check must satisfy all of them
     * together.
     */
    private void buildLocationSettingsRequest(LocationRequest... locationRequests) {
        locationSettingsRequest = null;
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        for (LocationRequest locationRequest : locationRequests) {
            builder.addLocationRequest(locationRequest);
        }
        locationSettingsRequest = builder.build();
    }

    /**
     * Returns only whether fine location permission is granted; it does not look at the device's
     * location switch.
     */
    public boolean isLocationEnabled() {
        return ContextCompat.checkSelfPermission(application, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED;
    }

    /**
     * Does nothing without fine location permission or before the map is ready. Until a first fix
     * has reached a listener, it starts continuous updates through firstTimeCallback. After that,
     * it asks the engine once for its last known location, then passes it to the listener and
     * saves it.
     */
    public void getLastLocation(boolean isMapReady) {
        if (ContextCompat.checkSelfPermission(application, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED)
            return;
        if (!isMapReady) return;
        if (onFirstLocationFoundNotCalled) {
            requestLocationUpdates(firstTimeCallback);
        } else {
            locationEngine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
                @Override
                public void onSuccess(LocationEngineResult result) {
                    // getCurrentLocation derives the location from the result together with the
                    // preferences helper; a null location skips both the listener and the save.
                    lastLocation = getCurrentLocation(result);

                    if (lastLocation != null) {
                        if (locationListener != null) {
                            locationListener.onLocationFound(lastLocation);
                            if (onFirstLocationFoundNotCalled) {
                                onFirstLocationFoundNotCalled = false;
                                locationListener.onFirstLocationFound(lastLocation);
                            }
                        }
                        userPreferencesHelper.saveUserLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }

                // Failures are ignored, so neither the listener nor the stored coordinates change.
                @Override
                public void onFailure(@NonNull Exception exception) {
                }
            });
        }
    }

    /**
     * Hook for turning an engine result into a location; callback reads result.getLastLocation()
     * directly instead of going through it.
     */
    protected Location getCurrentLocation(LocationEngineResult result) {
        return LocationExtensionsKt.getLocation(result, userPreferencesHelper);
    }

    /**
     * One-shot read for callers that want only coordinates. It skips the map-ready check and the
     * first-fix flag, reports latitude and longitude to the given listener, and saves them.
     */
    public void getLastLocation(LocationFoundListener locationFoundListener) {
        if (ContextCompat.checkSelfPermission(application, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED)
            return;
        locationEngine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
            @Override
            public void onSuccess(LocationEngineResult result) {
                lastLocation = getCurrentLocation(result);
                if (lastLocation != null) {
                    locationFoundListener.onLocationFound(lastLocation.getLatitude(), lastLocation.getLongitude());
                    userPreferencesHelper.saveUserLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
            }

            @Override
            public void onFailure(@NonNull Exception exception) {

            }
        });
    }

    /**
     * Starts continuous updates into the shared callback; removeLocationUpdates() stops that same
     * instance.
     */
    public void requestLocationUpdates() {
        requestLocationUpdates(callback);
    }

    /**
     * Without fine location permission nothing is requested. Updates are delivered on the main
     * looper, so callbacks run on the main thread.
     */
    public void requestLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
        if (ContextCompat.checkSelfPermission(application, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED)
            return;
        locationEngine.requestLocationUpdates(locationEngineRequest, callback, Looper.getMainLooper());
    }

    public void removeLocationUpdates() {
        removeLocationUpdates(callback);
    }

    /**
     * Removal is matched by the callback instance that was passed when requesting.
     */
    public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
        locationEngine.removeLocationUpdates(callback);
    }

    /**
     * Check if the device's location settings are adequate for the app's needs using the
     * {@link com.google.android.gms.location.SettingsClient#checkLocationSettings(LocationSettingsRequest)}
     * method, with the results provided through a {@code OnCompleteListener}.
     */
    public void checkLocationSettings(int locationState, boolean isMapReady) {
        // State 1 skips the settings check and goes straight to getLastLocation. State 2 checks
        // against the balanced request, and any other value, such as 0 or 3, checks against the
        // high-accuracy request.
        switch (locationState) {
            case 1:
                locationSettingsRequest = null;
                break;
            case 2:
                buildLocationSettingsRequest(balancedDeviceLocationRequest);
                break;
            default:
                buildLocationSettingsRequest(highAccuracyLocationRequest);
                break;
        }
        if (locationSettingsRequest == null) {
            getLastLocation(isMapReady);
            return;
        }
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnCompleteListener((@NonNull Task<LocationSettingsResponse> task) -> {
                    try {
                        // getResult rethrows a failed check as ApiException, which sends control
                        // to the status switch below.
                        task.getResult(ApiException.class);
                        // All location settings are satisfied. The client can initialize
                        // location requests here.
                        debugLog(TAG, "All location settings are satisfied.");
                        getLastLocation(isMapReady);
                    } catch (ApiException exception) {
                        switch (exception.getStatusCode()) {
                            // No location is requested on this path; only the listener hears of
                            // it, and nothing happens if none is set.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Location settings are not satisfied. But could be fixed by showing the
                                // user a dialog.
                                debugLog(TAG, "Location settings are not satisfied. " +
                                        "Show the user a dialog to upgrade location settings ");

                                // The listener is responsible for showing the resolution dialog.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                if (locationListener != null)
                                    locationListener.onLocationError(resolvable);
                                break;
                            // Nothing more happens here: no location is requested and the listener
                            // is not told.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                debugLog(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");

                                break;
                            // Settings cannot be checked because the API is not connected, so the
                            // location is read anyway; status codes other than the three handled
                            // are ignored.
                            case CommonStatusCodes.API_NOT_CONNECTED:
                                getLastLocation(isMapReady);
                                debugLog(TAG, "API not connected. It's HUAWEI.");
                                break;
                        }
                    }
                });
    }

    /**
     * Handler for continuous updates from requestLocationUpdates(). It notifies the listener,
     * fires onFirstLocationFound at most once, and saves the coordinates. Updates keep arriving
     * until removeLocationUpdates() is called.
     */
    LocationEngineCallback<LocationEngineResult> callback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {

            LocationHelper.this.lastLocation = result.getLastLocation();

            if (lastLocation != null) {
                if (locationListener != null) {
                    locationListener.onLocationFound(lastLocation);
                    if (onFirstLocationFoundNotCalled) {
                        onFirstLocationFoundNotCalled = false;
                        locationListener.onFirstLocationFound(lastLocation);
                    }
                }
                userPreferencesHelper.saveUserLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
            }
        }

        @Override
        public void onFailure(@NonNull Exception exception) {
        }
    };


    /**
     * Handler for the first-fix updates started by getLastLocation(boolean). Once a listener has
     * received a fix, it unregisters itself. With no listener set, updates continue and each fix
     * is still saved.
     */
    LocationEngineCallback<LocationEngineResult> firstTimeCallback = new LocationEngineCallback<LocationEngineResult>() {
        @Override
        public void onSuccess(LocationEngineResult result) {

            lastLocation = getCurrentLocation(result);

            if (lastLocation != null) {
                if (locationListener != null) {
                    locationListener.onLocationFound(lastLocation);
                    if (onFirstLocationFoundNotCalled) {
                        onFirstLocationFoundNotCalled = false;
                        locationListener.onFirstLocationFound(lastLocation);
                    }
                    removeLocationUpdates(firstTimeCallback);
                }
                userPreferencesHelper.saveUserLocation(lastLocation.getLatitude(), lastLocation.getLongitude());
            }
        }

        @Override
        public void onFailure(@NonNull Exception exception) {
        }
    };

    /**
     * The listener can be replaced or cleared at any time; every use checks it for null first.
     */
    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * The listener is cleared first so that no pending fix reaches it. firstTimeCallback is also
     * removed here.
     */
    public void onDestroy() {
        locationListener = null;
        removeLocationUpdates();
        removeLocationUpdates(firstTimeCallback);
    }

    /**
     * Receives every fix, one first-fix notice, and settings problems the user can resolve.
     */
    public interface LocationListener {
        void onLocationFound(Location location);

        void onFirstLocationFound(Location location);

        void onLocationError(ResolvableApiException e);
    }

    public interface LocationFoundListener {
        void onLocationFound(double latitude, double longitude);
    }


}
