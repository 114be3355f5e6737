/*
 * Drives the vehicle map home screen. Each view request (map bounds, region, trip action or
 * vehicle action) becomes one use-case execution. The result comes back through a private observer
 * class, which updates the attached view, writes preferences and sends analytics events. When an
 * observer needs context from the original call, that context is set as the observer's request
 * before execute and read back in its callbacks. Two flags are shared between calls and callbacks:
 * lockingInProgress holds off syncs and repeat stops while a stop or pause/resume is running, and
 * gettingRegions keeps region fetches to one at a time. detachView clears the use cases and resets
 * both flags.
 */
package com.telrotra.android.ride.presentation.motoHome;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.exception.DefaultErrorBundle;
import com.telrotra.android.core.common.exception.ErrorMessageFactory;
import com.telrotra.android.core.common.helpers.NotificationHelper;
import com.telrotra.android.core.common.utils.LogUtils;
import com.telrotra.android.core.data.entity.moto.AccelerationMode;
import com.telrotra.android.core.data.entity.moto.AccelerationModeResponse;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.GeoJsonData;
import com.telrotra.android.core.data.entity.moto.GeoJsonResponse;
import com.telrotra.android.core.data.entity.moto.ParkingInfo;
import com.telrotra.android.core.data.entity.moto.Region;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.data.entity.moto.ScooterSync;
import com.telrotra.android.core.data.entity.payment.ReferralCode;
import com.telrotra.android.core.data.entity.payment.StopRideIntent;
import com.telrotra.android.core.data.entity.user.RegionTerms;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper;
import com.telrotra.android.core.domain.interactor.DefaultObserver;
import com.telrotra.android.core.domain.interactor.DefaultViewObserver;
import com.telrotra.android.core.domain.interactor.EnableKitchenUseCase;
import com.telrotra.android.core.domain.interactor.payment.AddPromoCode;
import com.telrotra.android.core.domain.interactor.user.UpdateUser;
import com.telrotra.android.core.domain.interactor.user.UserDetails;
import com.telrotra.android.core.presentation.base.BasePresenter;
import com.telrotra.android.core.presentation.base.BaseView;
import com.telrotra.android.ride.common.analytics.RideAnalytics;
import com.telrotra.android.ride.domain.interactor.StartTripObserver;
import com.telrotra.android.ride.domain.interactor.moto.AddPointsToRide;
import com.telrotra.android.ride.domain.interactor.moto.AddPointsWithSync;
import com.telrotra.android.ride.domain.interactor.moto.AvailableMotoList;
import com.telrotra.android.ride.domain.interactor.moto.AvailableRegions;
import com.telrotra.android.ride.domain.interactor.moto.ChangeAccelerationModeUseCase;
import com.telrotra.android.ride.domain.interactor.moto.FilterGeoJson;
import com.telrotra.android.ride.domain.interactor.moto.GetGeoJson;
import com.telrotra.android.ride.domain.interactor.moto.GetInfoScreens;
import com.telrotra.android.ride.domain.interactor.moto.GetTerms;
import com.telrotra.android.ride.domain.interactor.moto.GetVehicleRoute;
import com.telrotra.android.ride.domain.interactor.moto.OpenTrunkUseCase;
import com.telrotra.android.ride.domain.interactor.moto.PauseOrResumeTrip;
import com.telrotra.android.ride.domain.interactor.moto.ReportScooter;
import com.telrotra.android.ride.domain.interactor.moto.ReserveVehicle;
import com.telrotra.android.ride.domain.interactor.moto.RingVehicle;
import com.telrotra.android.ride.domain.interactor.moto.StopRide;
import com.telrotra.android.ride.domain.interactor.moto.SyncRide;
import com.telrotra.android.ride.domain.interactor.moto.UpdateMechLockUseCase;
import com.telrotra.android.ride.domain.interactor.moto.UploadScooterPhoto;
import com.telrotra.android.ride.presentation.howToPark.useCase.HowToParkUseCase;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.stripe.android.model.StripeIntent;
import com.zendesk.util.StringUtils;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Response;

public class MotoHomePresenter extends BasePresenter<MotoHomeContract.View> implements MotoHomeContract.Presenter {

