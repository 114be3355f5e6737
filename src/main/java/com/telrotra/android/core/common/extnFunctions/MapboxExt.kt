/*
 * Extension functions that set up a Mapbox MapView and move its camera to fit points, a geometry
 * or a single point. getQueriedFeatures blocks the calling thread on a latch until the
 * render-thread query callback fills a thread-safe list, or until LOCK_DURATION passes.
 * fixCameraBoundingBox turns non-null point features into bounds through calculateBounds, and
 * fixCameraBounds then eases the camera to them with padding of 15% of map width plus the given
 * offsets. setInitialConfiguration applies the location and gesture setup, hides most ornaments
 * and places the camera at DEFAULT_ZOOM.
 */
package com.telrotra.android.core.common.extnFunctions

import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import com.telrotra.android.core.R
import com.telrotra.android.core.common.helpers.location.MockMapboxLocationProvider
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.mapbox.api.geocoding.v5.models.CarmenContext
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.DefaultLocationProvider
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * DEFAULT_ZOOM is the starting zoom in setInitialConfiguration, and HIGH_ZOOM is the default zoom
 * in addPadding.
 */
const val DEFAULT_ZOOM = 5.0
const val HIGH_ZOOM = 14.0
const val MEDIUM_ZOOM = 10.0

/**
 * Given in seconds; used as the latch timeout in getQueriedFeatures.
 */
const val LOCK_DURATION = 1L

@JvmOverloads
fun MapboxMap.getQueriedFeatures(
    coordinate: ScreenCoordinate,
    layerIds: List<String>? = null,
    filter: Expression? = null): List<QueriedFeature> {
    // The latch starts at one and is released by the query callback. If the timeout passes first,
    // the function returns whatever has arrived so far, which can be an empty list.
    val queriedFeaturesLatch = CountDownLatch(1)
    // A copy-on-write list because the render thread writes to it while the calling thread reads
    // it.
    val queriedFeature = CopyOnWriteArrayList<QueriedFeature>()

    executeOnRenderThread {
        queryRenderedFeatures(
            RenderedQueryGeometry(coordinate),
            RenderedQueryOptions(layerIds, filter)
        ) {
            // A null result still counts the latch down, so the caller gets an empty list at once
            // instead of waiting for the full timeout.
            queriedFeature.addAll(it.value ?: emptyList())
            queriedFeaturesLatch.countDown()
        }
    }
    // Wait for a maximum of 1 second for the features to be queried
    queriedFeaturesLatch.await(LOCK_DURATION, TimeUnit.SECONDS)

    return queriedFeature
}

/**
 * The scale expression interpolates linearly over zoom between stops at 0 and 10. Both stops are
 * 0.9, so the puck keeps a scale of 0.9 at every zoom, and zooms above 10 clamp to the last stop.
 */
fun MapView.configureLocationPuck(): LocationPuck2D {
    val drawableStart = AppCompatResources.getDrawable(context, R.drawable.ic_current_location)
    val drawableStartBearing =
        AppCompatResources.getDrawable(context, R.drawable.mapbox_user_bearing_icon)
    val drawableStartShadow =
        AppCompatResources.getDrawable(context, R.drawable.mapbox_user_icon_shadow)

    return LocationPuck2D(drawableStart, drawableStartBearing, drawableStartShadow, Expression.interpolate {
        linear()
        zoom()
        stop {
            literal(0.0)
            literal(0.9)
        }
        stop {
            literal(10.0)
            literal(0.9)
        }
    }.toJson())
}

/**
 * Each layer goes directly below the location indicator layer when it exists, so the puck stays on
 * top. With several layers, each later one lands above the ones before it. Without the indicator,
 * layers are added at the top.
 */
fun Style.addLayerRelativeToLocation(vararg layers: Layer) {
    layers.forEach { layer ->
        if (this.styleLayerExists("mapbox-location-indicator-layer")) {
            this.addLayerBelow(layer, "mapbox-location-indicator-layer")
        } else {
            this.addLayer(layer)
        }
    }
}

fun MapView.setLocationAttributes() {
    this.location.apply {
        enabled = true
        locationPuck = configureLocationPuck()
        // The dependency is fetched as Any and safely cast, so a missing helper or one of another
        // type falls through to the device provider.
        val preferencesHelper =
            KoinJavaComponent.get<Any>(UserPreferencesHelper::class.java) as? UserPreferencesHelper
        if (preferencesHelper?.getLocationSimulationEnabled() == true) {
            setLocationProvider(KoinJavaComponent.get(MockMapboxLocationProvider::class.java))
        } else {
            setLocationProvider(DefaultLocationProvider(this@setLocationAttributes.context))
        }
    }
    this.location2.apply {
        enabled = true
        puckBearingEnabled = true
        // COURSE takes the puck bearing from the direction of travel.
        puckBearingSource = PuckBearingSource.COURSE
        showAccuracyRing = true
    }
}

fun MapView.setGestureAttributes() {
    gestures.apply {
        rotateEnabled = false
        pitchEnabled = false
        pinchScrollEnabled = false
    }
}

