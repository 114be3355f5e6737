/*
 * Pairs a Mapbox FeatureCollection of vehicles with the GeoJsonResponse it goes with, so both
 * travel together as one value.
 */
package com.telrotra.android.core.data.entity.moto;

import com.mapbox.geojson.FeatureCollection;

public class GeoJsonData {
    /**
     * Vehicle features built for a Mapbox source; it is separate from the raw geojson inside
     * geoJsonResponse.
     */
    private FeatureCollection vehicleGeoJson;
    private GeoJsonResponse geoJsonResponse;

    public GeoJsonData(FeatureCollection vehicleGeoJson, GeoJsonResponse geoJsonResponse) {
        this.vehicleGeoJson = vehicleGeoJson;
        this.geoJsonResponse = geoJsonResponse;
    }

    public FeatureCollection getVehicleGeoJson() {
        return vehicleGeoJson;
    }

    public void setVehicleGeoJson(FeatureCollection vehicleGeoJson) {
        this.vehicleGeoJson = vehicleGeoJson;
    }

    public GeoJsonResponse getGeoJsonResponse() {
        return geoJsonResponse;
    }

    public void setGeoJsonResponse(GeoJsonResponse geoJsonResponse) {
        this.geoJsonResponse = geoJsonResponse;
    }
}
