/*
 * Runs the ride map screen. It connects BaseMapFragment's map callbacks to injected managers:
 * GeoJsonManager for zone and station layers, VehicleManager for vehicles, regions and the user's
 * position, and MapEventHandler for selection. User actions and presenter results mostly call
 * operationsHelper.changeRideState with a numbered state and a Bundle. RideStateHandler is built
 * with the same OperationsHelper and has this fragment as its listener, so it calls back into the
 * state methods (startRideAction, inRideState, inIdleState, rideEndedAction and others). Child
 * screens report back through onActivityResult request codes, fragment results and permission
 * callbacks. The view binding exists only from inflateView to onDestroyView, so several late
 * callbacks check it for null.
 */
package com.telrotra.android.ride.presentation.motoHome;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.telrotra.android.core.common.custom.ViewAnimatorHelper;
import com.telrotra.android.core.common.custom.bottom.BottomUnlimitedPauseDialog;
import com.telrotra.android.core.common.custom.dialogs.AccelerationModeDialog;
import com.telrotra.android.core.common.custom.extensions.BottomInfoDialogExtKt;
import com.telrotra.android.core.common.custom.popup.TelrotraPopUp;
import com.telrotra.android.core.common.custom.vehicle.OnScooterEventsListener;
import com.telrotra.android.core.common.extnFunctions.ActivityExtKt;
import com.telrotra.android.core.common.helpers.LokaliseManager;
import com.telrotra.android.core.common.helpers.LottieHelper;
import com.telrotra.android.core.common.helpers.MapErrorHandler;
import com.telrotra.android.core.common.helpers.location.LocationHelper;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.common.helpers.operations.OperationsHelper;
import com.telrotra.android.core.common.helpers.operations.RideState;
import com.telrotra.android.core.common.helpers.operations.RideStateHandler;
import com.telrotra.android.core.common.paymentDialog.PaymentDialogPresenter;
import com.telrotra.android.core.common.paymentDialog.ProductType;
import com.telrotra.android.core.common.utils.AppUtils;
import com.telrotra.android.core.common.utils.BottomMessageDialogFactory;
import com.telrotra.android.core.common.utils.BundleBuilder;
import com.telrotra.android.core.common.utils.DateUtils;
import com.telrotra.android.core.common.utils.FragNavController;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.common.utils.PermissionUtils;
import com.telrotra.android.core.common.utils.UiUtils;
import com.telrotra.android.core.data.entity.Config;
import com.telrotra.android.core.data.entity.moto.AccelerationMode;
import com.telrotra.android.core.data.entity.moto.CriticalErrorModel;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.GeoJsonData;
import com.telrotra.android.core.data.entity.moto.ParkingInfo;
import com.telrotra.android.core.data.entity.moto.ParkingWithDiscount;
import com.telrotra.android.core.data.entity.moto.Region;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.data.entity.moto.Station;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.moto.VehicleConfig;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.presentation.base.BaseActivity;
import com.telrotra.android.core.presentation.base.NavigationActivity;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.common.helpers.GeoJsonManager;
import com.telrotra.android.ride.common.helpers.VehicleManager;
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator;
import com.telrotra.android.ride.databinding.FragmentMapMotoBinding;
import com.telrotra.android.ride.presentation.BaseMapFragment;
import com.telrotra.android.ride.presentation.criticalError.CriticalErrorDialog;
import com.telrotra.android.ride.presentation.howToPark.HowToParkMode;
import com.telrotra.android.ride.presentation.moto.LocationUpdateService;
import com.telrotra.android.ride.presentation.moto.MotoVerifyActivity;
import com.telrotra.android.ride.presentation.moto.OnMapEventListener;
import com.telrotra.android.ride.presentation.rideRating.RideReviewDialog;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.ExtensionUtils;
import com.mapbox.maps.Style;
import com.mapbox.turf.TurfMeasurement;
import com.stripe.android.model.StripeIntent;
import com.zendesk.util.StringUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.parameter.ParametersHolder;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * The fragment is its own listener for the map, the scooter detail views, ride-state changes,
 * location updates, region events and fragment results. onViewCreated registers it with each
 * collaborator, so those collaborators call the matching methods below.
 */
public class MotoHomeFragment extends BaseMapFragment<MotoHomePresenter> implements OnMapEventListener, OnScooterEventsListener, RideStateHandler.OnRideStateChangedListener, LocationHelper.LocationListener, MotoHomeContract.View, BaseMapFragment.OnRegionEventListener, FragmentResultListener {