    private final AvailableMotoList availableMotoListUseCase;
    private final AvailableRegions availableRegionsUseCase;
    private final SyncRide syncRideUseCase;
    private final StopRide stopRideUseCase;
    private final PauseOrResumeTrip pauseOrResumeTripUseCase;
    private final AddPointsToRide addPointsToRideUseCase;
    private final AddPointsWithSync addPointsWithSyncUseCase;
    private final ReportScooter reportScooterUseCase;
    private final GetTerms getTermsUseCase;
    private final GetInfoScreens getInfoScreensUseCase;
    private final GetGeoJson getGeoJsonUseCase;
    private final NotificationHelper notificationHelper;
    private final PreferencesHelper preferencesHelper;
    private final RideAnalytics analyticsHelper;
    private final UpdateUser updateUserUseCase;
    private final UploadScooterPhoto uploadScooterPhotoUseCase;
    private final GetVehicleRoute getVehicleRouteUseCase;
    private final ReserveVehicle reserveVehicleUseCase;
    private final RingVehicle ringVehicleUseCase;
    private final ChangeAccelerationModeUseCase changeAccelerationModeUseCase;
    private final UserPreferencesHelper userPreferencesHelper;
    private final UpdateMechLockUseCase updateMechLockUseCase;
    private final OpenTrunkUseCase openTrunkUseCase;
    private final EnableKitchenUseCase enableKitchenUseCase;
    /**
     * Set when a stop or pause/resume request starts, and reset by that request's observer or by
     * detachView. While it is true, syncScooterRide and stopScooterRide return early, and the
     * scooter and polygon observers leave the loading indicator up so it keeps covering the lock
     * change.
     */
    private boolean lockingInProgress = false;
    /**
     * True while a region request is in flight, so getRegions starts at most one at a time. Both
     * RegionsObserver callbacks and detachView reset it.
     */
    private boolean gettingRegions = false;
    /**
     * Wall-clock milliseconds of the last scooter list request. It starts at 0, so the first
     * getScooters call is already past the 30-second window and fetches.
     */
    private long lastScooterRequestTime;
    private final FilterGeoJson filterGeoJsonUseCase;
    /**
     * Last filter passed to filterVehicles, null until then. It goes into the scooter and polygon
     * requests as is, while getVehicleType reports null as an empty string.
     */
    private String vehicleType;
    private final AddPromoCode addPromoCodeUseCase;
    private final HowToParkUseCase howToParkUseCase;
    private final UserDetails getUserDetails;

    public MotoHomePresenter(AvailableMotoList availableMotoListUseCase,
            AvailableRegions availableRegionsUseCase,
            SyncRide syncRideUseCase,
            StopRide stopRideUseCase,
            PauseOrResumeTrip pauseOrResumeTripUseCase,
            AddPointsToRide addPointsToRideUseCase,
            AddPointsWithSync addPointsWithSyncUseCase,
            ReportScooter reportScooterUseCase,
            GetTerms getTermsUseCase,
            GetInfoScreens getInfoScreensUseCase,
            GetGeoJson getGeoJsonUseCase,
            NotificationHelper notificationHelper,
            PreferencesHelper preferencesHelper,
            RideAnalytics analyticsHelper,
            UpdateUser updateUserUseCase,
            UploadScooterPhoto uploadScooterPhotoUseCase,
            GetVehicleRoute getVehicleRouteUseCase,
            ReserveVehicle reserveVehicleUseCase,
            RingVehicle ringVehicleUseCase,
            ChangeAccelerationModeUseCase changeAccelerationModeUseCase,
            UserPreferencesHelper userPreferencesHelper,
            UpdateMechLockUseCase updateMechLockUseCase,
            OpenTrunkUseCase openTrunkUseCase,
            EnableKitchenUseCase enableKitchenUseCase,
            FilterGeoJson filterGeoJsonUseCase,
            AddPromoCode addPromoCodeUseCase,
            HowToParkUseCase howToParkUseCase,
            UserDetails getUserDetails) {
        this.availableMotoListUseCase = availableMotoListUseCase;
        this.availableRegionsUseCase = availableRegionsUseCase;
        this.syncRideUseCase = syncRideUseCase;
        this.stopRideUseCase = stopRideUseCase;
        this.pauseOrResumeTripUseCase = pauseOrResumeTripUseCase;
        this.addPointsToRideUseCase = addPointsToRideUseCase;
        this.addPointsWithSyncUseCase = addPointsWithSyncUseCase;
        this.reportScooterUseCase = reportScooterUseCase;
        this.getTermsUseCase = getTermsUseCase;
        this.getInfoScreensUseCase = getInfoScreensUseCase;
        this.getGeoJsonUseCase = getGeoJsonUseCase;
        this.notificationHelper = notificationHelper;
        this.preferencesHelper = preferencesHelper;
        this.analyticsHelper = analyticsHelper;
        this.updateUserUseCase = updateUserUseCase;
        this.uploadScooterPhotoUseCase = uploadScooterPhotoUseCase;
        this.getVehicleRouteUseCase = getVehicleRouteUseCase;
        this.reserveVehicleUseCase = reserveVehicleUseCase;
        this.ringVehicleUseCase = ringVehicleUseCase;
        this.changeAccelerationModeUseCase = changeAccelerationModeUseCase;
        this.userPreferencesHelper = userPreferencesHelper;
        this.updateMechLockUseCase = updateMechLockUseCase;
        this.openTrunkUseCase = openTrunkUseCase;
        this.enableKitchenUseCase = enableKitchenUseCase;
        this.filterGeoJsonUseCase = filterGeoJsonUseCase;
        this.addPromoCodeUseCase = addPromoCodeUseCase;
        this.howToParkUseCase = howToParkUseCase;
        this.getUserDetails = getUserDetails;
    }

