// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.bindgen;

/** Either a value or an error. */
public final class Expected<E, V> {
    private final V value;

    private Expected(V value) {
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) { return new Expected<>(value); }

    /** An error: no value. */
    public static <E, V> Expected<E, V> ofError(E error) { return new Expected<>(null); }

    public V getValue() { return value; }
}
