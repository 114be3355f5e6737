// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

/** A position on the map view, in pixels from its top left corner. */
public final class ScreenCoordinate {
    private final double x;
    private final double y;

    public ScreenCoordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScreenCoordinate && ((ScreenCoordinate) o).x == x && ((ScreenCoordinate) o).y == y;
    }

    @Override
    public int hashCode() { return Double.hashCode(x) * 31 + Double.hashCode(y); }

    @Override
    public String toString() { return "[x: " + x + ", y: " + y + "]"; }
}
