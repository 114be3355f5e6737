// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

public final class MapOptions {
    private final Size size;

    public MapOptions(Size size) {
        this.size = size;
    }

    /** The map view's size in pixels, or null before it is laid out. */
    public Size getSize() { return size; }
}
