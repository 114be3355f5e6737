// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraState {
    private final Point center;
    private final EdgeInsets padding;
    private final double zoom;
    private final double bearing;
    private final double pitch;

    public CameraState(Point center, EdgeInsets padding, double zoom, double bearing, double pitch) {
        this.center = center;
        this.padding = padding;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    public Point getCenter() { return center; }

    public EdgeInsets getPadding() { return padding; }

    public double getZoom() { return zoom; }

    public double getBearing() { return bearing; }

    public double getPitch() { return pitch; }

    @Override
    public String toString() {
        return "[center: " + center + ", padding: " + padding + ", zoom: " + zoom + ", bearing: " + bearing + ", pitch: " + pitch + "]";
    }
}
