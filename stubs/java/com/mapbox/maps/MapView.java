// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// MapView is a plain FrameLayout: it draws a flat map-coloured background (plus a dot for each
// point feature of the visible GeoJSON layers), holds its MapboxMap (camera and style state), its
// plugins (gestures, location, compass, logo, scale bar, attribution, annotations) and its view
// annotations, and turns touches into the gesture plugin's clicks, moves and pinches.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.Source;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private static final String TAG = "MapView";
    private static final int MAP_COLOR = Color.rgb(0xE8, 0xE6, 0xE1);
    private static final int FEATURE_COLOR = Color.rgb(0x3C, 0x6E, 0xB4);

    private final MapboxMap mapboxMap;
    private final ViewAnnotationManager viewAnnotationManager;
    private final Map<Class<?>, Object> plugins = new HashMap<>();
    private final Paint featurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapboxMap = new MapboxMap(this);
        viewAnnotationManager = new ViewAnnotationManager(this);
        setBackgroundColor(MAP_COLOR);
        setWillNotDraw(false);
        featurePaint.setColor(FEATURE_COLOR);
        mapboxMap.addOnCameraChangeListener(eventData -> invalidate());
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    public ViewAnnotationManager getViewAnnotationManager() {
        return viewAnnotationManager;
    }

    /** The plugin of this type, created on first use (constructor taking the MapView, else none). */
    public synchronized <T> T getPlugin(Class<T> type) {
        Object plugin = plugins.get(type);
        if (plugin == null) {
            try {
                try {
                    plugin = type.getConstructor(MapView.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    plugin = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create plugin " + type.getName(), e);
            }
            plugins.put(type, plugin);
        }
        return type.cast(plugin);
    }

    /** Called by MapboxMap when a style has loaded. */
    void dispatchStyleLoaded(Style style) {
        Object location = plugins.get(LocationComponentPlugin.class);
        if (location != null) ((LocationComponentPlugin) location).onStyleLoaded(style);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getPlugin(GesturesPlugin.class).onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewAnnotationManager.updatePositions();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Style style = mapboxMap.getStyle();
        if (style == null) return;
        float radius = 5 * getResources().getDisplayMetrics().density;
        for (Layer layer : style.getLayerObjects()) {
            if (layer.getSourceId() == null || !"visible".equals(visibilityOf(layer))) continue;
            Source source = style.getSourceObject(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            try {
                for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
                    if (!(feature.geometry() instanceof Point)) continue;
                    ScreenCoordinate p = mapboxMap.pixelForCoordinate((Point) feature.geometry());
                    if (p.getX() < 0 || p.getY() < 0 || p.getX() > getWidth() || p.getY() > getHeight()) continue;
                    canvas.drawCircle((float) p.getX(), (float) p.getY(), radius, featurePaint);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "Cannot draw source " + layer.getSourceId(), e);
            }
        }
    }

    private static String visibilityOf(Layer layer) {
        return layer.getVisibility() == null ? "visible" : layer.getVisibility().getValue();
    }
}