    /**
     * Hides loading first, while the view can still be reached, and calls super.detachView last.
     * The use cases are cleared and both flags reset in between, so a view attached later does not
     * start with a stop, pause or region request counted as still running.
     */
    @Override
    public void detachView() {
        if (view() != null) {
            view().hideLoading();
        }

        availableMotoListUseCase.clear();
        availableRegionsUseCase.clear();
        gettingRegions = false;
        syncRideUseCase.clear();
        stopRideUseCase.clear();
        pauseOrResumeTripUseCase.clear();
        addPointsToRideUseCase.clear();
        addPointsWithSyncUseCase.clear();
        reportScooterUseCase.clear();
        getTermsUseCase.clear();
        getGeoJsonUseCase.clear();
        lockingInProgress = false;
        updateUserUseCase.clear();
        uploadScooterPhotoUseCase.clear();
        getVehicleRouteUseCase.clear();
        reserveVehicleUseCase.clear();
        ringVehicleUseCase.clear();
        changeAccelerationModeUseCase.clear();
        updateMechLockUseCase.clear();
        openTrunkUseCase.clear();
        enableKitchenUseCase.clear();
        filterGeoJsonUseCase.clear();
        addPromoCodeUseCase.clear();
        howToParkUseCase.clear();
        getUserDetails.clear();
        super.detachView();
    }

    @Override
    public void getScooters(Point southwest,
            Point northeast,
            GeoJsonResponse featureCollection,
            Point centerCoordinate) {
        if (view() == null) {
            return;
        }

        if (featureCollection == null) {
            return;
        }

        long nowTime = System.currentTimeMillis();
        // Moving out of the known bounds zeroes the timestamp, which makes the age check below
        // pass at once.
        if (availableMotoListUseCase.getVehicleBounds() != null && !availableMotoListUseCase.getVehicleBounds().contains(centerCoordinate, false)) {
            lastScooterRequestTime = 0;
        }

        if (nowTime - lastScooterRequestTime > 30000) {
            //run to get new set of scooters if more than 30 secs have passed.
            lastScooterRequestTime = nowTime;
            availableMotoListUseCase.execute(southwest.latitude(),
                    southwest.longitude(),
                    northeast.latitude(),
                    northeast.longitude(),
                    vehicleType,
                    new ScootersObserver()
            );
        }

    }

    @Override
    public void getPolygons(Point southwest,
            Point northeast,
            Point centerCoordinate,
            GeoJsonResponse featureCollection) {
        if (centerCoordinate == null) {
            return;
        }

        if (view() == null) {
            return;
        }

        if (featureCollection == null) {
            view().showLoading();
        }

        getGeoJsonUseCase.execute(southwest.latitude(),
                southwest.longitude(),
                northeast.latitude(),
                northeast.longitude(),
                vehicleType,
                centerCoordinate.latitude(),
                centerCoordinate.longitude(),
                featureCollection,
                new PolygonObserver()
        );
    }

    @Override
    public void getRegions(boolean request) {
        if (!isViewAttached()) {
            return;
        }
        if (!gettingRegions) {
            gettingRegions = true;
            RegionsObserver observer = new RegionsObserver();
            observer.setRequest(request);
            availableRegionsUseCase.execute(observer);
        }

    }

    @Override
    public void checkTerms(double latitude, double longitude, String regionCode) {
        if (view() == null) {
            return;
        }

        getTermsUseCase.execute(latitude, longitude, regionCode, new GetTermsObserver());
    }

    @Override
    public void checkTermsAndStartRide(String regionId, String code, RideData request) {
        if (!isViewAttached()) {
            return;
        }

        GetTermsObserver observer = new GetTermsObserver();
        observer.setRequest(request);
        getTermsUseCase.execute(regionId, code, observer);
    }

    @Override
    public void syncScooterRide() {
        if (view() == null) {
            return;
        }

        if (lockingInProgress) {
            return;
        }
        //we only want to receive changes when we are not locking/unlocking
        syncRideUseCase.execute(new SyncRideObserver());
    }

    @Override
    public void stopScooterRide(String tripId,
            boolean isOutOfArea,
            String stopReason) {
        if (view() == null) {
            return;
        }

        if (lockingInProgress) {
            return;
        }

        lockingInProgress = true;
        view().showLoading();
        StopRideObserver stopRideObserver = new StopRideObserver();
        // The observer's request is the string "RESERVED" for a cancelled reservation, which
        // StopRideObserver shows as the info message. Otherwise it is the out-of-area flag, which
        // selects the out-of-area text. This match is case-sensitive, while the reason mapping
        // below ignores case.
        if (Objects.equals(stopReason, "RESERVED")) {
            stopRideObserver.setRequest("RESERVED");
        } else {
            stopRideObserver.setRequest(isOutOfArea);
        }

        // Maps the reason sent to the server: null becomes "Normal", any casing of "RESERVED"
        // becomes "Canceled reservation", and other values pass through. Example: "reserved" gets
        // the boolean request above but is still sent as "Canceled reservation".
        if (stopReason == null) {
            stopReason = "Normal";
        } else if ("RESERVED".equalsIgnoreCase(stopReason)) {
            stopReason = "Canceled reservation";
        }

        stopRideUseCase.execute(tripId,
                stopReason,
                preferencesHelper.getCurrentScooterLocations(true),
                preferencesHelper.getCurrentScooterDistance(),
                stopRideObserver);
    }

    @Override
    public void updateLocationInRide(String currentTripId) {
        addPointsWithSyncUseCase.execute(currentTripId,
                preferencesHelper.getCurrentScooterLocations(false),
                new UpdatePointsInRideObserver());
    }

