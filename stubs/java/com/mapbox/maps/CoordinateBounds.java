// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CoordinateBounds {
    private final Point southwest;
    private final Point northeast;
    private final boolean infiniteBounds;

    public CoordinateBounds(Point southwest, Point northeast) {
        this(southwest, northeast, false);
    }

    public CoordinateBounds(Point southwest, Point northeast, boolean infiniteBounds) {
        this.southwest = southwest;
        this.northeast = northeast;
        this.infiniteBounds = infiniteBounds;
    }

    public Point northwest() { return Point.fromLngLat(southwest.longitude(), northeast.latitude()); }

    public Point southeast() { return Point.fromLngLat(northeast.longitude(), southwest.latitude()); }

    public double south() { return southwest.latitude(); }

    public double west() { return southwest.longitude(); }

    public double north() { return northeast.latitude(); }

    public double east() { return northeast.longitude(); }

    /** Whether the point lies inside (edges included); with wrappedCoordinates longitudes are compared modulo 360. */
    public boolean contains(Point point, boolean wrappedCoordinates) {
        if (infiniteBounds) return true;
        double lat = point.latitude();
        if (lat < south() || lat > north()) return false;
        double lng = point.longitude();
        if (wrappedCoordinates) {
            while (lng < west()) lng += 360;
            while (lng > east() && lng - 360 >= west()) lng -= 360;
        }
        return lng >= west() && lng <= east();
    }

    @Override
    public String toString() { return "[southwest: " + southwest + ", northeast: " + northeast + "]"; }
}
