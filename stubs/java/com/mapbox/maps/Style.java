// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps;

import android.graphics.Bitmap;
import android.util.Log;

import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded style: its layers (bottom to top), sources and images. A layer or source whose id is
 * already taken is not added (the first one stays), as the real style refuses duplicates.
 */
public class Style {
    private static final String TAG = "Style";

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private boolean styleLoaded;
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Image> images = new HashMap<>();

    void markLoaded() {
        styleLoaded = true;
    }

    public boolean isStyleLoaded() { return styleLoaded; }

    /** Keeps a copy, so the caller may recycle the bitmap. */
    public synchronized void addImage(String imageId, Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        images.put(imageId, new Image(bitmap.copy(config, false)));
    }

    public synchronized Image getStyleImage(String imageId) { return images.get(imageId); }

    public synchronized boolean styleLayerExists(String layerId) { return getLayerObject(layerId) != null; }

    /** Adds the layer below the layer [below], or on top when below is null or missing. */
    public synchronized void addLayerObject(Layer layer, String below) {
        if (styleLayerExists(layer.getLayerId())) {
            Log.e(TAG, "Layer " + layer.getLayerId() + " already exists");
            return;
        }
        int index = layers.size();
        if (below != null) {
            for (int i = 0; i < layers.size(); i++) {
                if (layers.get(i).getLayerId().equals(below)) {
                    index = i;
                    break;
                }
            }
        }
        layers.add(index, layer);
    }

    public synchronized Layer getLayerObject(String layerId) {
        for (Layer layer : layers) {
            if (layer.getLayerId().equals(layerId)) return layer;
        }
        return null;
    }

    /** The layers, bottom to top. */
    public synchronized List<Layer> getLayerObjects() { return Collections.unmodifiableList(new ArrayList<>(layers)); }

    public synchronized void addSourceObject(Source source) {
        if (sources.containsKey(source.getSourceId())) {
            Log.e(TAG, "Source " + source.getSourceId() + " already exists");
            return;
        }
        sources.put(source.getSourceId(), source);
    }

    public synchronized Source getSourceObject(String sourceId) { return sources.get(sourceId); }
}
