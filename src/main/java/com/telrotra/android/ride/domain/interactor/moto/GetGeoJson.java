/*
 * Supplies map data as GeoJsonData, pairing a FeatureCollection of available vehicles with a tile
 * GeoJSON response whose station features get image and colour properties. execute pads the
 * viewport by half a degree, then stores it with the user's position and the caller's cached
 * response; buildUseCaseObservable uses these to pick one of three results. With no cached
 * response, it fetches vehicles and tile together. With a cache, it refetches only the tile when
 * no viewport corner lies inside the cached bounds or more than ten minutes have passed; otherwise
 * it emits GeoJsonData(null, null). lastGeoJsonCall persists across calls and holds the ten-minute
 * timer.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.maps.android.PolyUtil;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.moto.BatteryType;
import com.telrotra.android.core.data.entity.moto.GeoJsonData;
import com.telrotra.android.core.data.entity.moto.GeoJsonResponse;
import com.telrotra.android.core.data.entity.moto.StationType;
import com.telrotra.android.core.data.repository.local.PreferencesHelper;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GetGeoJson extends UseCase {

    private final MotoRepository motoRepository;
    private final PreferencesHelper preferencesHelper;

    private double userLat;
    private double userLon;
    private double nLat, nLon, sLat, sLon;
    private String vehicleType;
    /**
     * Cached response from the caller; null forces the full vehicles-plus-tile fetch.
     */
    private GeoJsonResponse geoJsonData;
    /**
     * Milliseconds recorded at the first execute, then at each check where shouldGetGeoJson finds
     * ten minutes elapsed; zero means the timer has not started.
     */
    private long lastGeoJsonCall;

    public GetGeoJson(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      MotoRepository motoRepository,
                      PreferencesHelper preferencesHelper) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
        this.preferencesHelper = preferencesHelper;
    }

    public void execute(double nLat, double nLon, double sLat, double sLon,
                        String vehicleType, double userLat, double userLon,
                        GeoJsonResponse cachedData, DisposableObserver observer) {

        // Pads each coordinate by half a degree
        this.nLat = nLat + 0.5;
        this.nLon = nLon - 0.5;
        this.sLat = sLat - 0.5;
        this.sLon = sLon + 0.5;
        this.userLat = userLat;
        this.userLon = userLon;
        this.vehicleType = vehicleType;
        this.geoJsonData = cachedData;

        // Starts the ten-minute timer on the first call only, so the first check compares against
        // this moment.
        if (lastGeoJsonCall == 0)
            lastGeoJsonCall = new Date().getTime();

        super.execute(observer);
    }

    @SuppressWarnings("unchecked") @Override
    protected Observable buildUseCaseObservable() {
        // Assembled on every build, but subscribed only in the zip branch below; the other
        // branches leave it unused. The preferences map is read here, before any branch is chosen.
        Observable<FeatureCollection> vehicleObservable = Observable.zip(
                Observable.just(getConfigVehicleStaticFromPrefs()),
                motoRepository.getAvailableScooters(nLat, nLon, sLat, sLon, vehicleType),
                (map, vehicles) -> {
                    return Observable.fromIterable(vehicles).map(v -> {

                        String iconImage = v.getConfig() != null ? v.getConfig().getIconImage() : "";
                        String iconImageSelected = v.getConfig() != null ? v.getConfig().getIconImageSelected() : "";

                        String color = "MOPED".equals(v.getVehicleType()) ? "#FFC042" : "#00BCF0";

                        JSONObject properties = new JSONObject();
                        properties.put("id", v.getId());
                        properties.put("lat", v.getLat());
                        properties.put("lon", v.getLon());
                        properties.put("batteryLevelInMiles", v.getBatteryLevelInMiles());
                        properties.put("range", v.getRange());
                        properties.put("power", v.getPower());
                        properties.put("pricing", new JSONObject(APIService.Creator.gson.toJson(v.getPricing())));
                        properties.put("geofence", v.getGeofence());
                        properties.put("vehicleType", v.getVehicleType());
                        properties.put("subType", v.getSubType());
                        properties.put("type", v.getType());
                        properties.put("icon-image-selected", iconImageSelected);
                        properties.put("icon-image", iconImage);
                        properties.put("currency", v.currencyName());
                        properties.put("battery_image", BatteryType.getCorrectBatteryType(v.getPower()));
                        // The map here is never null because getConfigVehicleStaticFromPrefs
                        // substitutes an empty one; org.json drops a null value, so a type missing
                        // from the map simply gets no image_url.
                        properties.put("image_url", map.get(v.getVehicleType()));
                        properties.put("circle_color", color);
                        if (v.getConfig() != null)
                            properties.put("config", new JSONObject(APIService.Creator.gson.toJson(v.getConfig())));

                        JsonParser parser = new JsonParser();
                        return Feature.fromGeometry(
                                Point.fromLngLat(v.getLon(), v.getLat()),
                                (JsonObject) parser.parse(properties.toString()));
                    }).toList().map(FeatureCollection::fromFeatures).blockingGet();
                }
        );

        // Emits an empty pair without contacting the repository for either source.
        if (shouldReturnNullValues())
            return Observable.just(new GeoJsonData(null, null));

        // The corner ring is added before station decoration, and both steps run on each tile
        // emission.
        Observable<GeoJsonResponse> geoJsonObservable = motoRepository
                .getGeoJson(userLat, userLon)
                .map(this::getGeoJsonWithBounds)
                .map(this::getGeoJsonWithStations);

        // Without a cache, both sources are fetched and zipped with vehicles first; with a cache,
        // only the tile is refreshed and the vehicle slot stays null.
        if (shouldReturnAllData()) {
            return Observable.zip(
                    vehicleObservable,
                    geoJsonObservable,
                    GeoJsonData::new
            );
        } else {
            return geoJsonObservable.map(geoJsonResponse -> new GeoJsonData(null, geoJsonResponse));
        }
    }

    /**
     * Evaluation order matters. When geoJsonData is null, nothing else runs. When
     * shouldUpdateGeoJson is true, shouldGetGeoJson is skipped, so the timer is reset only by a
     * check that reaches it and finds ten minutes elapsed.
     */
    protected boolean shouldReturnNullValues() {
        return geoJsonData != null && !shouldUpdateGeoJson(geoJsonData) && !shouldGetGeoJson();
    }

    protected boolean shouldReturnAllData() {
        return geoJsonData == null;
    }

    /**
     * True only when none of the four padded viewport corners lies inside the cached bounds ring,
     * so a single corner inside is enough to keep the cache. An empty ring contains nothing, so a
     * response without bounds always asks for an update. Passing false makes PolyUtil treat ring
     * edges as rhumb lines rather than geodesics.
     */
    private boolean shouldUpdateGeoJson(GeoJsonResponse geoJson) {
        boolean nLatLon = PolyUtil.containsLocation(
                nLat, nLon, geoJson.getGeoJsonBounds(), false);
        boolean sLatLon = PolyUtil.containsLocation(
                sLat, sLon, geoJson.getGeoJsonBounds(), false);
        boolean nLatsLon = PolyUtil.containsLocation(
                nLat, sLon, geoJson.getGeoJsonBounds(), false);
        boolean sLatnLon = PolyUtil.containsLocation(
                sLat, nLon, geoJson.getGeoJsonBounds(), false);

        return !nLatLon && !sLatLon && !sLatnLon && !nLatsLon;
    }

    /**
     * Expands the two bounds corners into a four-point ring for PolyUtil, reading index 0 as
     * latitude. Example: [[40, -74], [41, -73]] gives (40, -74), (40, -73), (41, -73), (41, -74).
     * Null bounds give an empty ring.
     */
    private GeoJsonResponse getGeoJsonWithBounds(GeoJsonResponse geoJsonResponse) {
        List<LatLng> boundsList = new ArrayList<>();
        if (geoJsonResponse.getBounds() != null) {
            List<Double> boundsZero = geoJsonResponse.getBounds().get(0);
            List<Double> boundsOneZero = geoJsonResponse.getBounds().get(1);
            boundsList.add(new LatLng(boundsZero.get(0), boundsZero.get(1)));
            boundsList.add(new LatLng(boundsZero.get(0), boundsOneZero.get(1)));
            boundsList.add(new LatLng(boundsOneZero.get(0), boundsOneZero.get(1)));
            boundsList.add(new LatLng(boundsOneZero.get(0), boundsZero.get(1)));
        }
        return new GeoJsonResponse(
                geoJsonResponse.getTileId(),
                geoJsonResponse.getBounds(),
                geoJsonResponse.getGeojson(),
                boundsList
        );
    }

    /**
     * Adds properties in place to each feature whose type is station and returns the same response
     * object; other features and non-object entries are left alone.
     */
    private GeoJsonResponse getGeoJsonWithStations(GeoJsonResponse geoJsonResponse) {
        if (geoJsonResponse.getGeojson() != null && geoJsonResponse.getGeojson().has("features")) {
            JsonArray list = geoJsonResponse.getGeojson().getAsJsonArray("features");
            for (JsonElement item : list) {
                if (item.isJsonObject()) {
                    JsonObject feature = item.getAsJsonObject();
                    if (feature.has("properties")) {
                        JsonObject props = feature.getAsJsonObject("properties");
                        if (props.has("type") && "station".equals(props.get("type").getAsString())) {

                            // A missing vehicles count is treated as zero and a missing disabled
                            // flag as false.
                            int availableVehicles = props.has("vehicles") ? props.get("vehicles").getAsInt() : 0;
                            boolean disabled = props.has("disabled") && props.get("disabled").getAsBoolean();

                            props.addProperty("vehicle-image", StationType.getImage(availableVehicles, disabled));
                            props.addProperty("vehicle-image-selected", StationType.getSelectedImage(availableVehicles, disabled));
                            // Parking images are the same for every station, whatever its count or
                            // state.
                            props.addProperty("parking-image", StationType.PARKING.getImage());
                            props.addProperty("parking-image-selected", StationType.PARKING.getSelectedImage());

                            props.addProperty("circle-color", StationType.getCircleColor(availableVehicles, disabled));

                        }
                    }
                }
            }
        }
        return geoJsonResponse;
    }

    /**
     * Has a side effect: when more than ten minutes have passed, it resets lastGeoJsonCall, so the
     * next check starts a new window. Example: a check 11 minutes after the last reset returns
     * true and resets the timer; one 5 minutes after returns false and leaves the timer alone.
     */
    private boolean shouldGetGeoJson() {
        // Converts milliseconds to minutes; the 1000.0 keeps the division in floating point, so
        // 10.5 minutes counts as more than ten.
        double diffMinutes = (((new Date().getTime() - lastGeoJsonCall) / 1000.0) / 60.0);
        boolean shouldGetGeoJson = diffMinutes > 10.0;

        if (shouldGetGeoJson) // update lastGeoJsonCall
            lastGeoJsonCall = new Date().getTime();

        return shouldGetGeoJson;
    }

    /**Helper method to get the static configuration for the vehicle rendering from prefs*/
    private HashMap<String, String> getConfigVehicleStaticFromPrefs() {
        HashMap<String, String> hashMap = APIService.Creator.gson
                .fromJson(preferencesHelper.getConfigVehicleStatic(), HashMap.class);

        // Falls back to an empty map when Gson returns null, so map.get in the vehicle mapping
        // always has a map to read.
        return hashMap == null ? new HashMap<String, String>() : hashMap;
    }
}
