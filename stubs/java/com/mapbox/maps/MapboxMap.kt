// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
// The camera is plain state projected with Web Mercator (512 px tiles at the screen density, north up:
// bearing and pitch are kept but not drawn). Rendered-feature queries hit-test the features of the
// style's GeoJSON sources against the layer filters.
package com.mapbox.maps

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.turf.TurfJoins
import com.mapbox.turf.TurfMeasurement
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Camera fields change only through setCamera, which animateCamera also calls on each frame, so
 * every change moves the view annotations and reaches the listeners at once. Projection, camera
 * fitting and feature queries all read the view's current width, height and density, so before
 * layout they work on a zero-sized view.
 */
class MapboxMap internal constructor(private val hostView: MapView) : MapboxMapBase() {

    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0
    private var bearing = 0.0
    private var pitch = 0.0
    private var padding = EdgeInsets(0.0, 0.0, 0.0, 0.0)

    private val cameraChangeListeners = CopyOnWriteArrayList<OnCameraChangeListener>()
    private var cameraAnimator: ValueAnimator? = null

    internal fun hostMapView(): MapView = hostView

    val cameraState: CameraState
        get() = CameraState(center, padding, zoom, bearing, pitch)

    /** Loads the style (asynchronously, on the main thread) and then calls [onStyleLoaded]. */
    @JvmOverloads
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        // Unlike the SDK, which fetches and parses the style at styleUri, this stub ignores the
        // URI and marks an empty Style loaded on the next main-loop pass; a newer call replaces
        // style first, so the older pending callback is dropped.
        val newStyle = Style()
        style = newStyle
        Handler(Looper.getMainLooper()).post {
            if (style !== newStyle) return@post
            newStyle.markLoaded()
            hostView.dispatchStyleLoaded(newStyle)
            onStyleLoaded?.onStyleLoaded(newStyle)
        }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        var changed = false
        cameraOptions.center?.let { if (it != center) { center = clamp(it); changed = true } }
        cameraOptions.zoom?.let { if (it != zoom) { zoom = it.coerceIn(0.0, 22.0); changed = true } }
        cameraOptions.bearing?.let { if (it != bearing) { bearing = it; changed = true } }
        cameraOptions.pitch?.let { if (it != pitch) { pitch = it; changed = true } }
        cameraOptions.padding?.let { if (it != padding) { padding = it; changed = true } }
        if (!changed) return
        hostView.viewAnnotationManager.updatePositions()
        val now = System.currentTimeMillis()
        cameraChangeListeners.forEach { it.onCameraChanged(CameraChangedEventData(now, null)) }
    }

    fun addOnCameraChangeListener(onCameraChangeListener: OnCameraChangeListener) {
        cameraChangeListeners.add(onCameraChangeListener)
    }

    /** The map view's size in pixels (null before layout). */
    fun getMapOptions(): MapOptions {
        val w = hostView.width
        val h = hostView.height
        return MapOptions(if (w > 0 && h > 0) Size(w.toFloat(), h.toFloat()) else null)
    }

    /** Runs [runnable] at once: there is no render thread. */
    fun executeOnRenderThread(runnable: Runnable) {
        runnable.run()
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate = pixelFor(coordinate, center, zoom, padding)

    fun coordinateForPixel(pixel: ScreenCoordinate): Point = coordinateFor(pixel, center, zoom, padding)

    /** The area the camera would show with [camera] applied to the current one. */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val c = camera.center ?: center
        val z = camera.zoom ?: zoom
        val p = camera.padding ?: padding
        val w = hostView.width.toDouble()
        val h = hostView.height.toDouble()
        val nw = coordinateFor(ScreenCoordinate(0.0, 0.0), c, z, p)
        val se = coordinateFor(ScreenCoordinate(w, h), c, z, p)
        return CoordinateBounds(
            Point.fromLngLat(nw.longitude(), se.latitude()),
            Point.fromLngLat(se.longitude(), nw.latitude())
        )
    }

    /** A camera showing [bounds] inside the view less [padding]. */
    @JvmOverloads
    fun cameraForCoordinateBounds(
        bounds: CoordinateBounds,
        padding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null
    ): CameraOptions = cameraFor(
        bounds.west(), bounds.south(), bounds.east(), bounds.north(), padding, bearing, pitch
    )

    @JvmOverloads
    fun cameraForGeometry(
        geometry: Geometry,
        padding: EdgeInsets? = null,
        bearing: Double? = null,
        pitch: Double? = null
    ): CameraOptions {
        val box = TurfMeasurement.bbox(geometry)
        return cameraFor(box[0], box[1], box[2], box[3], padding, bearing, pitch)
    }

    /**
     * The features of the queried layers (all when the options name none) that are drawn at the
     * pixel, top layer first; [callback] is called at once.
     */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryFeaturesCallback
    ) {
        val currentStyle = getStyle()
        if (currentStyle == null) {
            callback.run(Expected.ofError("Style is not loaded"))
            return
        }
        val pixel = geometry.screenCoordinate
        val result = mutableListOf<QueriedFeature>()
        for (layer in currentStyle.layerObjects.asReversed()) {
            if (options.layerIds != null && layer.layerId !in options.layerIds) continue
            if (!layer.isShown(zoom)) continue
            val source = layer.sourceId?.let { currentStyle.getSourceObject(it) } as? GeoJsonSource ?: continue
            for (feature in source.features) {
                if (layer.filterExpression?.evaluate(feature, zoom)?.let { it == true } == false) continue
                if (options.filter?.evaluate(feature, zoom)?.let { it == true } == false) continue
                if (layer is SymbolLayer && feature.geometry() !is Point) continue   // symbols are drawn at points only
                // The SDK tests the drawn shapes, but here symbols and circles count as hit within
                // a fixed 24 dp of the pixel and other features within 6 dp, so a large icon is
                // hit only near its point.
                val hitRadius = if (layer is SymbolLayer || layer is CircleLayer) 24.0 else 6.0
                if (hits(feature, pixel, hitRadius * density())) result.add(QueriedFeature(rendered(feature)))
            }
        }
        callback.run(Expected.ofValue(result))
    }

    /** A queried feature comes back from the renderer with its numeric properties as doubles. */
    private fun rendered(feature: Feature): Feature {
        val properties = feature.properties()?.deepCopy() ?: return feature
        for ((key, value) in properties.entrySet()) {
            if (value.isJsonPrimitive && value.asJsonPrimitive.isNumber) properties.add(key, com.google.gson.JsonPrimitive(value.asDouble))
        }
        return Feature.fromGeometry(feature.geometry(), properties, feature.id())
    }

    internal fun animateCamera(target: CameraOptions, duration: Long, startDelay: Long, listener: Animator.AnimatorListener?) {
        cameraAnimator?.cancel()
        target.padding?.let { setCamera(CameraOptions.Builder().padding(it).build()) }
        val from = cameraState
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.startDelay = startDelay
        animator.addUpdateListener {
            val f = it.animatedFraction.toDouble()
            val builder = CameraOptions.Builder()
            target.center?.let { c ->
                builder.center(Point.fromLngLat(
                    from.center.longitude() + (c.longitude() - from.center.longitude()) * f,
                    from.center.latitude() + (c.latitude() - from.center.latitude()) * f
                ))
            }
            target.zoom?.let { z -> builder.zoom(from.zoom + (z - from.zoom) * f) }
            target.bearing?.let { b -> builder.bearing(from.bearing + (b - from.bearing) * f) }
            target.pitch?.let { p -> builder.pitch(from.pitch + (p - from.pitch) * f) }
            setCamera(builder.build())
        }
        listener?.let { animator.addListener(it) }
        cameraAnimator = animator
        animator.start()
    }

    private fun density(): Float = hostView.resources.displayMetrics.density

    private fun worldSize(z: Double): Double = 512.0 * density() * Math.pow(2.0, z)

    private fun mercatorX(lng: Double): Double = (lng + 180.0) / 360.0

    private fun mercatorY(lat: Double): Double {
        val l = lat.coerceIn(-85.05112878, 85.05112878)
        return (180.0 - 180.0 / PI * ln(tan(PI / 4 + l * PI / 360.0))) / 360.0
    }

    private fun lngOf(x: Double): Double = x * 360.0 - 180.0

    private fun latOf(y: Double): Double = 360.0 / PI * atan(exp((180.0 - y * 360.0) * PI / 180.0)) - 90.0

    private fun focus(p: EdgeInsets): Pair<Double, Double> {
        val w = hostView.width.toDouble()
        val h = hostView.height.toDouble()
        return (p.left + (w - p.left - p.right) / 2) to (p.top + (h - p.top - p.bottom) / 2)
    }

    private fun pixelFor(point: Point, c: Point, z: Double, p: EdgeInsets): ScreenCoordinate {
        val ws = worldSize(z)
        val (fx, fy) = focus(p)
        return ScreenCoordinate(
            fx + (mercatorX(point.longitude()) - mercatorX(c.longitude())) * ws,
            fy + (mercatorY(point.latitude()) - mercatorY(c.latitude())) * ws
        )
    }

    private fun coordinateFor(pixel: ScreenCoordinate, c: Point, z: Double, p: EdgeInsets): Point {
        val ws = worldSize(z)
        val (fx, fy) = focus(p)
        return Point.fromLngLat(
            lngOf(mercatorX(c.longitude()) + (pixel.x - fx) / ws),
            latOf(mercatorY(c.latitude()) + (pixel.y - fy) / ws)
        )
    }

    private fun cameraFor(
        west: Double, south: Double, east: Double, north: Double,
        insets: EdgeInsets?, bearing: Double?, pitch: Double?
    ): CameraOptions {
        val p = insets ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val availableW = max(1.0, hostView.width - p.left - p.right)
        val availableH = max(1.0, hostView.height - p.top - p.bottom)
        val dx = (mercatorX(east) - mercatorX(west)) * worldSize(0.0)
        val dy = (mercatorY(south) - mercatorY(north)) * worldSize(0.0)
        // Unlike the SDK, the fit ignores bearing and pitch, which are only copied into the
        // result; a box with zero width and height (a single point) keeps the current zoom.
        val fit = min(if (dx > 0) availableW / dx else Double.MAX_VALUE, if (dy > 0) availableH / dy else Double.MAX_VALUE)
        val z = if (fit == Double.MAX_VALUE) zoom else log2(fit).coerceIn(0.0, 22.0)
        val centerPoint = Point.fromLngLat(
            lngOf((mercatorX(west) + mercatorX(east)) / 2),
            latOf((mercatorY(north) + mercatorY(south)) / 2)
        )
        return CameraOptions.Builder().center(centerPoint).zoom(z).padding(p)
            .bearing(bearing ?: this.bearing).pitch(pitch ?: this.pitch).build()
    }

    private fun clamp(point: Point): Point =
        Point.fromLngLat(point.longitude(), point.latitude().coerceIn(-85.05112878, 85.05112878))

    private fun hits(feature: Feature, pixel: ScreenCoordinate, radius: Double): Boolean {
        val coordinate = coordinateForPixel(pixel)
        return when (val g = feature.geometry()) {
            is Point -> distance(pixelForCoordinate(g), pixel) <= radius
            is Polygon -> TurfJoins.inside(coordinate, g)
            is MultiPolygon -> TurfJoins.inside(coordinate, g)
            is LineString -> nearLine(g.coordinates(), pixel, radius)
            is MultiLineString -> g.coordinates().any { nearLine(it, pixel, radius) }
            else -> false
        }
    }

    private fun nearLine(points: List<Point>, pixel: ScreenCoordinate, radius: Double): Boolean {
        val px = points.map { pixelForCoordinate(it) }
        for (i in 0 until px.size - 1) {
            val a = px[i]
            val b = px[i + 1]
            val lx = b.x - a.x
            val ly = b.y - a.y
            val len = lx * lx + ly * ly
            val t = if (len == 0.0) 0.0 else (((pixel.x - a.x) * lx + (pixel.y - a.y) * ly) / len).coerceIn(0.0, 1.0)
            if (distance(ScreenCoordinate(a.x + t * lx, a.y + t * ly), pixel) <= radius) return true
        }
        return false
    }

    private fun distance(a: ScreenCoordinate, b: ScreenCoordinate): Double {
        val dx = a.x - b.x
        val dy = a.y - b.y
        return sqrt(dx * dx + dy * dy)
    }
}
