/*
 * Declares the callbacks a map screen receives: vehicle, symbol and polygon selection, region
 * errors, vehicle route display, marker deselection, and camera position checks against a polygon
 * zone with the current style.
 */
package com.telrotra.android.ride.presentation.moto;

import android.os.Parcelable;

import com.telrotra.android.core.data.entity.moto.Region;
import com.telrotra.android.core.data.entity.moto.Vehicle;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.Style;

public interface OnMapEventListener {
    void onVehicleEvent(Parcelable clusterItem, int position,boolean isPolygonEnabledBike, boolean allowMapSetting);

    void inPolygonZoneEvent(Point point, Point point1, CameraState cameraPosition, Style style);

    void onRegionError(Region regionInPolygon);

    void onPolygonEvent();

    void showOrHideVehicleRoute(Vehicle selectedVehicle);

    void onPolygonClickEvent(String url);

    void onSymbolEvent();

    void onMarkerDeselect();
}