    @Override
    public void checkForInfoScreens(double latitude, double longitude) {
        if (view() == null) {
            return;
        }

        view().showLoading();
        getInfoScreensUseCase.execute(latitude, longitude, new GetInfoObserver());
    }

    @Override
    public void reserveVehicle(RideData request) {
        ReserveVehicleObserver observer = new ReserveVehicleObserver();
        observer.setRequest(request.getCode());
        reserveVehicleUseCase.execute(request, observer);
    }

    @Override
    public void ringVehicle(String vehicleCode, double latitude, double longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", String.valueOf(latitude));
        bundle.putString("lon", String.valueOf(longitude));
        analyticsHelper.sendFirebaseEvent("INAPP_CLICK_RING_VEHICLE",
                bundle);
        ringVehicleUseCase.execute(vehicleCode, latitude, longitude, new RingVehicleObserver());
    }

    @Override
    public void changeAccelerationMode(AccelerationMode mode) {
        changeAccelerationModeUseCase.execute(mode, new ChangeAccelerationModeObserver());
    }

    @Override
    public void updateMechLock(String vehicleCode) {
        updateMechLockUseCase.execute(vehicleCode, new FireAndForgetObserver());
    }

    @Override
    public void openTrunk() {
        if (!StringUtils.isEmpty(preferencesHelper.getCurrentTripId())) {
            openTrunkUseCase.execute(preferencesHelper.getCurrentTripId(),
                    new FireAndForgetObserver());
        }
    }

    @Override
    public void enableKitchen(String code) {
        if (view() == null) {
            return;
        }
        view().showLoading();
        enableKitchenUseCase.execute(code, new EnableKitchenAccessObserver());
    }

    @Override
    public void addPromoCode(String code) {
        if (code == null) {
            return;
        }
        addPromoCodeUseCase.execute(new ReferralCode(code), new FireAndForgetWithoutErrorObserver());
    }

    @Override
    public void getParkingInfo(int request) {
        if (view() == null) {
            return;
        }
        view().showLoading();
        HowToParkObserver observer = new HowToParkObserver();
        observer.setRequest(request);
        howToParkUseCase.execute(observer);
    }

    @Override
    public void addNonSilentPromoCode(String code) {
        if (code == null) {
            return;
        }
        NonSilentPromoCodeObserver observer = new NonSilentPromoCodeObserver();
        observer.setRequest(code);
        addPromoCodeUseCase.execute(new ReferralCode(code), observer);
    }

    public boolean isLockingInProgress() {
        return lockingInProgress;
    }

    @Override
    public void uploadScooterLocation(String base64image, String vehicleCode) {
        if (base64image == null || vehicleCode == null) {
            return;
        }
        Location location = userPreferencesHelper.getUserLocation();
        if (location == null) {
            return;
        }
        uploadScooterPhotoUseCase.execute(base64image,
                vehicleCode,
                location.getLatitude(),
                location.getLongitude(),
                new UploadScooterPhotoObserver());
    }

    @Override
    public void getRoute(Point userLocation, Point scooterLocation) {
        GetRouteObserver observer = new GetRouteObserver();
        observer.setRequest(scooterLocation);
        getVehicleRouteUseCase.execute(userLocation, scooterLocation, true, 0, observer);
    }

    @Override
    public void getParkingRoute(Point userLocation, Point parkingLocation, double vehicleHeading) {
        GetRouteObserver observer = new GetRouteObserver();
        observer.setRequest(parkingLocation);
        getVehicleRouteUseCase.execute(userLocation, parkingLocation, false, vehicleHeading, observer);
    }

    @Override
    public void pauseOrResumeTrip(boolean isPaused, String tripId) {
        view().showLoading();
        PauseOrResumeTripObserver observer = new PauseOrResumeTripObserver();
        observer.setRequest(isPaused);
        lockingInProgress = true;
        pauseOrResumeTripUseCase.execute(isPaused,
                tripId,
                observer);
    }

    public void filterVehicles(Point southwest,
            Point northeast,
            String vehicleType,
            GeoJsonResponse featureCollection,
            Point centerCoordinate) {
        // Stored before the guards, so even when the call returns early the next getScooters and
        // getPolygons requests use the new filter. Unlike getPolygons, this shows no loading.
        this.vehicleType = vehicleType;
        if (centerCoordinate == null) {
            return;
        }

        if (view() == null) {
            return;
        }

        filterGeoJsonUseCase.execute(southwest.latitude(),
                southwest.longitude(),
                northeast.latitude(),
                northeast.longitude(),
                vehicleType,
                centerCoordinate.latitude(),
                centerCoordinate.longitude(),
                featureCollection,
                new PolygonObserver());

    }

    public String getVehicleType() {
        // A null type (no filter chosen yet) is returned as an empty string.
        return vehicleType == null ? "" : vehicleType;
    }

    /**
     * No view check and no loading here. UserDetailsObserver hides loading, saves the details and
     * opens the debt screen.
     */
    public void getUserDetailsForDebt() {
        getUserDetails.execute(new UserDetailsObserver(), true);
    }