    /**
     * KoinJavaComponent.get resolves each dependency when the fragment instance is constructed.
     * These fields are therefore ready before onAttach, and no lifecycle method needs to resolve
     * them.
     */
    private final OperationsHelper operationsHelper = KoinJavaComponent.get(OperationsHelper.class);
    private final GeoJsonManager geoJsonManager = KoinJavaComponent.get(GeoJsonManager.class);
    private final VehicleManager vehicleManager = KoinJavaComponent.get(VehicleManager.class);
    private final MapEventHandler mapEventHandler = KoinJavaComponent.get(MapEventHandler.class);
    private final RideNavigator rideNavigator = KoinJavaComponent.get(RideNavigator.class);
    /**
     * The handler receives operationsHelper as a Koin parameter. Java runs field initializers in
     * textual order, so operationsHelper must stay declared above this line or a null would be
     * passed.
     */
    private final RideStateHandler rideStateHandler = KoinJavaComponent.get(RideStateHandler.class, null, () -> new ParametersHolder(Collections.singletonList(operationsHelper)));
    private final LocationHelper locationHelper = KoinJavaComponent.get(LocationHelper.class);
    private final RideAnalytics rideAnalytics = KoinJavaComponent.get(RideAnalytics.class);
    /**
     * getPresenter returns this instance. Calls such as presenter.getVehicleType and
     * presenter.filterVehicles use it directly.
     */
    private final MotoHomePresenter presenter = KoinJavaComponent.get(MotoHomePresenter.class);
    /**
     * inject returns a Lazy. The RideAnalytics behind analyticsHelper is resolved on the first
     * getValue call, separately from the eagerly resolved rideAnalytics field.
     */
    private final Lazy<RideAnalytics> analyticsHelper = KoinJavaComponent.inject(RideAnalytics.class);
    private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);
    private final PreferencesHelper preferencesHelper = KoinJavaComponent.get(PreferencesHelper.class);
    private final UserPreferencesHelper userPreferencesHelper = KoinJavaComponent.get(UserPreferencesHelper.class);

    /**
     * Set in inflateView and cleared in onDestroyView. Code that can run after the view is gone
     * (timers, dialog dismissals, posted runnables) checks it for null first.
     */
    private FragmentMapMotoBinding binding = null;
    /**
     * Always the host Activity, cast in onAttach. Most user flows are delegated to it: dialogs,
     * payments, deep links and map enabling.
     */
    private MotoHomeFragmentListener fragmentListener;
    private MapErrorHandler mapErrorHandler;
    /**
     * Both animator helpers are created lazily on first use for the current binding views.
     * onDestroyView clears them so a recreated view does not animate stale views.
     */
    private ViewAnimatorHelper bellAnimatorHelper;
    private ViewAnimatorHelper vehicleActionAnimatorHelper;
    /**
     * Built in onViewCreated for LocationUpdateService. startLocationUpdateService and
     * stopLocationUpdateService reuse the same Intent.
     */
    private Intent serviceIntent;

    /**
     * Takes no arguments. All state arrives later through injection, the host listener and
     * ride-state callbacks.
     */
    public static MotoHomeFragment newInstance() {

        MotoHomeFragment fragment = new MotoHomeFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The review listener is registered in onCreate rather than onViewCreated. It is tied to
        // the fragment lifecycle, so results survive a view recreation.
        observeRideReviewSubmission();
    }

    private void observeRideReviewSubmission() {
        // Listens on the child FragmentManager for results posted under "ride_review_finished".
        // The listener is bound to this fragment as lifecycle owner, so it stops when the fragment
        // is destroyed.
        getChildFragmentManager().setFragmentResultListener(
                "ride_review_finished",
                this,
                (requestKey, result) -> {
                    // A missing "is_five_star" key reads as false. Such a result gets the in-app
                    // success dialog rather than the Play review flow.
                    boolean isFiveStar = result.getBoolean("is_five_star");
                    if (isFiveStar) {
                        handleFiveStarRideReview();
                    } else {
                        showRideReviewSubmitted();
                    }
                });
    }

    private void showRideReviewSubmitted() {
        // The dialog needs a live Activity for its strings and window, so nothing is shown once
        // the fragment has detached.
        if (getActivity() == null) return;
        BottomInfoDialogExtKt.showBottomSuccessDialog(
                getActivity(),
                getActivity().getString(R.string.review_submitted_title),
                getActivity().getString(R.string.review_submitted_description),
                getActivity().getString(R.string.done),
                R.drawable.ic_review_sent,
                null,
                false,
                true
        );
    }

    @Override
    public int getMapId() {
        return R.id.map_view;
    }

    @Override
    public void onMapReady() {
        // Runs once the map exists. It starts the location-permission flow, then shows or clears
        // the internet overlay from the current connectivity.
        if (getActivity() == null || getActivity().getApplicationContext() == null) return;

        if (getActivity() == null)
            return;

        askForLocationPermission();

        // Example: with no network, haveNetworkConnection returns false, hasInternetError becomes
        // true, and resolveMapError tries to show INTERNET_ERROR. If the fragment is not yet
        // visible, that call returns early, and onResume's handleCriticalError check shows it
        // later instead.
        boolean hasInternetError = !AppUtils.haveNetworkConnection(getActivity().getApplicationContext());
        resolveMapError("INTERNET_ERROR", hasInternetError);
    }

    @Override
    public void onMapIdle(Point northwest, Point southeast, CameraState cameraPosition) {
        // Passes the visible corners and camera to the zone manager, which may trigger
        // inPolygonZoneEvent. The vehicle manager then refreshes against the same map.
        geoJsonManager.onMapIdle(northwest, southeast, cameraPosition, getMapboxStyle());
        vehicleManager.onMapIdle(getMap());
    }

    @Override
    public void onMapMove() {
        mapEventHandler.onMapMove(getMapboxStyle());
    }

    @Override
    public void onMapStyleLoaded(Style style) {

        // The order matters: click and camera listeners first, then the vehicle manager bound to
        // the map view, then the zone environment built on the freshly loaded style.
        addOnCameraChangeListener(this);

        addOnMapClickListener(this);

        vehicleManager.onCreate(getMapView(), getMap(), getCameraAnimatorListener());

        geoJsonManager.createTelrotraEnvironment(style);

        // Requests ride state 1 with no params once the style exists. updateWheels, syncRide and
        // accelerationModeChanged repeat the same call, so layers built here can then be styled
        // for the current ride.
        operationsHelper.changeRideState(1, null);

        // Zone layers start fully transparent. onMapAnimationFinished raises them to 1 when the
        // map becomes active and lowers them again when it is not.
        geoJsonManager.setLayersOpacity(0F, style);
    }

    @Override
    public boolean onMapPointClick(Point point) {
        // Delegates the tap to MapEventHandler and returns its boolean to the map, which uses it
        // to decide whether the click was consumed.
        return mapEventHandler.onMapPointClick(point, getMap(), getMapboxStyle());
    }

    @Override
    public void onMapSettled() {
        vehicleManager.refreshVehicleLayer(getMapboxStyle());
    }

    @Override
    public void onNewRegions() {
        // New regions force a region fetch with true. updateMap's first-load path passes false.
        presenter().getRegions(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);

        // Other code uses fragmentListener without null checks. A host that does not implement
        // MotoHomeFragmentListener therefore fails here with a message naming the requirement,
        // instead of later with a NullPointerException.
        try { this.fragmentListener = (MotoHomeFragmentListener) context; }
        catch (ClassCastException exception) { throw new ClassCastException(context + " must implement MotoHomeFragment.FragmentListener"); }
    }

    @Override
    public MotoHomePresenter getPresenter() {
        return presenter;
    }

    /**
     * Registers this fragment as the dialog-fragment result listener on the host's navigation
     * controller before inflating. The host must be a NavigationActivity or the cast throws. The
     * inflated root is not attached here, because the fragment framework attaches it.
     */
    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((NavigationActivity)getActivity()).getNavController().setDialogFragmentResultListener(this, this);

        binding = FragmentMapMotoBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Every collaborator gets this fragment as listener before any map callback can arrive.
        // The base class, the event handler, both managers, the start-ride views, the ride-state
        // handler and the location helper all route back through the interface methods below.
        setOnRegionEventListener(this);
        serviceIntent = new Intent(getActivity(), LocationUpdateService.class);
        // mapErrorHandler is created only here. onResume and resolveMapError therefore guard
        // against it being null, since either can run before the view exists.
        mapErrorHandler = new MapErrorHandler(getActivity());
        mapEventHandler.setOnMapEventListener(this);

        geoJsonManager.setOnMapEventListener(this);
        vehicleManager.setOnMapEventListener(this);

        // The start button is given the detail layout it expands, and both ride views report user
        // actions through OnScooterEventsListener.
        binding.btnStartScooterRide.setStartRideLayout(binding.startRideDetailLayout);
        binding.startRideDetailLayout.setOnScooterEventsListener(this);
        binding.startRideHeader.setOnScooterEventsListener(this);

        rideStateHandler.setOnRideStateChangedListener(this);
        locationHelper.setLocationListener(this);

        setupListeners();

        // The progress pop-up is attached to the Activity through the extension helper, and only
        // when an Activity is present.
        if (getActivity() != null) setProgressView((TelrotraPopUp) ActivityExtKt.addProgressForFragment(getActivity(), new TelrotraPopUp(getActivity())));

        // One Lottie task for the bell asset feeds both the detail layout's ring control and the
        // floating bell button, so the asset is loaded once.
        LottieTask<LottieComposition> bellAnimation = LottieHelper.fromAsset(getActivity(), "lotties/1-lottie_bell");

        binding.startRideDetailLayout.setRingAnimation(0, bellAnimation);
        binding.btnBell.setup(0, bellAnimation);

        fixToolbarHeight();
    }

    private void fixToolbarHeight() {
        // Runs after layout so the toolbar's ConstraintLayout params exist. The top margin becomes
        // the stored status bar height so the toolbar sits below the status bar.
        binding.lytToolbar.post(() -> {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lytToolbar.getLayoutParams();
            layoutParams.topMargin = preferencesHelper.getStatusBarHeight();
            binding.lytToolbar.setLayoutParams(layoutParams);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is attached again on each resume, so its view calls reach the current
        // instance after a pause.
        presenter().attachView(this);

        updateStartRideVisibility();

        updateWheels();

        // Re-checks the error state on resume. If the handler reports a critical error, the
        // overlay or CriticalErrorDialog is shown. Otherwise showCriticalError(false) runs
        // updateMap(false), which can fetch regions and polygons.
        handleCriticalError(mapErrorHandler != null && mapErrorHandler.isCriticalError());
    }

    @Override
    public void onDestroyView() {

        // Manager teardown runs while the map and style still exist, before super.onDestroyView.
        // The binding and animator helpers are released only after the base class finishes.
        geoJsonManager.onDestroy();

        vehicleManager.onDestroy();

        mapEventHandler.onDestroy();

        rideStateHandler.disposeRideState();

        locationHelper.onDestroy();

        super.onDestroyView();

        bellAnimatorHelper = null;
        vehicleActionAnimatorHelper = null;
        // The binding is cleared last. Posted runnables and timer callbacks that check binding for
        // null then skip their work.
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The request codes match the requests made in this class: 1005 is the camera request in
        // startScooter, and 1004 is the location request in askForLocationPermission.
        switch (requestCode) {

            case 1005:

                // Once the camera is granted, startScooter runs again, now passes its permission
                // check and goes on to startTrip or parking.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) startScooter();
                return;

            case 1004:

                // With location granted, the location layer is enabled and the settings check runs
                // with mode -1. A denial or an empty result array makes the host disable the map.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enableMyLocation();
                    // -1 is passed as the location mode here and in handleLocationPermission.
                    // checkLocationSettings(boolean) uses fragmentListener.getLocationMode()
                    // instead.
                    locationHelper.checkLocationSettings(-1, isMapReady());
                } else
                    fragmentListener.enableMap(false);
                break;

            default: super.onRequestPermissionsResult(requestCode, permissions, grantResults); break;
        }
    }

    @Override
    public boolean onChangedConnectivity(boolean hasNetwork) {

        //If No internet, it shows no internet error. If Internet, it removes it.
        resolveMapError("INTERNET_ERROR", !hasNetwork);

        // After reconnecting, updateWheels re-requests ride state 1, so ride data is reloaded.
        // Returning true reports the change as handled.
        if (hasNetwork) updateWheels();

        return true;
    }

    public void stopVehicleTrip(@NonNull String tripId, boolean isOverZone, String reason) {
        // The keys trip_id, out_of_zone and reason are the ones stopRideAction reads back to call
        // presenter().stopScooterRide.
        operationsHelper.changeRideState(4, BundleBuilder.create().putString("trip_id", tripId).putBoolean("out_of_zone", isOverZone).putString("reason", reason).bundle());
    }

    public void updateStartRideVisibility() {

        // The host decides whether the start button is shown. INVISIBLE rather than GONE keeps its
        // space in the layout.
        if (binding != null) binding.btnStartScooterRide.setVisibility((fragmentListener.showStartRideButton()) ? View.VISIBLE : View.INVISIBLE);
    }

    //region fragment listener

    public void checkLocationSettings(boolean isLocationActive) {
        // Combines the host's location mode with the caller's flag. askForLocationPermission
        // passes isMapReady() as that flag.
        locationHelper.checkLocationSettings(fragmentListener.getLocationMode(), isLocationActive);
    }

    public void updateLocationInRide(String tripId) {
        presenter().updateLocationInRide(tripId);
    }

    public void setStartEnabled(boolean isEnabled) {

        // Ignored when the view is gone. startTrip reads isStartEnabled to choose between the QR
        // flow and a location request.
        if (binding != null) binding.btnStartScooterRide.setStartEnabled(isEnabled);
    }

    /**
     * Resolve map/app errors.
     *
     * @param errorTypeName Error key, e.g. INTERNET_ERROR or TERMS_ERROR.
     * @param isError If true, error is shown, otherwise it is removed.
     */
    public void resolveMapError(String errorTypeName, boolean isError) {

        // While the fragment is not visible the call is dropped entirely. onResume's
        // handleCriticalError re-reads isCriticalError to catch up.
        if (!isVisible())
            return;

        // Example: hideTermsError calls this with TERMS_ERROR and false. isErrorPrepared then
        // returns false, handleCriticalError(false) hides the overlay, and the map data reload
        // runs.
        handleCriticalError(mapErrorHandler != null && mapErrorHandler.isErrorPrepared(errorTypeName, isError));
    }

    public void updateDistanceInRide(float distance) {
        // Expects a live binding, so it should only be called while the view exists. Distance
        // units come from the user's stored preference.
        binding.startRideHeader.updateCurrentDistance(distance, userPreferencesHelper.getUnits(context()));
    }

    public void updateMapOverlayAttributes(int mapOverlayAttribution) {

        binding.startRideHeader.setTopPadding(mapOverlayAttribution);
    }

    public boolean isScooterInRide() {

        return rideStateHandler.isInRideState();
    }

    public void callRideEndedActionIfNeed() {

        // Reads the bundle stored for state 7, which scooterFinished writes. Setting trip_paid to
        // true sends rideEndedAction into its paid branch: debt screen with 0.0, then analytics
        // and the review dialog for non-reserved rides. The payment handlers call this after a
        // RESULT_OK.
        Bundle bundle = operationsHelper.getRideStateMap().get(7);

        if (bundle != null) {
            bundle.putBoolean("trip_paid", true);

            // A fresh rideEndedNormal state carries the patched bundle. rideEndedAction only reads
            // the params, so the state type here does not change the branch it takes.
            RideState rideState = RideState.Companion.rideEndedNormal();
            rideState.setParams(bundle);

            rideEndedAction(rideState);
        }
    }

    public LocationHelper getLocationHelper() {

        return locationHelper;
    }

    //endregion fragment listener

    //region private methods

    private void showRingBtn(boolean show) {

        // The helper is created on first use for the current btnBell view, and reused until
        // onDestroyView clears it.
        if (bellAnimatorHelper == null) {

            bellAnimatorHelper = new ViewAnimatorHelper(binding.btnBell);
        }

        // Showing slides with 20 dp (converted to pixels) and fades to alpha 1. Hiding slides the
        // other way by 200 dp and fades to 0. Both use 500 as the helper's duration argument.
        if (show)
            bellAnimatorHelper.slideLeft(UiUtils.pxFromDp(context(), 20), 500).alpha(1F);
        else
            bellAnimatorHelper.slideRight(UiUtils.pxFromDp(context(), 200), 500).alpha(0F);
    }

    /**
     * Mirrors showRingBtn for the trunk button with the slide directions swapped.
     */
    private void showVehicleSpecialActionBtn(boolean show) {

        if (vehicleActionAnimatorHelper == null) {

            vehicleActionAnimatorHelper = new ViewAnimatorHelper(binding.openTrunkView);
        }

        if (show)
            vehicleActionAnimatorHelper.slideRight(UiUtils.pxFromDp(context(), 20), 500).alpha(1F);
        else
            vehicleActionAnimatorHelper.slideLeft(UiUtils.pxFromDp(context(), 200), 500).alpha(0F);
    }

    /**
     * Returns zoomOnLocation's result for vehicleManager's stored user point, which is null until
     * a location has been set.
     */
    private boolean zoomToUser(int duration, double mapZoom) {

        return zoomOnLocation(duration, mapZoom, vehicleManager.getUserLocation());
    }

    /**
     * Prefers the map's live user position when the location component is active. Otherwise it
     * asks the location helper for the last fix and moves once it arrives. No map means no zoom
     * and no callback.
     */
    private void zoomToUser(double mapZoom, OnMapZoom onMapZoom) {

        if (getMap() == null)
            return;

        //Update trip location automatically
        Point point = (isMapLocationActive()) ? getUserPosition() : null;

        if (point != null)
            moveMap(mapZoom, point.latitude(), point.longitude(), onMapZoom);
        else
            locationHelper.getLastLocation((latitude, longitude) -> moveMap(mapZoom, latitude, longitude, onMapZoom));
    }

    /**
     * The point is stored in VehicleManager and in user preferences before the camera moves.
     * getUserLocation and later distance checks then see the new position even if the zoom is
     * interrupted.
     */
    private void moveMap(double mapZoom, double latitude, double longitude, OnMapZoom onMapZoom) {

        vehicleManager.setUserLocation(Point.fromLngLat(longitude, latitude));

        userPreferencesHelper.saveUserLocation(latitude, longitude);

        moveMap(new CameraOptions.Builder()
                .center(vehicleManager.getUserLocation())
                .zoom(mapZoom)
                .build(), onMapZoom);
    }

    private void setInRide(boolean inRide) {

        // Only the start button reflects the in-ride flag. The header and detail layout are
        // updated by the ride-state methods.
        if (binding != null) {

            binding.btnStartScooterRide.setInRide(inRide);
        }
    }

    /**
     * Fills the overlay title, message and image from the handler's prepared region error. It
     * returns whether that overlay is shown, so scooterMalfunction can skip its bottom dialog when
     * the full-screen error already covers the map.
     */
    private boolean shouldShowFullScreenError(String reason) {
        mapErrorHandler.prepareRegionErrorScreen(reason, null);

        binding.mapOverlayLayout.txtRegionErrorTitle.setText(mapErrorHandler.getErrorTitle());
        binding.mapOverlayLayout.txtRegionErrorMessage.setText(mapErrorHandler.getErrorMessage());
        binding.mapOverlayLayout.imgBlurView.setImageResource(mapErrorHandler.getErrorImage());

        showCriticalError(mapErrorHandler.isMapOverlayShown());
        return mapErrorHandler.isMapOverlayShown();
    }

    /**
     * Like shouldShowFullScreenError, but the image is the region's badge loaded through Glide,
     * with the handler's error image as placeholder until it loads.
     */
    private void showOverlayForRegion(Region region) {
        mapErrorHandler.prepareRegionErrorScreen(region.getMessage(), region);

        binding.mapOverlayLayout.txtRegionErrorTitle.setText(mapErrorHandler.getErrorTitle());
        binding.mapOverlayLayout.txtRegionErrorMessage.setText(mapErrorHandler.getErrorMessage());
        GlideApp.with(context())
                .load(region.getBadge())
                .placeholder(mapErrorHandler.getErrorImage())
                .into(binding.mapOverlayLayout.imgBlurView);

        showCriticalError(mapErrorHandler.isMapOverlayShown());
    }

    /**
     * For a critical error, a CriticalErrorDialog that is already visible gets the new model
     * through updateData, so no second dialog opens. showCriticalError then adds or removes the
     * overlay.
     */
    private void handleCriticalError(boolean critical) {

        if (critical) {

            binding.mapOverlayLayout.imgBlurView.setImageResource(mapErrorHandler.getErrorImage());

            if (getActivity() != null) {

                FragNavController controller = ((NavigationActivity) getActivity()).getNavController();
                DialogFragment dialogFragment = controller.getCurrentDialogFrag();

                if (dialogFragment instanceof CriticalErrorDialog && dialogFragment.isVisible())
                    ((CriticalErrorDialog) dialogFragment).updateData(mapErrorHandler.getCriticalErrorModel());
            }
        }

        showCriticalError(critical);
    }

    /**
     * Showing adds the overlay only when the no-location holder is GONE and no overlay is flagged
     * yet, so repeated calls do not stack dialogs. Hiding always reloads map data and then removes
     * the overlay.
     */
    private void showCriticalError(boolean show) {

        if (show) {

            if (binding.mapOverlayLayout.noLocationHolder.getVisibility() == View.GONE && !isMapOverlayAdded()) {

                addOverlayToMap();

                updateMap(true);
            }
        } else {

            updateMap(false);

            removeOverlayFromMap();
        }
    }

    //Load vehicles and map zone when map is clean if not show
    private void updateMap(boolean isCriticalError) {

        //Vehicles and regions wouldn't be loaded with critical error(only check first time)
        if (!isCriticalError && vehicleManager.getRegionMap() == null) {

            // Regions are fetched only when there is no error and VehicleManager has no region map
            // yet. Polygons are requested through onCameraIdle only when no polygon GeoJSON
            // exists. Any other case, including an active error, just refreshes the vehicle layer.
            presenter().getRegions(false);

            if (geoJsonManager.getPolygonGeoJson() == null) {

                onCameraIdle();
            }
        } else {

            vehicleManager.onMapIdle(getMap());
        }
    }

    /**
     * The flag is set first, so showCriticalError will not add the overlay again. A critical error
     * model opens a CriticalErrorDialog through the navigation controller. Without a model, the
     * plain no-location holder is shown.
     */
    private void addOverlayToMap() {

        setMapOverlayAdded(true);

        CriticalErrorModel criticalErrorModel = mapErrorHandler.getCriticalErrorModel();

        if (criticalErrorModel != null) {

            ((NavigationActivity) getActivity()).getNavController().showDialogFragment(CriticalErrorDialog.Companion.newInstance(criticalErrorModel));
        }

        if (criticalErrorModel == null) binding.mapOverlayLayout.noLocationHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the flag, hides the no-location holder and drops its background. The current dialog
     * is closed only when it is a CriticalErrorDialog, so other dialogs stay open.
     */
    private void removeOverlayFromMap() {

        setMapOverlayAdded(false);

        binding.mapOverlayLayout.noLocationHolder.setVisibility(View.GONE); binding.mapOverlayLayout.noLocationHolder.setBackground(null);

        NavigationActivity navigationActivity = ((NavigationActivity) getActivity());
        FragNavController navigationController = navigationActivity.getNavController();

        if (navigationController != null && navigationController.getCurrentDialogFrag() instanceof CriticalErrorDialog)
            navigationController.clearDialogFragment();
    }

    //Updates the wheels
    private void updateWheels() {
        // Same state-1 request as onMapStyleLoaded. It is used after reconnecting and on resume.
        operationsHelper.changeRideState(1, null);
        LogUtils.debugLog(this, "Wheel's updated.");
    }

    private void getCustomerServiceNumber() {

        // Waits one second on the main thread, then reads the region under the map. The region's
        // geofence support phone is saved, or null when there is no region or no geofence config.
        // The region is also reported to analytics.
        Completable
                .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnComplete(() -> locationHelper.getLastLocation((latitude, longitude) -> {

                    Region region = vehicleManager.getCurrentRegion(getMap()); String supportNumber = null;

                    if (region != null) {

                        userPreferencesHelper.saveCustomerServiceNumber((region.getGeofenceConfig() != null) ? region.getGeofenceConfig().getSupportPhone() : supportNumber);

                        analyticsHelper.getValue().updateFirebaseGeofence(region);

                    } else {

                        userPreferencesHelper.saveCustomerServiceNumber(supportNumber);

                    }
                }))
                .subscribe();
    }

    /**
     * Stores the formatted start time with the trip id, then expands the header as running, with
     * distance 0.
     */
    private void scooterStarted(String tripId, boolean isPausable) {

        String tripStartedTime = DateUtils.getDateTime(System.currentTimeMillis());

        preferencesHelper.saveScooterRideData(tripStartedTime, tripId);

        binding.startRideHeader.expand(true, isPausable, false, tripStartedTime, 0F, userPreferencesHelper.getUnits(context()));

        setInRide(true);
    }

    private void hideVehicleRoute() {

        // Passing a null route and null position clears the route line and the info window for the
        // selected feature.
        geoJsonManager.showVehicleRoute(null, mapEventHandler.getFeatureSelected(), getMapboxStyle());
        vehicleManager.showInfoWindow(null, null, mapEventHandler.getFeatureSelected(), getMapboxStyle(), getMap().getCameraState().getZoom());
    }

    private void trackVehicleClickEvent(Point vehiclePoint, DirectionsRoute route) {

        // Sends the vehicle and user positions as "lat,lng" strings. The distance key is added
        // only when a route was found.
        locationHelper.getLastLocation((latitude, longitude) -> {

            Bundle bundle = new Bundle();

            String vehicleLocation = vehiclePoint.latitude() + "," + vehiclePoint.longitude();
            String userLocation = latitude + "," + longitude;

            bundle.putString("vehicle_location", vehicleLocation);
            bundle.putString("user_location", userLocation);

            if (route != null)
                bundle.putString("distance", route.distance().toString());

            analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_VEHICLE_ON_MAP", bundle);
        });
    }

    /**
     * Copies the skip-pause text and price into the start-ride bundle and moves to state 8.
     * skipPauseAction reads these two keys back for fragmentListener.payTimeSkip. Without a
     * start-ride bundle, nothing happens.
     */
    private void setSkipPauseAction(String skipPauseText, String skipPausePrice) {

        Bundle rideStateBundle = operationsHelper.getStartRideBundle();

        if (rideStateBundle != null) {

            rideStateBundle.putString("skip_pause_text", skipPauseText);
            rideStateBundle.putString("skip_pause_price", skipPausePrice);

            operationsHelper.changeRideState(8, rideStateBundle);
        }
    }

    /**
     * startService can throw IllegalStateException while the app is in the background. The
     * exception is logged and swallowed, so the ride flow continues without the service.
     */
    private void startLocationUpdateService() {
        if (getActivity() == null) return;
        try {
            getActivity().startService(serviceIntent);
        } catch (Exception ex) {
            if (ex instanceof IllegalStateException) {
                Timber.d("%s was started while app was in the background", LocationUpdateService.class.getName());
            } else {
                Timber.d(ex);
            }
        }
    }

    /**
     * Uses the same serviceIntent as the start call. Any exception from stopService is logged, not
     * rethrown.
     */
    private void stopLocationUpdateService() {
        if (getActivity() == null) return;
        try {
            getActivity().stopService(serviceIntent);
        } catch (Exception ex) {
            if (ex instanceof IllegalStateException) {
                Timber.d("%s was started while app was in the background", LocationUpdateService.class.getName());
            } else {
                Timber.d(ex);
            }
        }
    }

    /**
     * Every event name is tracked with the region name and display name for the user's last
     * location. Nothing is sent when no region contains that point or the region has no name.
     */
    private void sendSwrveMapEvent(String... events) {

        locationHelper.getLastLocation(
                (latitude, longitude) -> {

                    Region region = vehicleManager.getCurrentRegion(getMap(), Point.fromLngLat(longitude, latitude));

                    if (region == null)
                        return;

                    String regionName = region.getName();
                    String zoneDisplayName = region.getDisplayName();

                    if (regionName == null)
                        return;

                    for (String event: events)
                        rideAnalytics.trackMapEvent(event, regionName, zoneDisplayName);
                }
        );
    }

    //endregion private methods

    //region private Setups

    private void setupListeners() {

        // Button wiring. Each lambda reads binding when it runs, and the unlock, trunk and
        // acceleration handlers re-check it.
        binding.helpButton.setOnClickListener(view -> fragmentListener.onClickHelp());

        // Opening the floating notification also hides it, so a second tap cannot repeat the
        // action.
        binding.mapFloatingLayout.setOnClickListener(view -> {
            fragmentListener.onClickFloatingNotification();
            binding.mapFloatingLayout.hide();
        });

        binding.backButton.setOnClickListener(view -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });

        binding.openTrunkView.setOnClickListener(view -> {

            if (binding != null)
                presenter().openTrunk();
        });

        // Sends a mechanical-lock update only when a trip id is stored, but plays the unlock
        // animation either way.
        binding.unlockButtonView.setOnClickListener(view -> {

            if (binding == null)
                return;

            final String tripId = preferencesHelper.getCurrentTripId();

            if (!StringUtils.isEmpty(tripId))
                presenter().updateMechLock(tripId);

            // One repeat in REVERSE mode plays the animation forward and then backward. The button
            // stays unclickable between start and end, and onAnimationEnd puts RESTART mode back.
            binding.unlockAnimationView.setRepeatCount(1);
            binding.unlockAnimationView.setRepeatMode(LottieDrawable.REVERSE);
            binding.unlockAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    if (binding != null)
                        binding.unlockButtonView.setClickable(false);

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (binding != null)
                        binding.unlockButtonView.setClickable(true);

                    if (binding != null)
                        binding.unlockAnimationView.setRepeatMode(LottieDrawable.RESTART);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            binding.unlockAnimationView.playAnimation();
        });

        // The start button runs the same path as the camera-permission grant, through
        // startScooter.
        binding.btnStartScooterRide.setOnClickListener((v) -> startScooter());

        binding.mask.setOnClickListener(v -> fragmentListener.onMapClick());

        // The unzoom button hides the critical error first, which also reloads regions when none
        // are loaded. It then moves the camera out to zoom 9 around the current center.
        binding.mapOverlayLayout.btnUnzoom.setOnClickListener(v -> {

            if (getMap() == null)
                return;

            Point center = getMap().getCameraState().getCenter();
            CameraOptions cameraPosition = new CameraOptions.Builder().center(center).zoom(9.0).build();

            showCriticalError(false);

            moveCamera(cameraPosition);
        });

        // The bell expects a Vehicle under "vehicle" in the current state's params. scooterInRide
        // and tripPaused store one there.
        binding.btnBell.setOnClickListener((v) -> {

            Vehicle currentVehicle = rideStateHandler.getCurrentStateParams().getParcelable("vehicle");

            ringVehicle(currentVehicle.getId());
        });

        binding.btnAccelerationMode.setOnClickListener(v -> {

            // Reads the vehicle from the state-5 bundle that scooterInRide builds, and stops if
            // that bundle, its vehicle or the vehicle config is missing.
            if (operationsHelper.getRideStateMap().get(5) == null)
                return;

            final Vehicle vehicle = operationsHelper.getRideStateMap().get(5).getParcelable("vehicle");

            if (vehicle == null) return;

            final VehicleConfig vehicleConfig = vehicle.getConfig();

            if (vehicleConfig == null) return;

            final int possibleAccelerationsLeft = vehicleConfig.getNumberOfRequiredRides();

            // The button stays unclickable while the dialog is open, and the dismiss listener
            // turns it back on. Picking the mode the vehicle already has sends no request.
            binding.btnAccelerationMode.setClickable(false);
            AccelerationModeDialog accelerationModeDialog = new AccelerationModeDialog(possibleAccelerationsLeft, vehicleConfig.getSpeedMode(), context(),
                accelerationModeId -> {

                    if (accelerationModeId == vehicleConfig.getSpeedMode())
                        return;

                    presenter().changeAccelerationMode(new AccelerationMode(vehicle.getId(), accelerationModeId));
            });

            accelerationModeDialog.show();

            accelerationModeDialog.setOnDismissListener(dialog -> {
                if (binding != null) {
                    binding.btnAccelerationMode.setClickable(true);
                }
            });
        });

        binding.fabLocation.setOnClickListener(v -> onClickFabLocation());
    }

    /**
     * Without fine location permission, the 1004 permission flow starts instead. With it, the
     * camera zooms to the last known location at level 15 over 500.
     */
    public void onClickFabLocation() {
        if (PermissionUtils.isPermissionNotGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            askForLocationPermission();
            return;
        }
        locationHelper.getLastLocation(
                (lat, lng) ->
                        zoomOnLocation(500, 15, Point.fromLngLat(lng, lat)));
    }

    //endregion private Setups

    //region BaseMapFragment & OnRegionEventListener interface methods

    @Override
    public void inPolygonZoneEvent(Point northeast, Point southwest, CameraState cameraState, Style style) {

        // Only runs once the style has loaded. Polygons are requested on each camera idle, while
        // scooters are skipped during a ride so the ride's vehicle layer is not replaced.
        if (style != null && style.isStyleLoaded()) {

            presenter().getPolygons(northeast, southwest, cameraState.getCenter(), geoJsonManager.getPolygonGeoJson());

            if (!isScooterInRide())
                presenter().getScooters(northeast, southwest, geoJsonManager.getPolygonGeoJson(), cameraState.getCenter());
        }
    }

    //endregion BaseMapFragment & OnRegionEventListener interface methods

    //region MapHomeEventListener interface methods
    
    @Override
    public void onVehicleEvent(Parcelable parcelable, int vehicleType, boolean shouldShowDetails, boolean hideDetail) {

        // Handles a tap on a vehicle, station or parking spot. The parcelable's type picks one of
        // the three branches. Each branch requests a route from the user's last location to the
        // item, and then the two flags decide what the bottom UI shows.
        final boolean reserveRide = rideStateHandler.getCurrentStateParams().getBoolean("vehicle_reserved");

        final UserQuery user = getUserFromPrefs();

        final Vehicle currentVehicle;

        if (parcelable instanceof Vehicle) {

            currentVehicle = (Vehicle)parcelable;

            locationHelper.getLastLocation((latitude, longitude) -> presenter().getRoute(Point.fromLngLat(longitude, latitude), Point.fromLngLat(currentVehicle.getLon(), currentVehicle.getLat())));

            // The first subscription is shown on the vehicle card only when the user has one.
            if (user != null && user.hasSubscription() && user.getFirstSubscription() != null)
                binding.startRideDetailLayout.setSubscription(user.getFirstSubscription());

            // Resets the detail layout before filling it with the tapped vehicle and its
            // animation.
            binding.startRideDetailLayout.showDefaultState(); binding.startRideDetailLayout.setVehicle(currentVehicle, userPreferencesHelper.getUnits(context())); binding.startRideDetailLayout.playVehicleAnimation(currentVehicle);

            binding.startRideDetailLayout.setReservationMinutes(30);

        } else
            currentVehicle = null;

        final Station station;

        if (parcelable instanceof Station) {

            station = (Station)parcelable;

            locationHelper.getLastLocation((latitude, longitude) -> presenter().getRoute(Point.fromLngLat(longitude, latitude), Point.fromLngLat(station.getLon(), station.getLat())));

            // During a ride, station details go to the separate in-ride station view
            // (openParkingStation) instead of the garage state of the detail layout.
            if (!isScooterInRide()) {

                if (user != null && user.hasSubscription() && user.getSubscriptions() != null) binding.startRideDetailLayout.setSubscription(user.getSubscriptions().get(0));

                binding.startRideDetailLayout.showGarageDetailsState(); binding.startRideDetailLayout.setStation(station);
            }
        } else
            station = null;

        final ParkingWithDiscount parking;

        if (parcelable instanceof ParkingWithDiscount) {

            parking = (ParkingWithDiscount)parcelable;

            // Parking uses its own route call, which carries the spot's discount.
            locationHelper.getLastLocation((latitude, longitude) -> presenter().getParkingRoute(Point.fromLngLat(longitude, latitude), Point.fromLngLat(parking.getLon(), parking.getLat()), parking.getDiscount()));

        } else
            parking = null;

        // Example: while a vehicle is reserved, tapping another vehicle gives station == null and
        // parking == null. The method returns here without extending the start button, and in a
        // ride the station view is hidden.
        if (reserveRide && station == null && parking == null) {

            if (isScooterInRide()) binding.stationInRideBottomView.hide();

            return;
        }

        // Neither flag set: a station tapped during a ride opens the station view. If the start
        // button is still collapsed, a vehicle extends it and a station opens the station view.
        if (!shouldShowDetails && !hideDetail) {

            if (station != null && isScooterInRide()) openParkingStation(station);

            if (!binding.btnStartScooterRide.isExtended()) { if (currentVehicle != null) binding.btnStartScooterRide.startExtendingAnimation(); if (station != null) openParkingStation(station); }

        } else {

            // When both flags are set, the show branch runs first and the hide branch runs after
            // it.
            if (shouldShowDetails){

                if (station != null && isScooterInRide())
                    openParkingStation(station);
                else
                    binding.btnStartScooterRide.startExtendingAnimation();
            }

            if (hideDetail) {

                // Outside a ride, with the station view hidden, the start button goes back to its
                // default state. Otherwise the station view is hidden.
                if (!isScooterInRide() && !binding.stationInRideBottomView.isNotHidden())
                    binding.btnStartScooterRide.showDefaultState();
                else
                    binding.stationInRideBottomView.hide();
            }
        }
    }
    
    @Override
    public void onRegionError(Region mapRegion) {
        // The region's own message and badge fill the full-screen overlay.
        showOverlayForRegion(mapRegion);

        LogUtils.debugLog("MotoHomeFragment", "Region " + mapRegion.getName() + " has an error.");
    }

    @Override
    public void onPolygonClickEvent(String zoneName) {
        rideAnalytics.trackClickMapZone(zoneName);
    }

    @Override
    public void onMarkerDeselect() {
        hideVehicleRoute();
    }

    @Override
    public void showOrHideVehicleRoute(Vehicle currentVehicle) {

        // Needs both coordinates for the route request. A vehicle with either coordinate null is
        // treated like none, and the route is cleared.
        if (currentVehicle != null && currentVehicle.getLat() != null && currentVehicle.getLon() != null) {

            locationHelper.getLastLocation((latitude, longitude) -> presenter().getRoute(Point.fromLngLat(longitude, latitude), Point.fromLngLat(currentVehicle.getLon(), currentVehicle.getLat())));

            binding.startRideDetailLayout.setVehicle(currentVehicle, userPreferencesHelper.getUnits(context()));
        }
        else
            hideVehicleRoute();
    }

    //endregion MapHomeEventListener interface methods

    //region LocationHelper.LocationListener interface methods

    @Override
    public void onFirstLocationFound(Location location) {

        // The first fix enables the location layer and zooms to it at level 15 over 500.
        enableMyLocation();

        zoomOnLocation(500, 15.0, Point.fromLngLat(location.getLongitude(), location.getLatitude()));
    }

    @Override
    public void onLocationFound(Location location) {

        Point newUserLocation = Point.fromLngLat(location.getLongitude(), location.getLatitude());

        // Ignore updates that are within 1 km of the last known location
        if (vehicleManager.getUserLocation() != null && TurfMeasurement.distance(newUserLocation, vehicleManager.getUserLocation()) <= 1.0)
            return;

        // Reached on the first fix or after moving more than the threshold. Terms and info screens
        // are re-checked for the new position using the phone locale's language, and the host is
        // told the coordinates.
        if (getActivity() != null) {

            presenter().checkTerms(location.getLatitude(), location.getLongitude(), LokaliseManager.getPhoneLocale(getActivity()).getLanguage());
            presenter().checkForInfoScreens(location.getLatitude(), location.getLongitude());
            fragmentListener.onLocationFound(location.getLatitude(), location.getLongitude());
        }

        fragmentListener.enableMap(true);

        // Stored last, so the next update is measured against this accepted point rather than
        // every raw fix.
        vehicleManager.setUserLocation(newUserLocation);
    }

    @Override
    public void onLocationError(ResolvableApiException exception) {

        // Request code 100 matches the onActivityResult case that calls
        // handleRequestCheckSettings.
        try {

            if ((getActivity()) != null)
                exception.startResolutionForResult(getActivity(), 100);

        } catch (IntentSender.SendIntentException e) { errorLog("PendingIntent unable to execute request."); }
    }

    //endregion LocationHelper.LocationListener interface methods

    //region MotoHomeContract.View interface methods

    @Override
    public void startScooter() {

        // Disables the start button for the host's animation delay so double taps are ignored. The
        // runnable then needs the camera permission (1005), starts a new trip outside a ride, or
        // opens the parking check with 202 during one.
        fragmentListener.onRideStateChange();

        binding.btnStartScooterRide.setEnabled(false);

        binding.btnStartScooterRide.postDelayed(() -> {

            if (getActivity() == null)
                return;

            binding.btnStartScooterRide.setEnabled(true);

            // Without camera permission the request is made with code 1005.
            // onRequestPermissionsResult calls startScooter again once it is granted.
            if (PermissionUtils.isPermissionNotGranted(getContext(), Manifest.permission.CAMERA)) {

                PermissionUtils.requestPermission((BaseActivity) getActivity(), 1005, R.string.permission_rationale_camera, new String[]{Manifest.permission.CAMERA}, false);

            } else if (!isScooterInRide())
                startTrip();
            else
                handleParking(202);

        }, fragmentListener.getAnimationDelay());
    }

    private void startTrip() {

        // Requires a host with mobility and a live view. If the start button is enabled, map data
        // is refreshed and the camera zooms to the user at level 12, and the QR screen opens only
        // after that zoom. Otherwise the location permission flow runs.
        if (fragmentListener == null || !fragmentListener.hasMobility()) return;

        if (binding == null)
            return;

        if (binding.btnStartScooterRide.isStartEnabled()) {

            onCameraIdle();

            zoomToUser(12.0, () -> rideNavigator.navigateToQRCodeScreen(this));
        } else
            askForLocationPermission();
    }

    private void handleParking(int action) {

        // The action code goes to the presenter, and readyToPark receives an actionId for the
        // screen it opens.
        presenter().getParkingInfo(action);
    }

    @Override
    public void startMimoto(@Nullable VehicleConfig vehicleConfig) {

        // Runs the confirm action of the bottom dialog. A non-empty link is reported and opened
        // with ACTION_VIEW, and if no app handles it the link opens in the in-app web view. A
        // missing or empty link is reported as invalid, and the not-available error is shown.
        BottomMessageDialogFactory.createBottomMessageDialog(getContext(), BottomMessageDialogFactory.DialogType.RENT_MIMOTO, true, () -> {

            if (vehicleConfig != null && vehicleConfig.getMimotoLink() != null && !vehicleConfig.getMimotoLink().isEmpty()) {

                Bundle bundle = new Bundle();
                bundle.putString("mimoto_deeplink", vehicleConfig.getMimotoLink());

                analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_MIMOTO_DEEPLINK_VALID", bundle);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(vehicleConfig.getMimotoLink()));

                try {

                    startActivity(intent);

                } catch (ActivityNotFoundException exception) {

                    coreNavigator.getValue().navigateToWebViewScreenWithHistory(getActivity(), vehicleConfig.getMimotoLink(), false);

                }

            } else {

                analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_MIMOTO_DEEPLINK_INVALID");

                showError(getString(R.string.scooter_not_available));
            }
        }).show();
    }

    @Override
    public void reportScooter(String reason) {

        // Uses the feature selected on the map, not the reason argument. The report screen opens
        // only when the feature converts to a vehicle with both coordinates.
        Feature feature = mapEventHandler.getFeatureSelected();

        if (feature != null && getActivity() != null) {

            Vehicle vehicle = Vehicle.fromFeature(feature);

            if (vehicle.getLat() != null && vehicle.getLon() != null)
                rideNavigator.navigateToReportIssueScreen(getActivity(), vehicle.getLat(), vehicle.getLon());
        }
    }

    @Override
    public void pauseOrResumeTrip() {

        // If the current params say the ride is not paused, the parking check runs with 221.
        // Otherwise state 9 is requested with ride_paused true. handleVehiclePause requests state
        // 9 with ride_paused false after a 221 result.
        if (!rideStateHandler.getCurrentStateParams().getBoolean("ride_paused"))
            handleParking(221);
        else
            operationsHelper.changeRideState(9, BundleBuilder.create().putBoolean("ride_paused", true).bundle());
    }

    @Override
    public void reserveVehicle(@Nullable Vehicle currentVehicle, boolean eventFromStartExtended, int startRideEvent) {

        // A null vehicle gets the not-reservable dialog. Otherwise the pre-ride dialog opens for a
        // reservation with the vehicle id as its data.
        if (currentVehicle == null)
            showVehicleNotAvailable();
        else
            showPreRideDialog(ProductType.RESERVE, currentVehicle.getId(), eventFromStartExtended, false);
    }

    private void showVehicleNotAvailable() {

        BottomMessageDialogFactory.createBottomMessageDialog(context(), getString(R.string.vehicle_not_available), getString(R.string.vehicle_not_reserveable), () -> {}).show();
    }

    @Override
    public void cancelVehicleReservation() {

        // Same state 4 as stopVehicleTrip, with reason RESERVED. out_of_zone is not written, so
        // stopRideAction reads it as false.
        operationsHelper.changeRideState(4, BundleBuilder.create().putString("trip_id", preferencesHelper.getCurrentTripId()).putString("reason", "RESERVED").bundle());
    }

    @Override
    public void startVehicleAfterReservation() {

        analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_START_RIDE_FROM_RESERVATION");

        // trip_started_from_reservation is what tripResumed checks before showing the helmet
        // discount.
        operationsHelper.changeRideState(9, BundleBuilder.create().putBoolean("ride_paused", true).putBoolean("trip_started_from_reservation", true).bundle());
    }

    @Override
    public void ringVehicle(String vehicleId) {

        // The bell is locked out for 5000 ms. It is checked, disabled and dimmed, the phone
        // vibrates for 200, and the ring request is sent with the user's last location.
        binding.btnBell.setChecked(true);
        binding.btnBell.setEnabled(false);
        binding.btnBell.setAlpha(0.5F);

        UiUtils.vibratePhone(getContext(), 200);

        binding.startRideDetailLayout.setRingEnabled(false);

        locationHelper.getLastLocation((latitude, longitude) -> presenter().ringVehicle(vehicleId, latitude, longitude));

        // After the timer the bell and the detail layout's ring control are restored, but only if
        // the view still exists.
        Completable.timer(5000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnComplete(() -> {

                    if (binding != null) {
                        binding.btnBell.setChecked(false);
                        binding.btnBell.setEnabled(true);
                        binding.btnBell.setAlpha(1F);
                    }

                    if (binding != null) binding.startRideDetailLayout.setRingEnabled(true);

                })
                .subscribe();
    }

    @Override
    public void showGaragePreview(ImageView view, String stationId, String name, String photoUrl) {

        rideNavigator.navigateToGarageOverview(getActivity(), view, name, stationId, photoUrl);
    }

    @Override
    public void unlockVehicle() {

        rideNavigator.navigateToQRCodeScreen(this);
    }
    //endregion  MotoHomeContract.View interface methods

    //region deps methods

    private void showPreRideDialog(ProductType productType, String rideData, boolean eventFromStartExtended, boolean shouldAbortEventPresent) {

        // Skipped once the fragment is detached. The host shows the dialog, and its result comes
        // back as request 11116 to handlePreRide.
        if (getActivity() == null) return;

        fragmentListener.showPreRideDialog(productType, rideData, eventFromStartExtended, shouldAbortEventPresent);
    }

    //RIDE
    @Override
    public void startRideAction(RideState rideStateData) {

        // Loading is hidden even when there are no params. The params must hold a LatLng under
        // lat_lng and a RideData under ride_data, which goes to the unlock screen.
        hideLoading();

        if (rideStateData.getParams() == null)
            return;

        LatLng latLng = rideStateData.getParams().getParcelable("lat_lng");

        vehicleManager.setUserLocation(Point.fromLngLat(latLng.longitude, latLng.latitude)); showUnlockScreen((RideData) rideStateData.getParams().getParcelable("ride_data"));
    }

    @Override
    public void inRideState(RideState rideStateData) {

        // These flags come from the state-5 bundle built by scooterInRide, and tripPaused updates
        // it in place. Each missing key reads as false.
        boolean isPaused = rideStateData.getParams().getBoolean("ride_paused");
        boolean isPausable = rideStateData.getParams().getBoolean("vehicle_pausable");
        boolean isReservedRide = rideStateData.getParams().getBoolean("vehicle_reserved");

        // The location service is started again on every in-ride state. The start time and trip id
        // are saved to preferences.
        startLocationUpdateService();

        String tripId = rideStateData.getParams().getString("trip_id");
        String tripStartedTime = rideStateData.getParams().getString("trip_started_time");

        preferencesHelper.saveScooterRideData(tripStartedTime, tripId); //setting scooter trip on start of the trip

        Vehicle currentVehicle = rideStateData.getParams().getParcelable("vehicle");

        binding.startRideDetailLayout.inRideState(isReservedRide, currentVehicle, tripStartedTime);
        binding.btnStartScooterRide.inRideState(isReservedRide);

        // The ride styling sets the vehicle type and reservation state. The vehicle counts as
        // locked when the ride is paused or only reserved.
        mapEventHandler.vehicleInRide(getMapboxStyle(), currentVehicle.getVehicleType(), isReservedRide, isPaused);

        updateStartRideVisibility();

        vehicleManager.vehicleInRide(getMapboxStyle(), currentVehicle, isPaused);
        mapEventHandler.vehicleLocked(getMapboxStyle(), isPaused || isReservedRide );

        // The header timer runs only for a real ride, not a reservation. The distance comes from
        // the stored ride data.
        binding.startRideHeader.expand(!isReservedRide, isPausable, isPaused, tripStartedTime, preferencesHelper.getCurrentScooterDistance(), userPreferencesHelper.getUnits(context()));

        // The bell appears only for a paused, ringable vehicle. The trunk button appears only for
        // a non-reserved ride whose vehicle_is_moped flag was set from isOpentrunkable.
        showRingBtn(isPaused && rideStateData.getParams().getBoolean("vehicle_ringable")); showVehicleSpecialActionBtn(!isReservedRide && rideStateData.getParams().getBoolean("vehicle_is_moped"));

        setInRide(true);

        onCameraIdle();

        // Without a vehicle config, the acceleration and unlock buttons keep their previous
        // visibility.
        if (currentVehicle.getConfig() == null)
            return;

        setupAccelerationButton(currentVehicle.getConfig());

        // Passing null while paused hides the unlock button. Otherwise the config's lockable flag
        // decides.
        setupUnlockButton(isPaused ? null : currentVehicle.getConfig()); }

    public void updateUserInfo() {

        // The toolbar logo switches on the stored subscription flag.
        if (userPreferencesHelper.hasSubscription())
            binding.imgToolbar.setImageResource(R.drawable.logo_new_unlimited);
        else
            binding.imgToolbar.setImageResource(R.drawable.logo_new);
    }

    @Override
    public void inIdleState(RideState idleStateData) {

        // Ride-only controls are hidden, and the map goes back to browsing styling for the
        // presenter's vehicle type.
        showRingBtn(false);

        showVehicleSpecialActionBtn(false);

        if (binding != null)
            binding.btnAccelerationMode.setVisibility(View.GONE);

        if (binding != null)
            binding.unlockButtonView.setVisibility(View.GONE);

        if (binding != null)
            binding.mapFloatingLayout.hide();

        mapEventHandler.vehicleNotInRide(getMapboxStyle(), presenter.getVehicleType());

        vehicleManager.vehicleNotInRide(getMapboxStyle());

        geoJsonManager.refreshStations(getMapboxStyle());

        // The cleanup runs only when a trip id is still stored, so repeated idle states do nothing
        // more. The scooter location upload reads getCurrentTripId before the trip id is set to
        // null at the end.
        if (preferencesHelper.getCurrentTripId() != null) {

            setInRide(false);
            showDefaultMapState(false);

            preferencesHelper.clearScooterRideData();

            if (preferencesHelper.getScooterLocationImage() != null) {

                presenter().uploadScooterLocation(preferencesHelper.getScooterLocationImage(), preferencesHelper.getCurrentTripId());
            }

            binding.startRideHeader.expand(false, false, false, null, 0F, userPreferencesHelper.getUnits(context()));

            stopLocationUpdateService();

            preferencesHelper.saveCurrentTripId(null);
        }

        // Pending deep links are handled only once the ride state is idle.
        fragmentListener.tryToResolveDeepLink();

        onCameraIdle();
    }

    protected void showDefaultMapState(boolean isStateIdle) {

        // Acts only when the flag is false. hideStartRideDrawer passes the reserved flag, so a
        // reservation keeps its drawer open.
        if (!isStateIdle && binding != null) {

            binding.startRideDetailLayout.showDefaultState();
            binding.btnStartScooterRide.showDefaultState();
            mapEventHandler.showDefaultState(getMapboxStyle(), false);
        }
    }

    public boolean isInIdleState() {
        return rideStateHandler.isInIdleState();
    }

    @Override
    public void syncRideAction(RideState syncRideState) {

        presenter().syncScooterRide();
    }

    @Override
    public void stopRideAction(RideState rideStateData) {

        // Reads the keys written by stopVehicleTrip and cancelVehicleReservation, with out_of_zone
        // false when absent.
        presenter().stopScooterRide(rideStateData.getParams().getString("trip_id"), rideStateData.getParams().getBoolean("out_of_zone"), rideStateData.getParams().getString("reason"));
    }

    //ENDING PARKING
    @Override
    public void rideStartedAction(RideState rideStartedState) {

        // The params come from the state-6 bundle built by scooterStarted(CurrentRide): trip_id,
        // vehicle_pausable and fleet_type.
        if (getActivity() == null) return;

        if (rideStartedState.getParams() == null)
            return;

        scooterStarted(rideStartedState.getParams().getString("trip_id"), rideStartedState.getParams().getBoolean("vehicle_pausable"));

        String vehicleFleet = rideStartedState.getParams().getString("fleet_type");

        // A known fleet type with an attached host refreshes polygons and scooters. The ride
        // styling falls back to the presenter's vehicle type when fleet_type is missing. Finally
        // the camera zooms to the user at 16 over 1000.
        if (vehicleFleet != null && fragmentListener != null) onCameraIdle();

        mapEventHandler.vehicleInRide(getMapboxStyle(), vehicleFleet != null ? vehicleFleet : presenter.getVehicleType(), false, false);

        geoJsonManager.refreshStations(getMapboxStyle());

        zoomToUser(1000, 16.0);
    }

    @Override
    public void rideEndedAction(RideState rideState) {

        // Ending a ride stops the location service, refreshes map data and clears the activity
        // stack before the payment outcome is handled.
        if (getActivity() == null) return;

        Bundle rideData = rideState.getParams();

        if (rideData == null) return;

        stopLocationUpdateService();

        onCameraIdle();
        clearActivityStack();

        // Read after the stack is cleared. A reservation that ends paid skips ride-end analytics
        // and the review dialog.
        boolean isReserved = rideStateHandler.isInReservedState();

        // Three outcomes: already paid gives the debt screen with 0.0. A Stripe client secret
        // hands payment confirmation to the host. Otherwise the presenter loads the user's debt.
        if (rideData.getBoolean("trip_paid")) {

            fragmentListener.showDebtScreen(0.0);

            if (!isReserved) {
                trackEndRide(rideData);
                startRideReview(rideData);
            }

        } else if (rideData.getString("client_secret") != null) {

            fragmentListener.confirmStripePayment(rideData.getString("client_secret"), rideData.getString("stripe_account"));

        } else {

            presenter().getUserDetailsForDebt();
        }
    }

    @Override
    public void showDebtScreen(double usernameDebt) {

        fragmentListener.showDebtScreen(usernameDebt);
    }

    private void startRideReview(Bundle data) {

        // The review dialog gets trip_id, trip_distance, trip_duration and ride_cost from the
        // bundle that scooterFinished writes.
        if (getActivity() != null && getActivity() instanceof NavigationActivity) {

            ((NavigationActivity) getActivity()).getNavController()
                    .showDialogFragment(
                            RideReviewDialog.newInstance(data.getString("trip_id"), data.getFloat("trip_distance"), data.getLong("trip_duration"), data.getString("ride_cost"))
                    );

        }
    }

    private void trackEndRide(Bundle data) {

        // Every value is sent as a string. vehicle_discount defaults to 1 when the key is missing,
        // while scooterFinished writes 0.0 when the vehicle has no discount.
        rideAnalytics.trackRideEnded(
                String.valueOf(data.getBoolean("trip_paid")),
                data.getString("reason"),
                String.valueOf(data.getFloat("trip_distance")),
                String.valueOf(data.getLong("trip_duration")),
                String.valueOf(data.getInt("vehicle_range")),
                data.getString("vehicle_type"),
                String.valueOf(data.getDouble("vehicle_discount", 1D))
        );

    }

    @Override
    public void skipPauseAction(RideState skipPauseState) {

        // Passes the text and price stored by setSkipPauseAction to the host's time-skip payment.
        fragmentListener.payTimeSkip(skipPauseState.getParams().getString("skip_pause_text"), skipPauseState.getParams().getString("skip_pause_price"));
    }

    @Override
    public void pauseRideAction(RideState pauseRideState) {

        // Sends the ride_paused value from this state's params together with the stored trip id.
        presenter().pauseOrResumeTrip(pauseRideState.getParams().getBoolean("ride_paused"), preferencesHelper.getCurrentTripId());
    }

    //RESERVED RIDE
    @Override
    public void reserveVehicleAction(RideState startRideState) {

        // The reservation's RideData arrives under ride_data, which reserveVehicle(String, String)
        // writes.
        if (startRideState.getParams() == null)
            return;

        RideData rideData = startRideState.getParams().getParcelable("ride_data");

        presenter().reserveVehicle(rideData);
    }

    //endregion deps methods

    @Override
    public void showAvailableScooters(FeatureCollection features) {
        // While a vehicle is reserved, incoming vehicle lists are ignored, so the map keeps
        // showing the reserved vehicle.
        if (rideStateHandler.getCurrentStateParams().getBoolean("vehicle_reserved")) return;

        vehicleManager.addVehicleLayer(features, getMapboxStyle());
    }

    @Override
    public void showAvailableRegions(HashMap<String, Region> hashMap, boolean shouldShowRegionLayer) {

        vehicleManager.showRegions(hashMap, getMapboxStyle(), shouldShowRegionLayer);
    }

    @Override
    public void scooterStarted(CurrentRide currentRide) {

        //Checking if something is null so we won't crash the app when nullpointer exception
        if (currentRide == null) return;
        // Any missing id, vehicle, type or config stops the method before any state change, so a
        // partial ride is never started.
        if (currentRide.getId() == null) return;
        if (currentRide.getVehicle() == null) return;
        if (currentRide.getVehicle().getVehicleType() == null) return;
        if (currentRide.getVehicle().getConfig() == null) return;

        VehicleConfig config = currentRide.getVehicle().getConfig();

        // Builds the state-6 bundle that rideStartedAction reads. vehicle_pausable is the config's
        // pausable flag.
        operationsHelper.changeRideState(6, BundleBuilder.create().putString("trip_id", currentRide.getId()).putString("fleet_type", currentRide.getVehicle().getVehicleType()).putBoolean("vehicle_pausable", (config != null) && config.isPausable()).bundle());

        setupHelmetDiscountInfo(currentRide.getVehicle());

        if (currentRide.getVehicle().getGeofence() != null && currentRide.getVehicle().getRange() != null)
            rideAnalytics.trackRideStarted(currentRide.getVehicle().getGeofence(), currentRide.getVehicle().getRange().toString(), false, currentRide.getVehicle().getVehicleType());

        Bundle bundle = new Bundle();
        bundle.putString("vehicle_category", currentRide.getVehicle().getVehicleType());
        bundle.putString("vehicle_type", currentRide.getVehicle().getType());
        // Lockable can be null, in which case the event carries the string "null".
        bundle.putString("has_cable_lock", String.valueOf(currentRide.getVehicle().getConfig().getLockable()));

        analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_START_RIDE_SUCCESS", bundle);
    }

    private void setupHelmetDiscountInfo(@Nullable Vehicle vehicle) {
        // The floating price banner appears only for vehicles with a helmet promo, and only while
        // an Activity and Application exist.
        if (vehicle == null || vehicle.getConfig() == null || !vehicle.getConfig().isHelmetPromo() || getActivity() == null || getActivity().getApplication() == null) return;
        binding.mapFloatingLayout.show(vehicle.getPriceTrimmed(getActivity().getApplication()));
    }

    @Override
    public void scooterFinished(String message, CurrentRide currentRide, String paymentIntentClientSecret, String stripeAccount, String extraInfo) {

        // Uses 0.0 when there is no vehicle, config or discount.
        double discount = (currentRide.getVehicle() != null && currentRide.getVehicle().getConfig() != null && currentRide.getVehicle().getConfig().getDiscount() != null) ? currentRide.getVehicle().getConfig().getDiscount() : 0.0;

        // Builds the state-7 bundle that callRideEndedActionIfNeed reads back later. trip_paid is
        // true when the ride is marked paid or its stop-ride intent's status equals Stripe's
        // succeeded code. A null client_secret sends rideEndedAction to the debt lookup.
        operationsHelper.changeRideState(7, BundleBuilder.create()
                .putString("trip_id", message)
                .putString("ride_cost", currentRide.getPriceDoubleLocale(LokaliseManager.getPhoneLocale(context())))
                .putLong("trip_duration", currentRide.getDuration())
                .putFloat("trip_distance", currentRide.getDistance())
                .putString("reason", currentRide.getReason())
                .putInt("vehicle_range", (currentRide.getVehicle() != null) ? currentRide.getVehicle().getRange() : 0)
                .putString("vehicle_type", (currentRide.getVehicle() != null) ? currentRide.getVehicle().getVehicleType() : null)
                .putDouble("vehicle_discount", discount)
                .putDouble("price", currentRide.value())
                .putBoolean("trip_paid", currentRide.isPaid() || (currentRide.getStopRideIntent() != null && StripeIntent.Status.Succeeded.getCode().equals(currentRide.getStopRideIntent().getStatus())))
                .putString("client_secret", paymentIntentClientSecret)
                .putString("stripe_account", stripeAccount)
                .bundle());
    }

    @Override
    public void syncRide() {
        operationsHelper.changeRideState(1, null);
    }

    @Override
    public void scooterMalfunction(String reason) {

        // The full-screen region error wins. A bottom dialog appears only when no overlay was
        // shown, with "reserved" mapped to the vehicle-taken dialog and every other reason to
        // vehicle-not-available.
        if (!shouldShowFullScreenError(reason)) {

            switch (reason) {
                case "reserved": BottomMessageDialogFactory.createBottomMessageDialog(context(), BottomMessageDialogFactory.DialogType.VEHICLE_TAKEN, true, () -> {}).show(); break;
                default: BottomMessageDialogFactory.createBottomMessageDialog(getContext(), BottomMessageDialogFactory.DialogType.VEHICLE_NOT_AVAILABLE, false, () -> {}).show(); break;
            }
        }

        LogUtils.debugLog("MotoHomeFragment", "Vehicle error: " + reason);
    }

    @Override
    public void showTerms(RideData data, Boolean withParameter) {
        // Ride data with a code opens the start-ride terms screen. Otherwise the general terms
        // screen opens with the given flag.
        if (data != null && data.getCode() != null) {
            rideNavigator.navigateToWebTermsScreenFromStartRide(this, data);
        } else {
            coreNavigator.getValue().navigateToWebTermsScreen(this, withParameter);
        }
    }

    @Override
    public void showUnlockScreen(RideData data) {

        // A null RideData is ignored. startRideAction can pass one when ride_data is missing.
        if (data == null)
            return;

        rideNavigator.navigateToUnlockScreen(this, data);
    }

    @Override
    public void operationsError(Throwable error) {
        // Every operations failure moves the ride machine to state 0 with no params.
        // scooterAborted and the unlock-result handler call this with a null error just to reset.
        operationsHelper.changeRideState(0, null);
    }

    @Override
    public void showGeoJsonLayers(GeoJsonData geoJsonData) {

        // Installs polygon and vehicle layers from one response. It then applies in-ride or
        // browsing styling from the current state, and finally schedules the support-number
        // lookup.
        geoJsonManager.addPolygonLayer(geoJsonData, getMapboxStyle(), presenter.getVehicleType());

        vehicleManager.addVehicleLayer(geoJsonData.getVehicleGeoJson(), getMapboxStyle());

        String currentFleetType = presenter.getVehicleType();

        final boolean isPaused =  rideStateHandler.getCurrentStateParams().getBoolean("ride_paused");
        final boolean isReserved =  rideStateHandler.getCurrentStateParams().getBoolean("vehicle_reserved");

        if (isScooterInRide()) {

            // In a ride, the vehicle from the current state's params drives the styling. Paused or
            // reserved rides count as locked.
            Vehicle currentVehicle = rideStateHandler.getCurrentState().getParams().getParcelable("vehicle");

            mapEventHandler.vehicleInRide(getMapboxStyle(), currentVehicle.getVehicleType(), isReserved, isPaused);
            vehicleManager.vehicleInRide(getMapboxStyle(), currentVehicle, isPaused);
            mapEventHandler.vehicleLocked(getMapboxStyle(), isPaused || isReserved);

        } else
            mapEventHandler.vehicleNotInRide(getMapboxStyle(), currentFleetType);

        getCustomerServiceNumber(); //Getting customer service number
    }

    public void filterVehiclesByType(String vehicleType) {

        // The user location may be null. The bounds come from the current camera, and with no map
        // nothing is filtered.
        Point userLocation = getUserLocation(); if (getMap() == null) return;

        CameraOptions cameraPosition = ExtensionUtils.toCameraOptions(getMap().getCameraState());

        CoordinateBounds coordinateBounds = getMap().coordinateBoundsForCamera(cameraPosition);

        Point northWestCorner = coordinateBounds.northwest(); Point southEastCorner = coordinateBounds.southeast();

        presenter.filterVehicles(northWestCorner, southEastCorner, vehicleType, geoJsonManager.getPolygonGeoJson(), userLocation);
    }

    private Point getUserLocation() {

        // Uses VehicleManager's point first, then the location saved in preferences, and null if
        // neither exists.
        Point userLocation;

        if (vehicleManager.getUserLocation() != null)
            userLocation = vehicleManager.getUserLocation();
        else {

            Location location = userPreferencesHelper.getUserLocation();

            userLocation = (location != null) ? Point.fromLngLat(location.getLongitude(), location.getLatitude()) : null;
        }

        return userLocation;
    }

    @Override
    public void scooterError(String message) {

        showError(message);
    }

    @Override
    public void scooterInRide(String tripId, String qrCode, String tripStartedTime, boolean isPaused, boolean isReservedRide, Vehicle currentVehicle) {

        // Builds the state-5 bundle read by inRideState, the acceleration button and tripPaused.
        // Each capability flag is false when the vehicle has no config. The QR code is wrapped in
        // a RideData with no payment intent.
        operationsHelper.changeRideState(5,
                BundleBuilder.create().putString("trip_id", tripId).putString("trip_started_time", tripStartedTime).putParcelable("ride_data", new RideData(qrCode, null))
                        .putBoolean("ride_paused", isPaused).putParcelable("vehicle", currentVehicle).putBoolean("vehicle_ringable", (currentVehicle.getConfig() != null) && currentVehicle.getConfig().isRingable())
                        .putBoolean("vehicle_pausable", (currentVehicle.getConfig() != null) && currentVehicle.getConfig().isPausable()).putBoolean("vehicle_reserved", isReservedRide)
                        .putBoolean("vehicle_is_moped", (currentVehicle.getConfig() != null) && currentVehicle.getConfig().isOpentrunkable())
                        .bundle());

        //Don't showing remaining range if reserved ride
        if (!isReservedRide)
            binding.startRideHeader.updateRemainingRange(currentVehicle.getRange(), userPreferencesHelper.getUnits(context()));
    }

    @Override
    public void scooterNotInRide() {

        // No ride exists, so the start button visibility is refreshed and state 2 is requested
        // without params.
        updateStartRideVisibility();

        operationsHelper.changeRideState(2, null);
    }

    @Override
    public void reportMessage(int messageRes) {

        showSnackMessage(messageRes, 1, 2000);
    }

    @Override
    public void saveUserDetails(UserQuery userQuery) {

        userPreferencesHelper.saveUserInfo(userQuery);
    }

    @Override
    public void startScooterRide(String vehicleId) {

        // Requests state 3 with the vehicle id wrapped in RideData. startVehicleRide uses the same
        // state and adds deep_link true.
        operationsHelper.changeRideState(3, BundleBuilder.create().putParcelable("ride_data", new RideData(vehicleId, null)).bundle());
    }

    @Override
    public void showRoute(Point stationLocation, DirectionsRoute route, Bitmap bitmap) {

        // Draws the route, then anchors the info window at a "lat,lng" key. The current zoom is
        // used, or 10 when the map is gone. The click is also logged for analytics.
        geoJsonManager.showVehicleRoute(route, mapEventHandler.getFeatureSelected(), getMapboxStyle());

        double mapZoom = (getMap() != null) ? getMap().getCameraState().getZoom() : 10.0;

        vehicleManager.showInfoWindow(stationLocation.latitude() + "," + stationLocation.longitude(), bitmap, mapEventHandler.getFeatureSelected(), getMapboxStyle(), mapZoom);

        trackVehicleClickEvent(stationLocation, route);
    }

    @Override
    public void tripResumed(CurrentRide currentRide) {

        // The helmet discount reappears only when a paused state that started from a reservation
        // is resumed. The ride then re-enters state 5 as neither paused nor reserved.
        if (rideStateHandler.isInPausedState() && rideStateHandler.getCurrentState() != null && rideStateHandler.getCurrentState().getParams() != null
                && rideStateHandler.getCurrentState().getParams().getBoolean("trip_started_from_reservation", false))
            setupHelmetDiscountInfo(currentRide.getVehicle());

        scooterInRide(currentRide.getId(), currentRide.getCode(), currentRide.getPickupTime(), false, false, currentRide.getVehicle());
    }

    @Override
    public void tripPaused(Vehicle vehicle) {

        // Updates the stored state-5 bundle in place (paused, new vehicle, ringable) and submits
        // it again. It expects that bundle to exist.
        Bundle bundle = operationsHelper.getRideStateMap().get(5);

        bundle.putBoolean("ride_paused", true);
        bundle.putParcelable("vehicle", vehicle);
        bundle.putBoolean("vehicle_ringable", vehicle.getConfig() != null && vehicle.getConfig().isRingable());

        operationsHelper.changeRideState(5, bundle);
    }

    @Override
    public void vehicleReserved(String tripId, String qrCode, String tripStartTime, Vehicle vehicle) {

        // Turns off the progress that reserveVehicle(String, String) turned on, even when the
        // reservation returned no trip id.
        showProgress(false);

        updateStartRideVisibility();

        if (tripId == null) return;

        mapEventHandler.showDefaultState(getMapboxStyle(), true);

        // Goes through the shared in-ride path with the reserved flag true, so the header timer,
        // trunk and unlock buttons stay off.
        scooterInRide(tripId, qrCode, tripStartTime, false, true, vehicle);

        if (vehicle != null && vehicle.getGeofence() != null && vehicle.getRange() != null)
            rideAnalytics.trackRideStarted(vehicle.getGeofence(), vehicle.getRange().toString(), true, vehicle.getVehicleType());
    }

    @Override
    public void scooterAborted(String key, String reason, String info, String qrCode, boolean isReserveAction) {

        // The ride state is reset first, whatever the key, so a null key still leaves the machine
        // at state 0.
        operationsError(null);

        if (key == null) return;

        switch (key) {

            case "no_payment":

                BottomMessageDialogFactory.createBottomMessageDialog(context(), BottomMessageDialogFactory.DialogType.INSUFFICIENT_FUNDS, false,
                        () -> coreNavigator.getValue().navigateToPaymentScreen(getActivity()))
                        .show();

                break;

            case "too_soon":

                // For too_soon, reason must be a numeric string, since Long.parseLong throws
                // otherwise. It becomes a minutes label, and info is reused as the skip price
                // handed to setSkipPauseAction.
                Config config = getConfigFromPrefs();

                boolean isTimeSkipEnabled = (config != null) && config.getTimeSkipEnabled();

                String time = DateUtils.getOnlyMinutes(Long.parseLong(reason));

                BottomUnlimitedPauseDialog dialog = new BottomUnlimitedPauseDialog(context(), time, info, isTimeSkipEnabled, (dialogInterface) -> {

                    dialogInterface.dismiss();

                    setSkipPauseAction(((BottomUnlimitedPauseDialog)dialogInterface).getSkipPauseText(), info);
                });

                dialog.show();

                break;

            // data_pls hands info to the host, which asks the user for additional details.
            case "data_pls": fragmentListener.requestAdditionalInfoFromUser(info); break;

            case "too_young":

                // The age value in reason is formatted into the localized too_young template.
                String tooYoungMessage = String.format(getString(R.string.too_young), reason);

                BottomMessageDialogFactory.createBottomMessageDialog(context(), getString(R.string.warning), tooYoungMessage, () -> {}).show();

                break;

            case "helmet_validation":

                // The qrCode and reserved extras set here are read back by handleHelmet when
                // request 231 returns.
                Bundle bundle = new Bundle(); bundle.putString("qrCode", qrCode); bundle.putBoolean("reserved", isReserveAction);

                rideNavigator.navigateToVerifyScooterScreen(getActivity(), MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_MANDATORY_HELMET_CHECK, 231, bundle);

                break;

            default:

                // Unknown keys are reported as an unlock failure, and reason is shown as the
                // dialog text.
                analyticsHelper.getValue().trackSwrveEvent("INAPP_EVENT_UNLOCK_FAILED", null);

                BottomMessageDialogFactory.createBottomMessageDialog(context(), getString(R.string.warning), reason, () -> {}).show();

                break;
        }
    }

    @Override
    public void openParkingStation(@NonNull Station station) {
        // Needs a selected feature. The station view hides first and is filled and shown in the
        // hide callback, only if the selection still exists when the animation ends.
        if (mapEventHandler.getFeatureSelected() == null) return;

        binding.stationInRideBottomView.setListener((stationInRideView, stationClicked) -> {
            rideNavigator.navigateToGarageOverview(
                    requireActivity(),
                    stationClicked.getPhoto(),
                    stationClicked.getName(),
                    stationClicked.getDescription()
            );
        });
        binding.stationInRideBottomView.hide(() -> {
            if (mapEventHandler.getFeatureSelected() != null) {
                binding.stationInRideBottomView.setStation(station);
                binding.stationInRideBottomView.show();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void accelerationModeChanged(int speedMode) {

        // A changed speed mode updates the button and re-requests state 1 so ride data reloads.
        if (binding != null) { binding.btnAccelerationMode.setAccelerationMode(speedMode);

            operationsHelper.changeRideState(1, null); }
    }

    @Override
    public void hideTermsError() {
        resolveMapError("TERMS_ERROR", false);
    }

    @Override
    public void kitchenEnabled() {
        fragmentListener.openKitchen();
    }

    @Override
    public void readyToPark(ParkingInfo info, int actionId) {
        // params is null when there is no current state, which sends the code to the non-paused
        // branch.
        final Bundle params = Objects.equals(rideStateHandler.getCurrentState(), null) ? null : rideStateHandler.getCurrentState().getParams();

        // A paused ride always opens how-to-park with 202 in NORMAL mode, whatever actionId is.
        // Otherwise a parkable spot opens it with actionId in SHOULD_VERIFY mode, and a bad spot
        // opens the bad-parking screen with a reason.
        if (params != null && params.getBoolean("ride_paused")) {

            rideNavigator.navigateToHowToParkScreen(202, this, HowToParkMode.NORMAL, info.getParkingType());
        }
        else {
            if (info.getCanPark()) rideNavigator.navigateToHowToParkScreen(actionId, this, HowToParkMode.SHOULD_VERIFY, info.getParkingType());
            else
                rideNavigator.navigateToBadParkingScreen(getActivity(), getReason(info), actionId);
        }
    }

    private String getReason(ParkingInfo info) {

        // Only the FROG error type has its own reason string, and every other type maps to
        // BAD_ZONE.
        switch (info.getErrorType()) {
            case FROG: return "REASON_FROG_CABLE_UNLOCKED";
            default: return "BAD_ZONE";
        }
    }

    //region Show Error interface methods

    @Override
    public void showLoading() {
        showProgressInFragment(true, true);
    }

    @Override
    public void hideLoading() {
        showProgressInFragment(false);
    }

    @Override
    public void showError(String errorMessage) {
        showSnackMessage(errorMessage, 0, 2000);
    }

    @Override
    public Context context() {
        // Returns the Activity, so it is null once the fragment has detached.
        return getActivity();
    }

    //endregion Show Error interface methods

    //region private Deeplink Methods

    private void startVehicleRide(RideData rideData) {

        // The deep_link flag marks rides started from the pre-ride dialog result rather than the
        // start button.
        operationsHelper.changeRideState(3, BundleBuilder.create().putParcelable("ride_data", rideData).putBoolean("deep_link", true).bundle());
    }

    //endregion private Deeplink Methods

    //region Public methods

    public void startRide(String vehicleId) {
        // A null vehicle id is ignored. The host is notified, then the pre-ride dialog opens after
        // the host's animation delay if the host has mobility and the view exists.
        if (vehicleId == null) {
            return;
        }
        fragmentListener.onRideStateChange();

        if (fragmentListener == null || !fragmentListener.hasMobility()) return;

        if (binding != null) binding.btnStartScooterRide.postDelayed(() -> showPreRideDialog(ProductType.RIDE, vehicleId, false, false), fragmentListener.getAnimationDelay());
    }

    public void enableKitchenAccess(String code) {
        presenter().enableKitchen(code);
    }

    public void addPromoCode(String promoCode) {
        presenter.addPromoCode(promoCode);
    }

    public void onNonSilentPromoCode(String promoCode) {
        presenter.addNonSilentPromoCode(promoCode);
    }

    //endregion Public methods

    //region FragNav result listener

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // A result flagged INTERNET_ERROR restarts the location permission flow. The handler's
        // current critical model then decides how to resolve the error.
        if (getActivity() == null) return;

        if (result.getBoolean("INTERNET_ERROR")) askForLocationPermission();

        if (mapErrorHandler.getCriticalErrorModel() == null) return;

        String errorId = mapErrorHandler.getCriticalErrorModel().getId();

        switch (errorId) {
            case "INTERNET_ERROR":
                // The internet error clears only when the network is actually back. Otherwise the
                // overlay stays.
                if (!AppUtils.haveNetworkConnection(getActivity().getApplicationContext())) return;
                resolveMapError("INTERNET_ERROR", false);
                break;
            case "TERMS_ERROR":
                // The terms error re-checks terms at the last accepted position, using the phone
                // locale's language, and then re-runs the location permission flow.
                if (vehicleManager.getUserLocation() != null) {
                    presenter().checkTerms(
                            vehicleManager.getUserLocation().latitude(),
                            vehicleManager.getUserLocation().longitude(),
                            LokaliseManager.getPhoneLocale(getActivity()).getLanguage()
                    );
                }
                askForLocationPermission();
                break;
        }
    }

    //endregion FragNav result listener

    //region ActivityResult handlers

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Routes each request code to its handler. Codes this fragment does not use go to the base
        // class.
        switch (requestCode) {

            case 100:
                handleRequestCheckSettings(resultCode); break;

            case 11113:
                handleDebtPaid(resultCode); break;

            case 21111:
                handleConfirmSCA(resultCode, data); break;

            case 11116:
                handlePreRide(resultCode, data); break;

            case 224:
                handleLocationPermission(); break;

            case 207:
                handleWebTermsRequestCode(resultCode); break;

            case 206:
                handleScooterTermsRequestCode(resultCode, data); break;

            case 201:
                handleScooterStartRideCode(resultCode, data); break;

            case 213:
                handleEndOutsideZoneRequestCode(resultCode); break;

            case 222:
                handlePauseOutsideZoneRequestCode(resultCode); break;

            case 202:
                handleScooterEndRideCode(resultCode, data); break;

            case 212:
                handleHowToUnlockRequestCode(resultCode, data); break;

            case 221:
                handleVehiclePause(resultCode); break;

            case 230:

                handleGroupInvitation(resultCode, data);
                break;

            case 231:

                handleHelmet(data);
                break;

            case 233:
                handleQuizResult(resultCode, data);
                break;

            case 232:
                handleReactionTest(resultCode, data);
                break;

            default: super.onActivityResult(requestCode, resultCode, data); break;
        }

        // Runs after every code, including the default case, so the host sees all activity results
        // for its payment handling.
        fragmentListener.resolvePaymentResult(requestCode, resultCode, data);
    }

    /**
     * Success needs both a ProductType and ride data. RIDE starts state 3 as a deep-link ride, and
     * RESERVE goes through reserveVehicle(String, String). A failure shows a bottom error only
     * when the result carries an "error" extra.
     */
    private void handlePreRide(int resultCode, Intent data) {
        if (getActivity() == null || data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            ProductType productType = data.getParcelableExtra(PaymentDialogPresenter.PRODUCT_TYPE);
            String rideData = data.getStringExtra(PaymentDialogPresenter.DATA);
            String paymentIntentId = data.getStringExtra("payment_intent_id");

            if (productType == null || rideData == null) return;

            switch (productType) {
                case RIDE:
                    startVehicleRide(new RideData(rideData, paymentIntentId));
                    break;
                case RESERVE:
                    reserveVehicle(rideData, paymentIntentId);
                    break;
            }
        } else {
            if (!data.hasExtra("error")) return;
            showBottomError(getString(R.string.warning), data.getStringExtra("error"));
        }
    }

    /**
     * The result code is not checked. The reserved extra decides between reserving and reopening
     * the pre-ride dialog, with the abort-event flag set to true.
     */
    private void handleHelmet(Intent data) {

        if (getActivity() == null || data == null) return;

        String qrCode = data.getStringExtra("qrCode");

        if (data.getBooleanExtra("reserved", false))
            reserveVehicle(qrCode, null);
        else
            showPreRideDialog(ProductType.RIDE, qrCode, false, true);
    }

    private void handleReactionTest(int resultCode, Intent data) {

        if (getActivity() == null || data == null) return;

        // A passed test reopens the pre-ride dialog as a reservation or ride. The analytics event
        // below is sent for passed and failed tests alike, with success as a string.
        if (resultCode == Activity.RESULT_OK) {

            String vehicleId = data.getStringExtra("vehicle_id");
            final boolean isReservable = data.getBooleanExtra("is_reservable", false);

            showPreRideDialog((isReservable) ? ProductType.RESERVE : ProductType.RIDE, vehicleId, isReservable, false);
        }

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("city_id", data.getStringExtra("city_id"));
        hashMap.put("success", String.valueOf(data.getBooleanExtra("success", false)));

        analyticsHelper.getValue().trackSwrveEvent("INAPP_TRIGGER_REACTION_TEST", hashMap);
    }

    private void handleQuizResult(int resultCode, Intent data) {

        if (getActivity() == null || data == null) return;

        // Same reopening logic as the reaction test, but no analytics event.
        if (resultCode == Activity.RESULT_OK) {

            String vehicleId = data.getStringExtra("vehicle_id");
            final boolean isReservable = data.getBooleanExtra("is_reservable", false);

            showPreRideDialog((isReservable) ? ProductType.RESERVE : ProductType.RIDE, vehicleId, isReservable, false);
        }
    }

    /**
     * The empty-string fallback is only for the analytics id. RideData still gets the original,
     * possibly null, value. Progress stays on until vehicleReserved turns it off.
     */
    private void reserveVehicle(@Nullable String rideData, String paymentIntentId) {

        String vehicleId = (rideData != null) ? rideData : "";

        Bundle bundle = new Bundle();
        bundle.putString("vehicle_id", vehicleId);
        analyticsHelper.getValue().sendFirebaseEvent("INAPP_EVENT_RESERVE_VEHICLE_SUCCESS", bundle);

        showProgress(true);

        operationsHelper.changeRideState(10, BundleBuilder.create().putParcelable("ride_data", new RideData(rideData, paymentIntentId)).bundle());
    }

    private void handleGroupInvitation(int resultCode, Intent data) {

        if (getActivity() == null || data == null) return;

        // Success shows the account name, or an empty one. Failure shows the title and message
        // extras supplied by the invitation screen.
        if (resultCode == Activity.RESULT_OK) {

            showInvitationAccepted(data.getStringExtra("account_name"));
        } else {

            showBottomError(data.getStringExtra("error_title"), data.getStringExtra("error_message"));
        }
    }

    private void showBottomError(String title, String details) {
        if (getActivity() == null) return;

        BottomInfoDialogExtKt.showBottomErrorDialog(
                getActivity(),
                title,
                details,
                getActivity().getString(R.string.done),
                R.drawable.ic_error_bottom_dialog,
                null,
                false,
                true
        );
    }

    /**
     * A null company name becomes an empty string before it is formatted into the details text.
     */
    private void showInvitationAccepted(String companyName) {
        if (getActivity() == null) return;

        BottomInfoDialogExtKt.showBottomSuccessDialog(
                getActivity(),
                getActivity().getString(R.string.group_account_invitation_accepted),
                getActivity().getString(R.string.group_account_invitation_accept_details, companyName == null ? "" : companyName),
                getActivity().getString(R.string.done),
                R.drawable.ic_success,
                null,
                false,
                true
        );
    }

    private void handleRequestCheckSettings(int resultCode) {

        // Only OK and CANCELED are handled. OK fetches a location with the map-ready flag, and
        // CANCELED tells the host. Any other code is ignored.
        switch (resultCode) {

            case Activity.RESULT_OK:

                debugLog("User agreed to make required location settings changes.");

                locationHelper.getLastLocation(isMapReady());

                break;

            case Activity.RESULT_CANCELED:

                debugLog("User chose not to make required location settings changes.");

                fragmentListener.onLocationCheckSettingsCanceled();

                break;
        }
    }

    private boolean isMapReady() {
        return getMap() != null;
    }

    /**
     * OK retries the ride-ended step with the stored state-7 bundle. CANCELED with debtPaid false
     * reloads the debt. Any other cancel shows the SCA error, or the generic confirm-payment text,
     * and asks the host to refresh the user.
     */
    private void handleConfirmSCA(int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) callRideEndedActionIfNeed();

        if (resultCode == Activity.RESULT_CANCELED) {
            if ((data != null) && data.hasExtra("debtPaid") && !data.getBooleanExtra("debtPaid", false)) {

                presenter().getUserDetailsForDebt();

            } else {

                String scaError = (data != null) ? data.getStringExtra("scaError") : null;

                if (scaError != null)
                    showError(scaError);
                else
                    showError(getString(R.string.confirm_payment));

                fragmentListener.refreshUser(true);
            }
        }
    }

    private void handleDebtPaid(int resultCode) {

        // An unpaid debt closes the host Activity.
        if (resultCode == Activity.RESULT_OK) callRideEndedActionIfNeed(); else if (getActivity() != null) getActivity().finish();
    }

    private void handleScooterStartRideCode(int resultCode, Intent data) {

        // A scanned QR code from request 201 opens the pre-ride dialog for a ride.
        if (resultCode == Activity.RESULT_OK && data != null) {

            String rideData = data.getStringExtra("qrCode");

            if (rideData != null) showPreRideDialog(ProductType.RIDE, rideData, false, false);
        }
    }

    private void handleHowToUnlockRequestCode(int resultCode, Intent data) {

        // Custom result codes from the unlock screen. 2049 carries the started CurrentRide, and
        // the failure codes reset state before showing terms, an error, a malfunction or the abort
        // handling.
        if (getActivity() != null && data != null) switch (resultCode) {

            case 2049:

                scooterStarted((CurrentRide) data.getParcelableExtra("TRIP_ID_RESULT"));

                break;

            case 2050:

                operationsError(null);

                presenter().checkTermsAndStartRide(data.getStringExtra("REASON"), data.getStringExtra("LANGUAGE"), (RideData) data.getParcelableExtra("REQUEST"));

                break;

            case 2053:

                operationsError(null);

                showError(data.getStringExtra("REASON"));

                break;

            case 2054:

                operationsError(null);

                scooterMalfunction(data.getStringExtra("REASON"));

                break;

            case 2052:

                Bundle bundle = data.getBundleExtra("DATA");

                // The DATA bundle must exist here. The abort is handled as a non-reservation.
                scooterAborted(bundle.getString("KEY"), bundle.getString("REASON"), bundle.getString("ADDITIONAL_INFO"), bundle.getString("QR_CODE"), false);

                break;
        }
    }

    /**
     * A confirmed end ride stops the stored trip. The applyFine extra changes the reason to
     * forbiddenParking, and out_of_zone is always false from this path.
     */
    private void handleScooterEndRideCode(int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            analyticsHelper.getValue().sendFirebaseEvent("INAPP_CLICK_END_RIDE");

            boolean isFineEvent = data != null && data.getBooleanExtra("applyFine", false);

            String vehicleTripId = preferencesHelper.getCurrentTripId();

            if (vehicleTripId != null) stopVehicleTrip(vehicleTripId, false, ( !isFineEvent ) ? null : "forbiddenParking");
        }
    }

    /**
     * OK with a RideData opens the unlock screen unless its code is RESERVED (case-insensitive).
     * OK without data clears the terms error. Any other result shows the no-terms message.
     */
    private void handleScooterTermsRequestCode(int resultCode, Intent data) {

        RideData rideData = null;

        if (resultCode == Activity.RESULT_OK) {

            rideData = (data != null) ? (RideData) data.getParcelableExtra("qrCode") : null;

            if (rideData != null) {

                if (!"RESERVED".equalsIgnoreCase(rideData.getCode()))
                    showUnlockScreen(rideData);
            }
            else
                resolveMapError("TERMS_ERROR", false);
        }
        else
            scooterError(getString(R.string.no_terms));
    }

    private void handleWebTermsRequestCode(int resultCode) {

        // Example: RESULT_OK passes false and clears TERMS_ERROR. A cancel passes true and keeps
        // it.
        resolveMapError("TERMS_ERROR", resultCode != Activity.RESULT_OK);
    }

    private void handleEndOutsideZoneRequestCode(int resultCode) {

        // The fine-verification flow returns as request 202, which ends the ride in
        // handleScooterEndRideCode.
        if (resultCode == Activity.RESULT_OK)
            rideNavigator.navigateToVerifyScooterScreen(getActivity(), MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_FINE, 202);
    }

    private void handlePauseOutsideZoneRequestCode(int resultCode) {

        // Returns as request 221, where handleVehiclePause requests state 9.
        if (resultCode == Activity.RESULT_OK)
            rideNavigator.navigateToVerifyScooterScreen(getActivity(), MotoVerifyActivity.CameraFlow.VERIFY_SCOOTER_WITH_FINE, 221);
    }

    /**
     * Requests the in-app review info and then launches the flow. The Activity is re-checked
     * because the request completes asynchronously. A failed request shows nothing, and completion
     * is only logged.
     */
    private void handleFiveStarRideReview() {
        if (getActivity() == null) return;
        ReviewManager manager = ReviewManagerFactory.create(getActivity());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(requestFlowTask -> {
            if (requestFlowTask.isSuccessful()) {
                if (getActivity() == null) return;
                ReviewInfo reviewInfo = requestFlowTask.getResult();
                Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(reviewFlowTask -> {
                    LogUtils.debugLog("Google Play Rating", "Successful.");
                });
            }
        });
    }

    private void handleVehiclePause(int resultCode) {

        if (resultCode == Activity.RESULT_OK)
            operationsHelper.changeRideState(9, BundleBuilder.create().putBoolean("ride_paused", false).bundle());
    }

    private void setupAccelerationButton(VehicleConfig vehicleConfig) {

        // Shows the acceleration button with the vehicle's current mode only when the config
        // reports speed modes.
        if (binding != null) {

            if (vehicleConfig.vehicleHasSpeedModes()) {

                binding.btnAccelerationMode.setAccelerationMode(vehicleConfig.getSpeedMode());

                binding.btnAccelerationMode.setVisibility(View.VISIBLE);
            } else
                binding.btnAccelerationMode.setVisibility(View.GONE);
        }
    }

    private void handleLocationPermission() {

        // Reached for request 224. Without fine location the host disables the map and is told the
        // settings check was cancelled. With it, the same enable-and-check path as the 1004 grant
        // runs.
        if (PermissionUtils.isPermissionNotGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {

            fragmentListener.enableMap(false);

            fragmentListener.onLocationCheckSettingsCanceled();
        } else {

            enableMyLocation();

            locationHelper.checkLocationSettings(-1, isMapReady());
        }
    }

    private void setupUnlockButton(@Nullable VehicleConfig vehicleConfig) {

        // Visible only when lockable is non-null and true. A null config or null flag hides the
        // button.
        if (binding != null)
            binding.unlockButtonView.setVisibility((vehicleConfig != null) && (vehicleConfig.getLockable() != null) && vehicleConfig.getLockable() ? View.VISIBLE : View.GONE);
    }

    //endregion ActivityResult handlers

    //region Miscellaneous Methods

    public void onMapAnimationStarted(boolean isActive) {

        // Leaving the active map recentres on the user, collapses the start drawer unless a
        // vehicle is reserved, and hides the floating banner.
        if (!isActive) {

            onClickFabLocation();

            hideStartRideDrawer();
            binding.mapFloatingLayout.hide();
        }

        //Toolbar, shadow and overlays are shown (alpha 1) while the map is active, hidden (alpha 0) otherwise
        float alpha = (isActive) ? 1F : 0F;

        // Posted on the mask so the alpha change runs on the UI thread after pending layout.
        binding.mask.post(() -> {

            binding.lytToolbar.setAlpha(alpha);
            binding.shadow.setAlpha(alpha);
            binding.layoutMapOverlay.setAlpha(alpha);
        });
    }

    private void hideStartRideDrawer() {

        boolean isStateReserved = rideStateHandler.getCurrentStateParams().getBoolean("vehicle_reserved");

        showDefaultMapState(isStateReserved);
    }

    public void onMapAnimationFinished(boolean isActive, boolean isAnimationFinished) {

        // The mask takes taps only while the map is inactive, and those taps go to
        // fragmentListener.onMapClick. Zone layer opacity follows the same flag.
        binding.mask.setClickable(!isActive); binding.mask.setFocusable(!isActive);

        geoJsonManager.setLayersOpacity(isActive ? 1F : 0F, getMapboxStyle());

        // An activation that reports isAnimationFinished as false shows the not-available-in-area
        // dialog.
        if (isActive && !isAnimationFinished)
            showMobilityUnavailableInfo();
    }

    public void sendMapEvents() {
        // Both map events are sent together for the user's current region through
        // sendSwrveMapEvent.
        sendSwrveMapEvent(
                "INAPP_TRIGGER_MAP_READY",
                "INAPP_TRIGGER_MAP_FIRST_OPENED"
        );
    }

    private void showMobilityUnavailableInfo() {
        if (getActivity() == null) return;

        // This dialog passes true where the other bottom dialogs in this class pass false.
        BottomInfoDialogExtKt.showBottomErrorDialog(
                getActivity(),
                null,
                getString(R.string.not_available_in_area),
                getActivity().getString(R.string.explore_option),
                R.drawable.ic_area,
                null,
                true,
                true
        );
    }

    /**
     * Without fine location, request 1004 is made, and onRequestPermissionsResult continues from
     * it. With the permission, the settings check runs at once.
     */
    public void askForLocationPermission() {

        if (getActivity() == null) return;

        //Asking permission for location updates.
        if (PermissionUtils.isPermissionNotGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

            String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

            PermissionUtils.requestPermission((AppCompatActivity) getActivity(), 1004, permission, false);

        } else {

            LogUtils.debugLog(this, "Location permission has already been granted. Asking for location updates");

            checkLocationSettings(isMapReady());
        }
    }

    /**
     * The four overrides from here have empty bodies, so those events cause no action in this
     * fragment.
     */
    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void onPolygonEvent() {

    }

    @Override
    public void onSymbolEvent() {

    }

    @Override
    public void onDestroy() {
        // The click listener is removed in onDestroy, after onDestroyView has already released the
        // managers and the binding.
        removeOnMapClickListener(this);
        super.onDestroy();
    }

    //endregion Miscellaneous Methods

    @Override
    protected String getScreenLogName() {
        // The screen name this fragment reports to the base class.
        return "INAPP_SCREEN_MAP";
    }
}
