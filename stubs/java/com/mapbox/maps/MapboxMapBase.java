// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

/** The style holder of MapboxMap (Java, so that both map.getStyle() and map.style read it). */
public abstract class MapboxMapBase {
    Style style;

    /** The style once loaded, else null. */
    public Style getStyle() {
        return style != null && style.isStyleLoaded() ? style : null;
    }
}