    /**
     * Handles the reservation result through StartTripObserver's callbacks, which split failures
     * into scooter, network, malfunction, terms and upload-error cases. getView supplies the
     * presenter's current view.
     */
    private class ReserveVehicleObserver extends StartTripObserver<CurrentRide> {
        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(CurrentRide currentRide) {
            if (view() == null) {
                return;
            }

            // A reservation's time is the ride's creation time, the same value SyncRideObserver
            // shows for a reserved ride.
            String reservedAt = currentRide.getCreatedAt();
            view().vehicleReserved(currentRide.getId(),
                    currentRide.getCode(),
                    reservedAt,
                    currentRide.getVehicle());
        }

        @Override
        protected void scooterError(String code, String content, String needToCheckTerms) {
            // The vehicle code set as the request is passed as text through String.valueOf, which
            // gives "null" if none was set.
            view().scooterAborted(content, code, needToCheckTerms, String.valueOf(getRequest()), true);
        }

        @Override
        protected void scooterNetworkError(String message) {
            view().showError(message);
        }

        @Override
        protected void scooterMalfunction(String error) {
            view().scooterMalfunction(error);
        }

        @Override
        protected void needToCheckTerms(String code, String regionName) {
            // Retries through the terms check: the code argument is passed as the region id and
            // regionName as the code. A RESERVED ride is attached so an agreed result leads to the
            // unlock screen.
            checkTermsAndStartRide(code,
                    regionName,
                    new RideData("RESERVED", null)
            );
        }

        @Override
        protected void uploadScooterError(Bundle scooterData) {
            // Only the error message is copied from the scooter data into the failure event.
            String errorString = (String) scooterData.get("error_message");
            Bundle bundle = new Bundle();
            bundle.putString("error_message", errorString);
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_RESERVE_VEHICLE_FAIL",
                    bundle);
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) {
                return;
            }
            // Reports the error and clears the reserved state by passing nulls to vehicleReserved,
            // then leaves the rest to StartTripObserver.
            view().operationsError(null);
            view().vehicleReserved(null, null, null, null);

