/*
 * Turns a map viewport into a Mapbox FeatureCollection of available vehicles, with one Point
 * feature per vehicle. execute widens the requested box by half a degree on each side through
 * UserInfo and stores matching CoordinateBounds for getVehicleBounds. It then hands the request to
 * SubjectUseCase, which builds the stream with buildUseCaseObservable. That stream pairs the
 * vehicle-image map read from preferences with the repository's vehicle list and flattens each
 * vehicle into a JSON property object. requestPubSub supplies the PublishSubject the base class
 * asks for, creating it on first use.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.BatteryType;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.domain.interactor.SubjectUseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CoordinateBounds;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import org.json.JSONObject;

public class AvailableMotoList extends SubjectUseCase<AvailableMotoList.UserInfo> {

    /**
     * Created lazily by requestPubSub and then reused, so every later call returns this same
     * subject.
     */
    private PublishSubject<UserInfo> vehiclesSubject;
    private final MotoRepository motoRepository;
    private final PreferencesHelper preferencesHelper;

    /**
     * Bounds of the most recent execute call, in padded coordinates; null until execute has run
     * once.
     */
    private CoordinateBounds vehicleBounds;

    public AvailableMotoList(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             MotoRepository motoRepository,
                             PreferencesHelper preferencesHelper) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
        this.preferencesHelper = preferencesHelper;
    }

    @Override protected PublishSubject<UserInfo> requestPubSub() {
        if (vehiclesSubject == null) {
            vehiclesSubject = PublishSubject.create();
        }
        return vehiclesSubject;
    }

    /**Execute AvailableMotoList for the given map bounds*/
    public void execute(double nLat, double nLon, double sLat, double sLon,
                        String vehicleType, DisposableObserver observer) {
        UserInfo userInfo = new UserInfo(nLat, nLon, sLat, sLon, vehicleType);
        // Computed before super.execute so getVehicleBounds already reflects this request while
        // the query is still running.
        vehicleBounds = retrieveVehicleBounds(userInfo);
        super.execute(userInfo, observer);
    }

    @SuppressWarnings("unchecked")
    @Override protected Observable buildUseCaseObservable(UserInfo requestValues) {
        // Observable.just emits a single map, so zip pairs it with the first vehicle list only and
        // emits at most one FeatureCollection.
        return Observable.zip(
                Observable.just(getConfigVehicleStaticFromPrefs()),
                motoRepository.getAvailableScooters(
                        requestValues.getnLat(),
                        requestValues.getnLon(),
                        requestValues.getsLat(),
                        requestValues.getsLon(),
                        requestValues.getVehicleType()
                ),
                (map, vehicles) -> {
                    // The inner stream is built and drained with blockingGet inside the zip
                    // function, so the zip emits a finished FeatureCollection rather than a nested
                    // Observable.
                    return Observable.fromIterable(vehicles).map(v -> {

                        String iconImage = v.getConfig() != null ? v.getConfig().getIconImage() : "";
                        String iconImageSelected = v.getConfig() != null ? v.getConfig().getIconImageSelected() : "";

                        // Only the exact type MOPED gets the first colour; every other type,
                        // including null, gets the second.
                        String color = "MOPED".equals(v.getVehicleType()) ? "#FFC042" : "#00BCF0";

                        JSONObject properties = new JSONObject();
                        properties.put("id", v.getId());
                        properties.put("lat", v.getLat());
                        properties.put("lon", v.getLon());
                        properties.put("batteryLevelInMiles", v.getBatteryLevelInMiles());
                        properties.put("range", v.getRange());
                        properties.put("power", v.getPower());
                        // Pricing goes through Gson and back into a JSONObject so it nests as an
                        // object, not as a quoted string.
                        properties.put("pricing", new JSONObject(APIService.Creator.gson.toJson(v.getPricing())));
                        properties.put("geofence", v.getGeofence());
                        properties.put("vehicleType", v.getVehicleType());
                        properties.put("subType", v.getSubType());
                        properties.put("type", v.getType());
                        properties.put("icon-image-selected", iconImageSelected);
                        properties.put("icon-image", iconImage);
                        properties.put("currency", v.currencyName());
                        properties.put("battery_image", BatteryType.getCorrectBatteryType(v.getPower()));
                        // Looks up the preview image by vehicle type in the preferences map;
                        // org.json drops a key whose value is null, so a type missing from the map
                        // yields no image_url.
                        properties.put("image_url", map.get(v.getVehicleType()));
                        properties.put("circle_color", color);
                        // Config is added only when present, unlike the icon keys above, which
                        // fall back to empty strings.
                        if (v.getConfig() != null)
                            properties.put("config", new JSONObject(APIService.Creator.gson.toJson(v.getConfig())));

                        // Feature.fromGeometry takes a Gson JsonObject, so the org.json object is
                        // serialized and reparsed.
                        JsonParser parser = new JsonParser();

                        // Point.fromLngLat takes longitude first.
                        return Feature.fromGeometry(
                                Point.fromLngLat(v.getLon(), v.getLat()),
                                (JsonObject) parser.parse(properties.toString())
                        );
                    }).toList().map(FeatureCollection::fromFeatures).blockingGet();
                }
        );
    }

    /**Helper method to get the static configuration for the vehicle rendering from prefs*/
    private HashMap<String, String> getConfigVehicleStaticFromPrefs() {
        // With a raw HashMap as the target, Gson fills the map with whatever the stored JSON
        // holds, so the String value type is not checked.
        return APIService.Creator.gson.fromJson(preferencesHelper.getConfigVehicleStatic(), HashMap.class);
    }

    /**
     * Builds the box from padded UserInfo values, taking nLon and sLat as the south-west corner
     * and sLon and nLat as the north-east corner. Example: nLat 40, nLon -74, sLat 39, sLon -73
     * become 40.5, -74.5, 38.5, -72.5, giving south-west (-74.5, 38.5) and north-east (-72.5,
     * 40.5) as longitude, latitude. The false argument marks the bounds as not infinite.
     */
    private CoordinateBounds retrieveVehicleBounds(UserInfo userInfo) {
        Point southwest = Point.fromLngLat(userInfo.nLon, userInfo.sLat);
        Point northeast = Point.fromLngLat(userInfo.sLon, userInfo.nLat);
        return new CoordinateBounds(
                southwest,
                northeast,
                false
        );
    }

    /**
     * Immutable request values; the constructor stores each coordinate already padded, so the
     * getters never return the caller's raw numbers.
     */
    protected static class UserInfo {
        //<editor-fold desc="Fields">
        private final double nLat;
        private final double nLon;
        private final double sLat;
        private final double sLon;
        private final String vehicleType;
        //</editor-fold>

        public UserInfo(double nLat, double nLon, double sLat, double sLon, String vehicleType) {
            // Pads each coordinate by half a degree
            this.nLat = nLat + 0.5;
            // The signs widen the box only when nLon is the smaller longitude and nLat the larger
            // latitude; swapped inputs shrink it instead.
            this.nLon = nLon - 0.5;
            this.sLat = sLat - 0.5;
            this.sLon = sLon + 0.5;
            this.vehicleType = vehicleType;
        }

        public double getnLat() {
            return nLat;
        }

        public double getnLon() {
            return nLon;
        }

        public double getsLat() {
            return sLat;
        }

        public double getsLon() {
            return sLon;
        }

        public String getVehicleType() {
            return vehicleType;
        }
    }

    /**
     * Returns the bounds set by the last execute, or null before any call.
     */
    public CoordinateBounds getVehicleBounds() {
        return vehicleBounds;
    }
}
