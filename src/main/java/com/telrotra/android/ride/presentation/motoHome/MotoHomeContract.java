/*
 * Declares the contract between the ride home screen's presenter and its view. Presenter lists the
 * requests the screen can make: map data (regions, zone polygons, scooters, routes, parking), ride
 * lifecycle (reserve, terms check, start, pause or resume, stop, sync) and vehicle commands (ring,
 * lock, trunk, acceleration mode). View lists the results that come back, from map layers and
 * routes to ride state changes and errors. Presenter is public while View is package-private, so
 * only types in this package can implement or name View.
 */
package com.telrotra.android.ride.presentation.motoHome;

import android.graphics.Bitmap;

import com.telrotra.android.core.data.entity.moto.AccelerationMode;
import com.telrotra.android.core.data.entity.moto.CurrentRide;
import com.telrotra.android.core.data.entity.moto.GeoJsonData;
import com.telrotra.android.core.data.entity.moto.GeoJsonResponse;
import com.telrotra.android.core.data.entity.moto.ParkingInfo;
import com.telrotra.android.core.data.entity.moto.Region;
import com.telrotra.android.core.data.entity.moto.RideData;
import com.telrotra.android.core.data.entity.moto.Station;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.presentation.base.BaseView;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;

import java.util.HashMap;

public class MotoHomeContract {
  public interface Presenter {
    void uploadScooterLocation(String vehicleId, String locationNfo);
    void updateMechLock(String vehicleId);
    void updateLocationInRide(String tripId);
    void getRegions(boolean forceRefresh);
    /**
     * Takes the visible map's center plus its north-east and south-west corners; getScooters below
     * takes the same points with the center last, so argument order differs between the two.
     */
    void getPolygons(Point center, Point ne, Point sw, GeoJsonResponse geoTypes);
    void ringVehicle(String vehicleId, double lat, double lon);
    void openTrunk();
    void getScooters(Point ne, Point sw, GeoJsonResponse geoTypes, Point center);
    void getRoute(Point currentLocation, Point mDestination);
    void getParkingInfo(int station_id);
    void getParkingRoute(Point currentLocation, Point destination, double duration);
    void reserveVehicle(RideData rideData);
    void syncScooterRide();
    void changeAccelerationMode(AccelerationMode mode);
    /**
     * A single boolean selects between pausing and resuming the given trip.
     */
    void pauseOrResumeTrip(boolean action, String tripId);
    void checkTerms(double latitude, double longitude, String contract_version);
    /**
     * Unlike checkTerms, which works from a position and contract version, this variant carries
     * the vehicle, trip and ride data.
     */
    void checkTermsAndStartRide(String vehicleId, String tripId, RideData rideData);
    void enableKitchen(String vehicleId);
    void addPromoCode(String promoCode);
    void addNonSilentPromoCode(String promoCode);

    void checkForInfoScreens(double latitude, double longitude);

    void stopScooterRide(String vehicleId, boolean late, String parkingId);
  }

  interface View extends BaseView {

    void saveUserDetails(UserQuery user);

    void operationsError(Throwable error);

    void readyToPark(ParkingInfo parkingInfo, int station_id);

    void scooterMalfunction(String error);

    void showRoute(Point center, DirectionsRoute route, Bitmap bitmap);

    void vehicleReserved(String vehicleId, String scooterType, String startTime, Vehicle vehicle);

    void startScooterRide(String rideDetails);

    void scooterInRide(String tripId, String startTime, String startEcoMode, boolean initState,
                       boolean syncRide, Vehicle vehicle);

    void scooterAborted(String vehicleId, String parkingId, String reason, String startTime, boolean reservation);

    void accelerationModeChanged(int mode);

    void tripPaused(Vehicle vehicle);

    void syncRide();

    void kitchenEnabled();

    void scooterStarted(CurrentRide currentTrip);

    void showUnlockScreen(RideData rideData);

    void hideTermsError();

    /**
     * isReserved is a boxed Boolean, so an implementation must allow for null as well as true and
     * false.
     */
    void showTerms(RideData rideData, Boolean isReserved);

    void scooterFinished(String vehicleId, CurrentRide ride, String paymentType, String low_balance,
                         String totalRefunded);

    void tripResumed(CurrentRide ride);

    void openParkingStation(Station station);

    void scooterError(String error);

    void showAvailableScooters(FeatureCollection vehiclePositions);

    void scooterNotInRide();

    void showGeoJsonLayers(GeoJsonData data);
    void showDebtScreen(double amount);
    /**
     * Regions arrive in a HashMap keyed by String, together with a flag for whether to zoom to the
     * user's position.
     */
    void showAvailableRegions(HashMap<String, Region> regionHashMap, boolean zoomToUserCurrentLocation);
    void reportMessage(int error);
  }
}