            super.onError(e);
        }
    }

    private class ScootersObserver extends DefaultObserver<FeatureCollection> {

        @Override
        public void onSuccess(FeatureCollection featureCollection) {
            // The vehicles are shown in every case. Loading is hidden only when no stop or
            // pause/resume is running, so it keeps covering that operation.
            if (view() != null) {
                if (!lockingInProgress) {
                    view().hideLoading();
                }
                view().showAvailableScooters(featureCollection);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
                // The error is turned into display text with ErrorMessageFactory, using the view's
                // context.
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }

    private class RegionsObserver extends DefaultObserver<HashMap<String, Region>> {

        @Override
        public void onSuccess(HashMap<String, Region> regions) {
            // Cleared first in both callbacks, so the flag resets even when the view has gone.
            gettingRegions = false;
            if (view() != null) {
                // The Boolean request is the one set by getRegions.
                view().showAvailableRegions(regions, (Boolean) getRequest());
            }
        }

        @Override
        public void onError(Throwable e) {
            gettingRegions = false;
            if (view() == null) {
                return;
            }
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    /**
     * Shared by getPolygons and filterVehicles. Layers are drawn before loading is hidden, and
     * loading stays up while a lock change runs.
     */
    private class PolygonObserver extends DefaultObserver<GeoJsonData> {

        @Override
        public void onSuccess(GeoJsonData geoJsonData) {
            if (view() != null) {
                view().showGeoJsonLayers(geoJsonData);
                if (!lockingInProgress) {
                    view().hideLoading();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }

    private class GetTermsObserver extends DefaultObserver<Response<RegionTerms>> {

        @Override
        public void onSuccess(Response<RegionTerms> termsResponse) {
            if (view() == null) {
                return;
            }
            // Nothing is stored or shown when the response has no body.
            RegionTerms terms = termsResponse.body();
            if (terms == null) {
                return;
            }

            // Terms URLs, rules URL, terms id, licence requirement and minimum age are stored
            // whenever a body arrives, before either display mode runs. Null licence and age
            // values leave the stored ones untouched.
            if (terms.getTerm() != null) {
                preferencesHelper.saveTermsUrl(terms.getTerm().getUrl());
                preferencesHelper.savePrivacyUrl(terms.getTerm().getPrivacyUrl());
            }
            preferencesHelper.saveRulesUrl(terms.getRules());
            if (terms.getTerm() != null) {
                preferencesHelper.saveTermsId(terms.getTerm().getId());
            }

            if (terms.getLicenseRequired() != null) {
                userPreferencesHelper.saveLicenseRequired(terms.getLicenseRequired());
            }

            if (terms.getMinimumAge() != null) {
                userPreferencesHelper.saveMinimumAge(terms.getMinimumAge());
            }

            // No request means the call came from checkTerms. Here agreed false shows the terms,
            // agreed true hides the terms error, and agreed null does neither.
            if (getRequest() == null) {
                if (terms.getAgreed() != null) {
                    if (!terms.getAgreed()) {
                        view().showTerms(null, terms.getLicenseRequired());
                    }
                }

                if (terms.getAgreed() != null && terms.getAgreed()) {
                    view().hideTermsError();
                }
            } else {
                // With a request, only agreed true opens the unlock screen, and only when the
                // request is a RideData. A false or null agreement shows the terms with the ride
                // data attached. Example: agreed null shows the terms in this mode but nothing in
                // the no-request mode.
                if (terms.getAgreed() != null && terms.getAgreed()) {
                    if (getRequest() instanceof RideData) {
                        RideData rideData = (RideData) getRequest();
                        view().showUnlockScreen(rideData);
                    }
                } else {
                    view().showTerms(getRequest() instanceof RideData ? (RideData) getRequest() : null, null);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) {
                return;
            }
            // Loading is hidden, and the failure is reported through scooterError rather than
            // showError.
            view().hideLoading();

            view().scooterError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    private class UpdatePointsInRideObserver extends DefaultObserver<CurrentRide> {

        @Override
        public void onSuccess(CurrentRide currentRide) {
            String tripId;
            // A reservation, or an in-progress ride that is locked, only needs the send
            // acknowledged. null is passed to addToCurrentScooterLocations and the view is not
            // touched.
            if ("RESERVED".equalsIgnoreCase(currentRide.getStatus())) {
                LogUtils.debugLog("IN RIDE", "Location update sent!");
                preferencesHelper.addToCurrentScooterLocations(null);
                return;
            } else if ("IN_PROGRESS".equalsIgnoreCase(currentRide.getStatus()) &&
                    currentRide.isLocked()) {
                LogUtils.debugLog("IN RIDE", "Location update sent!");
                preferencesHelper.addToCurrentScooterLocations(null);
                return;
            } else if ("IN_PROGRESS".equalsIgnoreCase(currentRide.getStatus())) {
                tripId = currentRide.getPickupTime();
                boolean isLocked = currentRide.isLocked();
                if (view() != null) {
                    view().scooterInRide(currentRide.getId(),
                            currentRide.getCode(),
                            tripId,
                            isLocked,
                            false,
                            currentRide.getVehicle());
                }
                LogUtils.debugLog("IN RIDE", "Location update sent!");
                preferencesHelper.addToCurrentScooterLocations(null);
            } else {
                // The end is reported only when a trip id is still stored and no stop or pause
                // from this presenter is running, so a stop started here is left to
                // StopRideObserver.
                if (preferencesHelper.getCurrentTripId() != null && !lockingInProgress) {
                    String reason = currentRide.getReason();
                    //now we need to check to see if the trip was ended out of area
                    Bundle bundle = new Bundle();
                    Location location = userPreferencesHelper.getUserLocation();
                    if (location != null) {
                        bundle.putString("location",
                                location.getLatitude() + "," + location.getLongitude());
                    }
                    analyticsHelper.sendFirebaseEvent("INAPP_EVENT_RIDE_ENDED_OUT_OF_GEOFENCE",
                            bundle);
                    String secret = null;
                    String stripeAccountId = null;
                    StopRideIntent stopRideIntent = currentRide.getStopRideIntent();

                    if (stopRideIntent != null) {
                        // The payment secret is passed only when the intent status is requires
                        // action, requires confirmation or requires payment method. The account id
                        // is passed whenever an intent exists. Example: for a succeeded intent,
                        // secret stays null and the account id is still set.
                        boolean needToConfirm =
                                StripeIntent.Status.RequiresAction.getCode().equals(
                                        stopRideIntent.getStatus()) ||
                                        StripeIntent.Status.RequiresConfirmation.getCode().equals(
                                                stopRideIntent.getStatus()) ||
                                        StripeIntent.Status.RequiresPaymentMethod.getCode().equals(
                                                stopRideIntent.getStatus());

                        if (needToConfirm) {
                            secret = stopRideIntent.getSecret();
                        }

                        stripeAccountId = stopRideIntent.getStripeAccount();
                    }

                    if (view() != null) {
                        view().scooterFinished(preferencesHelper.getCurrentTripId(),
                                currentRide,
                                secret,
                                stripeAccountId,
                                reason);
                        // The notification shows the server's end reason under a warning title.
                        notificationHelper.createNotification(view().context()
                                        .getString(R.string.warning),
                                reason,
                                R.drawable.notification_scooter_stopped);
                    }
                }
                LogUtils.debugLog("InApp", "Ride ended by different source.");
                if (view() != null) {
                    view().scooterNotInRide();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged; the view gets no signal.
            LogUtils.debugLog("IN RIDE", "Location update failed!");
        }
    }

    private class SyncRideObserver extends DefaultObserver<ScooterSync> {

        @Override
        public void onSuccess(ScooterSync scooterSync) {
            if (view() == null) {
                return;
            }

            // Status 1 means a ride or reservation exists and status 0 means none. Any other value
            // leaves the view unchanged.
            int status = scooterSync.getSync().getStatus();
            if (status == 1) { //we are IN a scooter ride
                CurrentRide currentRide = scooterSync.getSync().getCurrentRide();
                String reservedAt = currentRide.getCreatedAt();
                String tripId = currentRide.getPickupTime();
                boolean isInRide =
                        Objects.equals(currentRide.getStatus(), "IN_PROGRESS");
                boolean isReserved =
                        Objects.equals(currentRide.getStatus(), "RESERVED");
                // A reserved ride shows its creation time, an in-progress ride its pickup time.
                // The locked flag counts only for in-progress rides. Example: a RESERVED ride
                // reporting locked is shown as unlocked and reserved.
                view().scooterInRide(currentRide.getId(),
                        currentRide.getCode(),
                        isReserved ? reservedAt : tripId,
                        isInRide && currentRide.isLocked(),
                        isReserved,
                        currentRide.getVehicle());
            } else if (status == 0) {
                view().scooterNotInRide();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() == null) {
                return;
            }
            // operationsError is signalled before the message is shown.
            view().operationsError(null);
            view().showError(ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException()));
        }
    }

    private class StopRideObserver extends DefaultObserver<CurrentRide> {

        @Override
        public void onSuccess(CurrentRide currentRide) {
            String infoMessage = null;
            boolean outOfArea = false;
            if (view() != null) {
                view().hideLoading();

                // The request is a String for a cancelled reservation and a Boolean out-of-area
                // flag otherwise. A null request counts as not out of area.
                if (getRequest() instanceof String) {
                    infoMessage = (String) getRequest();
                } else {
                    outOfArea = getRequest() != null && (Boolean) getRequest();
                }

                String secret = null;
                String stripeAccountId = null;
                StopRideIntent stopRideIntent = currentRide.getStopRideIntent();

                if (stopRideIntent != null) {
                    boolean needToConfirm =
                            StripeIntent.Status.RequiresAction.getCode().equals(
                                    stopRideIntent.getStatus()) ||
                                    StripeIntent.Status.RequiresConfirmation.getCode().equals(
                                            stopRideIntent.getStatus()) ||
                                    StripeIntent.Status.RequiresPaymentMethod.getCode().equals(
                                            stopRideIntent.getStatus());

                    if (needToConfirm) {
                        secret = stopRideIntent.getSecret();
                    }
                    stripeAccountId = stopRideIntent.getStripeAccount();
                }

                // The info message is the out-of-area text when the flag is set. Otherwise it is
                // the request string ("RESERVED") or null for a normal stop.
                view().scooterFinished(preferencesHelper.getCurrentTripId(),
                        currentRide,
                        secret,
                        stripeAccountId,
                        outOfArea ? view().context()
                                .getString(R.string.Out_of_area_end_ride) : infoMessage);

                view().scooterNotInRide();
                // Duration, price, distance and currency always go into the end-ride event. The
                // vehicle type is added only when a vehicle is present.
                Bundle bundle = new Bundle();
                bundle.putString("ride_duration",
                        String.valueOf(currentRide.getDuration()));
                bundle.putString("ride_cost",
                        String.valueOf(currentRide.getTotalPrice()));
                bundle.putString("distance_traveled",
                        String.valueOf(currentRide.getDistance()));
                bundle.putString("currency",
                        currentRide.currencyName());
                if (currentRide.getVehicle() != null) {
                    bundle.putString("vehicle_type",
                            String.valueOf(currentRide.getVehicle().getType()));
                }
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_END_RIDE_SUCCESS",
                        bundle);
            }

            // Cleared whether or not a view is attached, so a stop that finishes after detaching
            // does not block later stops.
            lockingInProgress = false;
        }

        @Override
        public void onError(Throwable e) {
            String errorMessage;

            if (view() != null) {
                view().operationsError(null);
                view().hideLoading();

                errorMessage = ErrorMessageFactory.getMessage(view().context(), new DefaultErrorBundle((Exception) e).getException());

                view().showError(errorMessage);
            }

            // Cleared before asking the view to sync, because syncScooterRide refuses to run while
            // the flag is set.
            lockingInProgress = false;
            if (view() != null) {
                view().syncRide();
            }
        }
    }

    /**
     * Passes the speed mode from the response to the view. Failures are left to
     * DefaultViewObserver.
     */
    private class ChangeAccelerationModeObserver extends DefaultViewObserver<AccelerationModeResponse> {

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(AccelerationModeResponse accelerationModeResponse) {
            if (view() == null) {
                return;
            }

            view().accelerationModeChanged(accelerationModeResponse.getSpeedMode());
        }
    }

    /**
     * The response body is ignored. Success only logs an event with the stored user location, or
     * without coordinates when none is stored.
     */
    private class RingVehicleObserver extends DefaultViewObserver<Response<JsonObject>> {
        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(Response<JsonObject> jsonObjectResponse) {
            Bundle bundle = new Bundle();
            Location location = userPreferencesHelper.getUserLocation();
            if (location != null) {
                bundle.putString("lat",
                        String.valueOf(location.getLatitude()));
                bundle.putString("lon",
                        String.valueOf(location.getLongitude()));
            }
            analyticsHelper.sendFirebaseEvent("INAPP_EVENT_RINGED_VEHICLE",
                    bundle);
        }
    }

    private class UploadScooterPhotoObserver extends DefaultObserver<Response<JsonObject>> {

        @Override
        public void onSuccess(Response<JsonObject> jsonObjectResponse) {
            // null is passed to setScooterLocationImage only after a successful upload. Failures
            // are just logged.
            preferencesHelper.setScooterLocationImage(null);
            LogUtils.debugLog("", "Vehicle Image Uploaded!");
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.debugLog("", "Vehicle Image upload failed: " + e.getMessage());
        }
    }

    private class PauseOrResumeTripObserver extends DefaultObserver<CurrentRide> {

        @Override
        public void onError(Throwable e) {
            // Cleared before the view check, and before the syncRide call at the end;
            // syncScooterRide refuses to run while the flag is set.
            lockingInProgress = false;
            if (view() == null) {
                return;
            }
            view().operationsError(null);
            // The request is the isPaused flag given to pauseOrResumeTrip, and it chooses which
            // failure event is logged: a paused ride was being resumed.
            boolean isPaused = (Boolean) getRequest();
            String errorMessage = ErrorMessageFactory.getMessage(view().context(),
                    new DefaultErrorBundle((Exception) e).getException());
            Bundle bundle = new Bundle();
            bundle.putString("error_message", errorMessage);
            if (isPaused) {
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_RESUME_RIDE_FAILED",
                        bundle);
            } else {
                analyticsHelper.sendFirebaseEvent("INAPP_EVENT_PAUSE_RIDE_FAILED",
                        bundle);
            }
            view().hideLoading();
            view().showError(errorMessage);
            view().syncRide();
        }

        @Override
        protected void onSuccess(CurrentRide currentRide) {
            // Cleared before the view check, so a result arriving after detach still frees later
            // stops and syncs.
            lockingInProgress = false;
            if (view() == null) {
                return;
            }
            view().hideLoading();
            // A true request, meaning the ride was paused, gets tripResumed with the whole ride.
            // False gets tripPaused with only the vehicle.
            if ((Boolean) getRequest()) {
                view().tripResumed(currentRide);
            } else {
                view().tripPaused(currentRide.getVehicle());
            }
        }
    }

    /**
     * Shared by updateMechLock and openTrunk. Results are ignored and errors are left to
     * DefaultViewObserver.
     */
    private class FireAndForgetObserver extends DefaultViewObserver<JsonObject> {

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(JsonObject jsonObject) {
            //fire and forget, nothing to do with the result
        }
    }

    private class EnableKitchenAccessObserver extends DefaultViewObserver<JsonObject> {

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(JsonObject jsonObject) {
            if (view() == null) {
                return;
            }
            // Hides the loading shown by enableKitchen before reporting success.
            view().hideLoading();
            view().kitchenEnabled();
        }

    }

    private class GetInfoObserver extends DefaultViewObserver<HashMap<String, String>> {

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        public void onSuccess(HashMap<String, String> infoScreens) {
            // Loading is hidden only when a view exists, but the screens are stored either way.
            // The keys read are "ad", "regular" and "rules", and a missing key stores null.
            if (view() != null) {
                view().hideLoading();
            }
            preferencesHelper.saveAdScreens(infoScreens.get("ad"));
            preferencesHelper.saveInfoScreens(infoScreens.get("regular"));
            preferencesHelper.saveRulesScreens(infoScreens.get("rules"));
        }

    }

    private class GetRouteObserver extends DefaultObserver<Pair<DirectionsRoute, Bitmap>> {

        @Override
        protected void onSuccess(Pair<DirectionsRoute, Bitmap> pair) {
            if (view() != null) {
                // The request is the destination point set by getRoute or getParkingRoute, handed
                // back with the route and its bitmap.
                view().showRoute((Point) getRequest(), pair.first, pair.second);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view() != null) {
                // On failure the view still gets the destination, with null route and bitmap.
                view().showRoute((Point) getRequest(), null, null);
            }
        }
    }

    /**
     * Used by addPromoCode. It ignores success and does not override onError.
     */
    private class FireAndForgetWithoutErrorObserver extends DefaultObserver<Object> {

        @Override
        protected void onSuccess(Object object) {
            // no action
        }
    }

    private class NonSilentPromoCodeObserver extends DefaultObserver<Object> {

        @Override
        protected void onSuccess(Object object) {
            // The promo event is sent only when a view is attached and the request is the code
            // string set by addNonSilentPromoCode.
            if (isViewAttached()) {
                if (getRequest() instanceof String) {
                    analyticsHelper.trackSwrveEvent("INAPP_TRIGGER_PROMOCODE_TOAST",
                            "code",
                            (String) getRequest());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The default handling runs first; the error is then shown when a view is attached.
            super.onError(e);
            if (isViewAttached()) {
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }

    private class HowToParkObserver extends DefaultViewObserver<ParkingInfo> {

        @Override
        public BaseView getView() {
            return view();
        }

        @Override
        protected void onSuccess(ParkingInfo info) {
            // getView returns view(), so this is the same attachment check used elsewhere. The
            // Integer request is the one set by getParkingInfo.
            if (getView() == null) {
                return;
            }

            view().hideLoading();
            view().readyToPark(info, (Integer) getRequest());
        }
    }

    private class UserDetailsObserver extends DefaultObserver<UserQuery> {

        @Override
        public void onSuccess(UserQuery userDetails) {
            // Saves the details on the view before opening the debt screen with the debt value
            // they carry.
            if (view() != null) {
                view().hideLoading();
                view().saveUserDetails(userDetails);
                view().showDebtScreen(userDetails.getDebt());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Failures hide loading and show a message built from the view's context.
            if (view() != null) {
                view().hideLoading();
                view().showError(ErrorMessageFactory.getMessage(view().context(),
                        new DefaultErrorBundle((Exception) e).getException()));
            }
        }
    }
}