fun MapView.setFocalPoint(centerPoint: Point?) {
    // A null point clears the focal point. Otherwise the coordinate is turned into a screen pixel
    // using the current camera, so the focal point does not follow later camera moves.
    gestures.focalPoint = centerPoint?.let { getMapboxMap().pixelForCoordinate(it) }
}

fun MapView.enableScroll(enable: Boolean) {
    gestures.updateSettings {
        scrollEnabled = enable
    }
}

fun MapView.setInitialConfiguration(userPosition: Point? = null) {
    setLocationAttributes()
    setGestureAttributes()
    logo.enabled = false

    getMapboxMap().setCamera(
        CameraOptions.Builder().bearing(0.0).center(userPosition)
            .zoom(DEFAULT_ZOOM).build()
    )
    compass.enabled = false
    attribution.apply {
        position = Gravity.BOTTOM or Gravity.START
        marginLeft = 12f
    }
    scalebar.enabled = false
}


/**
 * An empty or single-element array leaves the camera unchanged. Every geometry must be a Point or
 * the cast throws. The offsets are passed to fixCameraBounds in its order, top first, even though
 * this function declares bottom first.
 */
fun MapboxMap.fixCameraBoundingBox(feature: Array<Feature?>, bottomOffset: Int = 0, topOffset: Int = 0) {
    when (val filteredFeatures = feature.filterNotNull()) {
        emptyList<Feature>() -> return
        else -> {
            if (filteredFeatures.size == 1) return
            val bounds = filteredFeatures.map { it.geometry() as Point }
            fixCameraBounds(bounds.calculateBounds(), topOffset, bottomOffset)
        }
    }
}

fun MapboxMap.fixCameraBounds(
    coordinateBounds: CoordinateBounds,
    topOffset: Int,
    bottomOffset: Int,
    duration: Long = 2000
) {
    // EdgeInsets run top, left, bottom, right. For example, with a map 1080 wide the padding is
    // 162, and a topOffset of 100 gives a top inset of 262.
    val padding = mapboxPadding
    val mapCamera = cameraForCoordinateBounds(
        coordinateBounds,
        EdgeInsets(
            padding + topOffset,
            padding,
            padding + bottomOffset,
            padding
        )
    )
    easeTo(
        mapCamera,
        mapAnimationOptions {
            duration(duration)
        }
    )
}

fun MapboxMap.fixCameraForGeometry(
    geometry: Geometry,
    topOffset: Int,
    bottomOffset: Int,
    duration: Long = 1000
) {
    val padding = mapboxPadding
    val cameraOptions = cameraForGeometry(
        geometry,
        EdgeInsets(
            padding + topOffset,
            padding,
            padding + bottomOffset,
            padding
        )
    )
    easeTo(cameraOptions, mapAnimationOptions {
        duration(duration)
    })
}

/**
 * The padding is 15% of the width for each side. A map with no size gives zero padding.
 */
private val MapboxMap.mapboxPadding: Double
    get() {
        // 30% padding
        return (getMapOptions().size?.width ?: 0.toFloat()) * .15
    }

fun MapboxMap.addPadding(
    point: Point?,
    bottomOffset: Int = 0,
    topOffset: Int = 0,
    zoom: Double? = HIGH_ZOOM,
    cameraMoveDuration: Long = 2000
) {

    // A null point returns without moving the camera.
    if (point == null) return

    // Unlike fixCameraBounds, this adds no width-based padding; only the top and bottom offsets
    // shift the centre.
    easeTo(
        CameraOptions.Builder()
            .center(point)
            .zoom(zoom)
            .padding(EdgeInsets(topOffset.toDouble(), 0.0, bottomOffset.toDouble(), 0.0))
            .build(),
        mapAnimationOptions {
            duration(cameraMoveDuration)
        }
    )
}

/**
 * Takes the min and max of latitude and longitude over all points. For example, (lng 10, lat 50)
 * and (lng 12, lat 48) give southwest (10, 48) and northeast (12, 50).
 */
fun List<Point>.calculateBounds(): CoordinateBounds {
    var southernLatitude = 90.0
    var northernLatitude = -90.0
    var easternLongitude = -Double.MAX_VALUE
    var westernLongitude = Double.MAX_VALUE

    for (point in this) {
        southernLatitude = min(southernLatitude, point.latitude())
        northernLatitude = max(northernLatitude, point.latitude())
        westernLongitude = min(westernLongitude, point.longitude())
        easternLongitude = max(easternLongitude, point.longitude())
    }

    return CoordinateBounds(
        Point.fromLngLat(westernLongitude, southernLatitude),
        Point.fromLngLat(easternLongitude, northernLatitude)
    )
}

/**
 * The callback runs only when the context id is non-null and contains identifier; a null or empty
 * text is passed as "".
 */
internal fun CarmenContext.onText(identifier: String, onText: (String) -> Unit) {
    this.id()?.let {
        if (it.contains(identifier)) {
            onText(if (this.text().isNullOrEmpty()) "" else this.text().toString())
        }
    }
}
/**
 * Returns null without calling the lambda when the map has no style yet, and Unit after calling it
 * otherwise.
 */
internal fun MapView.onStyle(style: (Style) -> Unit): Unit? =
    this.getMapboxMap().getStyle()?.let { mapStyle ->
        style(mapStyle)
    }
