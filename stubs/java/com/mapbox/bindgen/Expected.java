// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.bindgen;

/** Either a value or an error. */
public final class Expected<E, V> {
    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) { return new Expected<>(null, value); }

    public static <E, V> Expected<E, V> ofError(E error) { return new Expected<>(error, null); }

    public boolean isValue() { return error == null; }

    public boolean isError() { return error != null; }

    public V getValue() { return value; }

    public E getError() { return error; }
}
