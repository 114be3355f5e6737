/*
 * Holds one GeoJSON tile: its id, its bounds as raw number lists, the raw geojson object, and the
 * same bounds as LatLng points.
 */
package com.telrotra.android.core.data.entity.moto;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoJsonResponse {
    @SerializedName("tileId")
    private String tileId;

    /**
     * Each inner list is a group of numbers taken as-is from JSON; nothing here converts it to
     * LatLng.
     */
    @SerializedName("bounds")
    private List<List<Double>> bounds;

    /**
     * Kept as an unparsed Gson tree so callers decide how to read it.
     */
    @SerializedName("geojson")
    private JsonObject geojson;

    /**
     * Has no SerializedName and no setter; only the constructor sets it.
     */
    private final List<LatLng> geoJsonBounds;

    public GeoJsonResponse(String tileId, List<List<Double>> bounds, JsonObject geojson, List<LatLng> geoJsonBounds) {
        this.tileId = tileId;
        this.bounds = bounds;
        this.geojson = geojson;
        this.geoJsonBounds = geoJsonBounds;
    }

    public String getTileId() {
        return tileId;
    }

    public void setTileId(String tileId) {
        this.tileId = tileId;
    }

    public List<List<Double>> getBounds() {
        return bounds;
    }

    public void setBounds(List<List<Double>> bounds) {
        this.bounds = bounds;
    }

    public JsonObject getGeojson() {
        return geojson;
    }

    public void setGeojson(JsonObject geojson) {
        this.geojson = geojson;
    }

    public List<LatLng> getGeoJsonBounds() {
        return geoJsonBounds;
    }
}
