/*
 * Holds the PolygonOptions for one polygon, its bounding box as four corner points, and the
 * Polygon it last drew on a map. The corners are computed once from the points at construction.
 * within uses them to test overlap with map bounds. equals and hashCode compare only the corners,
 * so wrappers with the same extent but different shapes or colors are equal. addTo and
 * removeFromMap keep at most one live Polygon per wrapper.
 */
package com.telrotra.android.core.common.utils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;
import java.util.Objects;

/**
 * Just a wrapper to maintain polygon options consistent for later comparison.
 */
public class PolygonOptionsWrapper {
    private PolygonOptions options;
    private LatLng northEast;
    private LatLng northWest;
    private LatLng southEast;
    private LatLng southWest;
    /**
     * Set by addTo and cleared by removeFromMap; non-null means the polygon is on a map.
     */
    private Polygon polygonReference;

    /**
     * Any earlier polygon is removed first. The color and width setters change only the options,
     * so their effect appears at the next addTo.
     */
    public void addTo(GoogleMap developmentMap) {
        if (isAdded()) {
            removeFromMap();
        }
        polygonReference = developmentMap.addPolygon(options);
    }

    public void removeFromMap() {
        if (!isAdded()) return;
        polygonReference.remove();
        polygonReference = null;
    }

    public PolygonOptionsWrapper(List<LatLng> points) {
        PolygonOptions options = new PolygonOptions();
        options.addAll(points);
        init(options);
    }

    private void init(PolygonOptions options) {
        this.options = options;
        // Nulls let the first point seed all four bounds. With no points they stay null, and the
        // LatLng constructors below throw NullPointerException when unboxing.
        Double lowLat = null;
        Double minLon = null;
        Double highLat = null;
        Double maxLon = null;
        for (LatLng latLon : options.getPoints()) {
            // lowLat keeps the largest latitude and highLat the smallest, so the north corners get
            // the largest. Example: points (1,2), (3,5), (2,0) give northWest (3,0), northEast
            // (3,5), southEast (1,5) and southWest (1,0).
            if (lowLat == null || latLon.latitude > lowLat) {
                lowLat = latLon.latitude;
            }
            if (minLon == null || latLon.longitude < minLon) {
                minLon = latLon.longitude;
            }
            if (highLat == null || latLon.latitude < highLat) {
                highLat = latLon.latitude;
            }
            if (maxLon == null || latLon.longitude > maxLon) {
                maxLon = latLon.longitude;
            }
        }
        northWest = new LatLng(lowLat, minLon);
        northEast = new LatLng(lowLat, maxLon);
        southEast = new LatLng(highLat, maxLon);
        southWest = new LatLng(highLat, minLon);
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public boolean within(LatLngBounds bounds) {
        // True when a corner lies inside the bounds, or when the two rectangles overlap with no
        // corner inside, such as a polygon that covers the whole visible area.
        return bounds.contains(northWest)
                || bounds.contains(southEast)
                || bounds.contains(northEast)
                || bounds.contains(southWest)
                // Lines intersect the screen too, but not a corner.
                || (northEast.latitude > bounds.southwest.latitude
                && northEast.longitude > bounds.southwest.longitude
                && southWest.latitude < bounds.northeast.latitude
                && southWest.longitude < bounds.northeast.longitude);
    }

    public boolean isAdded() {
        return polygonReference != null;
    }

    public void withFillColor(int color) {
        this.options.fillColor(color);
    }

    public void withStrokeColor(int color) {
        this.options.strokeColor(color);
    }

    public void setStrokeWidth(float px) {
        this.options.strokeWidth(px);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PolygonOptionsWrapper)) return false;

        PolygonOptionsWrapper other = (PolygonOptionsWrapper) obj;
        return Objects.equals(this.northWest, other.northWest)
                && Objects.equals(this.northEast, other.northEast)
                && Objects.equals(this.southWest, other.southWest)
                && Objects.equals(this.southEast, other.southEast);
    }

    @Override
    public int hashCode() {
        return Objects.hash(northWest, northEast, southWest, southEast);
    }
}
