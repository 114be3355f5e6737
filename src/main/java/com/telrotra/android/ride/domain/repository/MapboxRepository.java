/*
 * Declares two map queries. One turns a Point into a pair of address strings. The other finds a
 * route between two points, optionally with a Bitmap snapshot drawn using the given padding.
 */
package com.telrotra.android.ride.domain.repository;

import android.graphics.Bitmap;
import android.util.Pair;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;

import io.reactivex.Observable;

public interface MapboxRepository{

    Observable<Pair<String, String>> getAddressOfUserLocation(Point point);

    Observable<Pair<DirectionsRoute, Bitmap>> getRoute(Point origin, Point destination, boolean withSnapshot, double padding);

}
