/*
 * Shows the user's own vehicle on a map, the route from the user's position to it, and a ring
 * button that makes the vehicle beep. onViewCreated reads the first stored vehicle and turns it
 * into a map feature. Once the style loads, onMapStyleLoaded builds the layers, draws that feature
 * and asks LocationHelper for the last location. That location arrives in onLocationFound, which
 * zooms to the user and asks the presenter for a route, and the presenter answers through
 * showRoute. myTelrotraVehicle and myTelrotraFeature are set in onViewCreated and must exist
 * before any map or location callback runs.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import com.google.android.gms.common.api.ResolvableApiException;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.helpers.location.LocationHelper;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.DialogFactory;
import com.telrotra.android.core.common.utils.MapboxUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.myTelrotra.MyTelrotraVehicle;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.common.helpers.GeoJsonManager;
import com.telrotra.android.ride.common.helpers.VehicleManager;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraMapBinding;
import com.telrotra.android.ride.presentation.BaseMapFragment;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.sources.SourceUtils;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

public class MyTelrotraMapFragment extends BaseMapFragment<MyTelrotraMapPresenter> implements MyTelrotraMapContract.View, LocationHelper.LocationListener  {

    /**
     * Collaborators come from the Koin container when the fragment is constructed; getPresenter
     * returns this same presenter instance.
     */
    private final MyTelrotraMapPresenter presenter = KoinJavaComponent.get(MyTelrotraMapPresenter.class);
    private final GeoJsonManager geoJsonManager = KoinJavaComponent.get(GeoJsonManager.class);
    private final VehicleManager vehicleManager = KoinJavaComponent.get(VehicleManager.class);
    private final LocationHelper locationHelper = KoinJavaComponent.get(LocationHelper.class);
    private final UserPreferencesHelper userPreferencesHelper = KoinJavaComponent.get(UserPreferencesHelper.class);

    private FragmentMyTelrotraMapBinding binding = null;
    /**
     * Holds the pending 5 second timer that re-enables the ring button, so onDestroyView can
     * dispose it if the view goes first.
     */
    private Disposable ringTimerDisposable = null;

    private MyTelrotraVehicle myTelrotraVehicle;
    private Feature myTelrotraFeature;

    public static MyTelrotraMapFragment newInstance() {
        return new MyTelrotraMapFragment();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTelrotraMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected String getScreenLogName() {
        return "INAPP_SCREEN_MY_TELROTRA_MAP";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        locationHelper.setLocationListener(this);
        // Only the first entry of the stored vehicle list is shown, so the list must hold at least
        // one vehicle.
        myTelrotraVehicle = getUserFromPrefs().getMyhelbiz().get(0);
        // The feature carries the lat and lon properties that onLocationFound reads as the route
        // destination, and it is the feature drawn into the selected-vehicle source.
        myTelrotraFeature = MapboxUtils.featureFromMyTelrotraVehicle(myTelrotraVehicle);

        setupViews();
    }

    private void setupViews() {
        binding.lytRing.setOnClickListener(v -> onRingClick());
        // Shows the stored address; MyTelrotraScooterPresenter writes it through
        // saveMyTelrotraAddress after each successful address lookup.
        binding.txtLocation.setText(userPreferencesHelper.getMyTelrotraAddress());

        DateUtils.DateTime dateTime = DateUtils.getDateTime(myTelrotraVehicle.getHeartbeat());
        // The label is the last_signal text followed by day, month name, a comma and hour:minute,
        // each part as DateUtils returns it.
        String timeSignalText = getString(R.string.last_signal) + " " + dateTime.getDay() + " " + dateTime.getMonthName() + ", " + dateTime.getHour() + ":" + dateTime.getMin();
        binding.txtLastSignal.setText(timeSignalText);

        // The ring button and its bell animation appear only when the vehicle config allows
        // ringing; otherwise the layout is GONE and onRingClick cannot be reached.
        if (myTelrotraVehicle.getConfig().getRingable()) {
            binding.lytRing.setVisibility(View.VISIBLE);
            LottieTask<LottieComposition> animation = LottieHelper.fromAsset(getActivity(), "lotties/1-lottie_bell");
            binding.lottieRing.setup(0, animation);
        } else {
            binding.lytRing.setVisibility(View.GONE);
        }
    }

    private void onRingClick() {
        // The button is disabled before the request, so repeated taps during the request and the
        // following 5 seconds send no extra beeps.
        setRingEnabled(false);
        presenter.beepMyTelrotra(myTelrotraVehicle.getId());
    }

    @Override
    public void onLocationFound(Location location) {
        Point userPosition = Point.fromLngLat(location.getLongitude(), location.getLatitude());
        zoomOnLocation(2500, 15.0, userPosition);
        vehicleManager.setUserLocation(userPosition);

        // The destination comes from the feature's lon and lat properties; Point.fromLngLat takes
        // longitude first, the same order used for the user position.
        Point vehiclePosition = Point.fromLngLat(myTelrotraFeature.getProperty("lon").getAsDouble(),
                myTelrotraFeature.getProperty("lat").getAsDouble());

        // The presenter answers through showRoute, passing vehiclePosition back as
        // destinationPoint.
        presenter.getRoute(userPosition, vehiclePosition);
    }

    @Override
    public void onLocationError(ResolvableApiException e) {
        try {
            // The resolution dialog needs a host activity, so a detached fragment skips it; 100 is
            // the request code the result comes back with.
            if (getActivity() != null)
                e.startResolutionForResult(getActivity(), 100);
        } catch (IntentSender.SendIntentException sendEx) {
            errorLog("PendingIntent unable to execute request.");
        }
    }

    @Override
    public void onFirstLocationFound(Location location) {}

    @Override
    public void onMapStyleLoaded(Style style) {
        // Order matters: VehicleManager gets the map before it builds its environment, the route
        // layer exists before any route is drawn, and the vehicle is added before the location
        // request that leads to showRoute.
        vehicleManager.onCreate(getMapView(), getMap(), getCameraAnimatorListener());
        vehicleManager.createMyTelrotraEnvironment(style);
        geoJsonManager.createVehicleRouteLayer(style);
        addMyTelrotraToMap(style);
        // The location result comes back through onLocationFound, which then starts the route
        // request.
        locationHelper.getLastLocation(isMapReady());
    }

    private boolean isMapReady() {
        return getMap() != null;
    }

    private void addMyTelrotraToMap(Style style) {
        // The source is looked up by id in the loaded style; if no source has that id, the method
        // returns and the vehicle is simply not drawn.
        GeoJsonSource selectedVehicleSource = (GeoJsonSource) SourceUtils.getSource(style, "selected-vehicle-source");

        if (selectedVehicleSource == null) {
            return;
        }

        // The source gets a copy rebuilt from JSON, not the myTelrotraFeature instance itself.
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(new Feature[]{
                Feature.fromJson(myTelrotraFeature.toJson())
        });

        selectedVehicleSource.featureCollection(featureCollection);
    }

    @Override
    public void onMapMove() {}

    @Override
    public boolean onMapPointClick(Point point) {
        return false;
    }

    @Override
    public void onMapIdle(Point northeast, Point southwest, CameraState position) {

    }

    @Override
    public void onMapSettled() {

    }

    @Override
    public void showRoute(Point destinationPoint, DirectionsRoute route, Bitmap addressBitmap) {
        geoJsonManager.showVehicleRoute(route, myTelrotraFeature, getMapboxStyle());
        // Falls back to zoom 10.0 when the map is gone, so the info window always gets a zoom
        // value.
        double zoom = getMap() != null ? getMap().getCameraState().getZoom() : 10.0;
        // The info window key is the destination as latitude, comma, longitude, for example 45.46
        // and 9.19 give "45.46,9.19"; route and addressBitmap are both null when the presenter's
        // route request failed.
        vehicleManager.showInfoWindow(destinationPoint.latitude() + "," + destinationPoint.longitude(), addressBitmap, myTelrotraFeature, getMapboxStyle(), zoom);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getMapId() {
        return R.id.map_view;
    }

    @Override
    public MyTelrotraMapPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes location and route when the screen returns, but only once the style is loaded;
        // before that, onMapStyleLoaded makes the first request.
        if (getMapboxStyle() != null && getMapboxStyle().isStyleLoaded())
            locationHelper.getLastLocation(isMapReady());
    }

    @Override
    public void onMapReady() {

    }

    @Override
    public void onDestroyView() {
        // Managers and the location helper are released, and the pending ring timer disposed,
        // before super tears the view down.
        geoJsonManager.onDestroy();
        vehicleManager.onDestroy();
        locationHelper.onDestroy();
        if (ringTimerDisposable != null) {
            ringTimerDisposable.dispose();
            ringTimerDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showError(String errorMessage) {
        DialogFactory.createSimpleOkDialog(getActivity(), getString(R.string.warning), errorMessage).show();
    }

    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Re-requests the last location, which zooms to the user again and reloads the route.
     */
    public void fabLocationZoom() {
        locationHelper.getLastLocation(isMapReady());
    }

    private void setRingEnabled(boolean isEnabled) {
        binding.lytRing.setEnabled(isEnabled);
        binding.lytRing.setClickable(isEnabled);
        // A disabled button is drawn half transparent, and its bell animation is put in the
        // checked state.
        binding.lytRing.setAlpha(isEnabled ? 1 : 0.5f);
        binding.lottieRing.setChecked(!isEnabled);

        if (!isEnabled) {
            UiUtils.vibratePhone(getContext(), 200);
            // After 5000 ms on the main thread the button is re-enabled through this same method,
            // which then skips the timer branch because isEnabled is true.
            ringTimerDisposable = Completable.timer(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        if (binding.lytRing != null && binding.lottieRing != null)
                            setRingEnabled(true);
                    }).subscribe();
        }
    }
}
