package com.telrotra.android.taxi.common.extensions

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.telrotra.android.core.common.extnFunctions.addLayerRelativeToLocation
import com.telrotra.android.core.common.extnFunctions.fixCameraForGeometry
import com.telrotra.android.core.common.extnFunctions.onStyle
import com.telrotra.android.core.shared.extensions.getPx
import com.telrotra.android.taxi.R
import com.telrotra.android.taxi.data.presentationModels.Driver
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.viewannotation.viewAnnotationOptions

const val TAXI_VEHICLES_SOURCE = "taxi-vehicles-source"
const val TAXI_VEHICLES_LAYER = "taxi-vehicles-layer"
const val TAXI_BEARING = "taxi-bearing"
const val TAXI_ROUTE_SOURCE = "taxi-route-source"
const val TAXI_ROUTE_LAYER = "taxi-route-layer"
const val CAR_ICON = "car_icon"
const val MEDIUM_ZOOM = 10.0
const val HIGH_ZOOM = 14.0

/**
 * Moves the camera to center on the point at the given zoom; a null location does nothing, so
 * callers can pass a not-yet-known position safely. A duration of 0 (the default) takes the easeTo
 * path with its default animation, and any other value flies there over that many milliseconds,
 * e.g. 800 gives an 800 ms flyTo.
 */
fun MapboxMap.zoomToLocation(
    duration: Int = 0,
    zoomLevel: Double = 1.0,
    location: Point?
) {
    location?.let {
        val cameraOption = CameraOptions.Builder()
            .center(it)
            .zoom(zoomLevel)
            .build()
        if (duration == 0) {
            easeTo(cameraOption)
        } else {
            flyTo(cameraOption, MapAnimationOptions.Builder().duration(duration.toLong()).build())
        }
    }
}

/**
 * Creating the source and its symbol layer happens only when the vehicles source is missing, so
 * repeated calls after a style load add nothing twice. It must run before updateTaxiSource, which
 * does nothing without the source.
 */
fun Style.configureTaxiSource() {
    val vSource = getSourceAs<GeoJsonSource>(TAXI_VEHICLES_SOURCE)
    if (vSource == null) {
        addSource(GeoJsonSource.Builder(TAXI_VEHICLES_SOURCE).build())
        val layer = symbolLayer(TAXI_VEHICLES_LAYER, TAXI_VEHICLES_SOURCE) {
            iconImage(CAR_ICON)
            iconAnchor(IconAnchor.CENTER)
            iconSize(iconSizeExpression)
            iconAllowOverlap(true)
            // Each car icon turns by the TAXI_BEARING number that updateTaxiSource writes onto
            // every feature.
            iconRotate(get(TAXI_BEARING))
        }

        addLayerRelativeToLocation(layer)
    }
}

/**
 * Built anew on each read. Because both stops give 1.0, the icon scale is 1.0 at zoom 10, at zoom
 * 14 and everywhere between, and it is clamped to the same value outside that range.
 */
internal val iconSizeExpression: Expression
    get() = Expression.interpolate {
        linear()
        zoom()
        stop {
            literal(MEDIUM_ZOOM)
            literal(1.0)
        }
        stop {
            literal(HIGH_ZOOM)
            literal(1.0)
        }
    }

/**
 * Replaces the whole vehicle collection on each call rather than merging, so a driver left out of
 * the list disappears from the map. If the vehicles source has not been created yet, the call is a
 * no-op.
 */
fun Style.updateTaxiSource(drivers: List<Driver>) {
    getSourceAs<GeoJsonSource>(TAXI_VEHICLES_SOURCE)?.let { source ->
        val features = drivers.mapNotNull {
            // The point is null when either coordinate is null; GeoJSON order is longitude first.
            val point = if (it.latitude != null && it.longitude != null) {
                Point.fromLngLat(it.longitude!!, it.latitude!!)
            } else {
                null
            }
            val feature = Feature.fromGeometry(point)

            feature?.addNumberProperty(TAXI_BEARING, it.bearing)
            feature
        }

        val featureCollection = FeatureCollection.fromFeatures(features)
        source.featureCollection(featureCollection)
    }
}

/**
 * Only the first route is drawn. If the route source exists, its line is replaced, the camera is
 * fitted to it and the pins are placed. If the source is missing, createTaxiRouteSource builds it
 * and calls back here, so the second pass takes the update branch. A null response or an empty
 * route list clears the route and every view annotation.
 */
fun MapView.updateTaxiRouteLayer(
    directionsResponse: DirectionsResponse?,
    pickUp: View,
    dropOff: View,
    topOffset: Int = 0,
    bottomOffset: Int = 0,
    pickUpVisible: Boolean = true,
    dropOffVisible: Boolean = true
) {
    onStyle {
        directionsResponse
            ?.routes()
            ?.firstOrNull()
            ?.let { directionsRoute ->
                it.getSourceAs<GeoJsonSource>(TAXI_ROUTE_SOURCE)?.let {
                    directionsRoute.geometry()?.let { geometry ->
                        val line = LineString.fromPolyline(geometry, 6)
                        it.feature(Feature.fromGeometry(line))
                        getMapboxMap().fixCameraForGeometry(line, topOffset, bottomOffset)
                    }
                    // The pins are placed even when the route has no geometry.
                    addPinViewAnnotations(
                        directionsResponse,
                        pickUp,
                        dropOff,
                        pickUpVisible,
                        dropOffVisible
                    )
                }
                    ?: createTaxiRouteSource(directionsResponse, pickUp, dropOff, topOffset, bottomOffset, pickUpVisible, dropOffVisible)
            }
            ?: clearRouteSource()
    }
}

/**
 * Waypoint 0 is treated as the pick-up and waypoint 1 as the drop-off, so the response is expected
 * to carry at least two waypoints.
 */
private fun MapView.addPinViewAnnotations(
    directionsResponse: DirectionsResponse,
    pickUp: View,
    dropOff: View,
    pickUpVisible: Boolean = true,
    dropOffVisible: Boolean = true
) {
    directionsResponse
        .waypoints()
        ?.get(0)
        ?.location()
        ?.let {
            updateViewAnnotation(pickUp, it, pickUpVisible)
        }

    directionsResponse
        .waypoints()
        ?.get(1)
        ?.location()
        ?.let {
            updateViewAnnotation(dropOff, it, dropOffVisible)
        }
}

/**
 * Empties the route source but keeps the source and its layer, so the next update reuses them. It
 * also removes every view annotation on the map, not just the two pins.
 */
fun MapView.clearRouteSource() {
    onStyle {
        it.getSourceAs<GeoJsonSource>(TAXI_ROUTE_SOURCE)?.let {
            it.featureCollection(FeatureCollection.fromFeatures(emptyList()))
        }
    }
    viewAnnotationManager.removeAllViewAnnotations()
}

/**
 * Updates a view annotation for a given point.
 */
fun MapView.updateViewAnnotation(view: View, point: Point?, visible: Boolean) {
    // A null point leaves any existing annotation for the view untouched.
    point ?: return
    if (!visible) {
        viewAnnotationManager.removeViewAnnotation(view)
        return
    }
    val pinViewAnnotationOptions = viewAnnotationOptions {
        geometry(point)
    }
    // An update that returns false means the view is not yet on the map, so it is added with a
    // bottom anchor, a small pixel offset and overlap allowed. Later updates only move its
    // geometry.
    if (!viewAnnotationManager.updateViewAnnotation(view, pinViewAnnotationOptions)) {
        viewAnnotationManager.addViewAnnotation(
            view,
            viewAnnotationOptions {
                geometry(point)
                anchor(ViewAnnotationAnchor.BOTTOM)
                offsetY(getPx(-5))
                allowOverlap(true)
            }
        )
    }
}

/**
 * The new layer is added only if the style is loaded; otherwise nothing happens and no retry
 * follows.
 */
fun MapView.createTaxiRouteSource(
    route: DirectionsResponse?,
    pickUp: View,
    dropOff: View,
    topOffset: Int = 0,
    bottomOffset: Int = 0,
    pickUpVisible: Boolean = true,
    dropOffVisible: Boolean = true
) {
    getMapboxMap().getStyle()?.let { style ->
        style.addSource(GeoJsonSource.Builder(TAXI_ROUTE_SOURCE).lineMetrics(true).build())

        val layer = lineLayer(TAXI_ROUTE_LAYER, TAXI_ROUTE_SOURCE) {
            lineWidth(3.0)
            lineJoin(LineJoin.ROUND)
            lineCap(LineCap.ROUND)
            lineGradient(getLineGradient(pickUp.context))
        }

        // The route goes below the vehicle layer when that layer exists, so the cars are drawn on
        // top of the line.
        if (style.styleLayerExists(TAXI_VEHICLES_LAYER)) {
            style.addLayerBelow(layer, TAXI_VEHICLES_LAYER)
        } else {
            style.addLayer(layer)
        }

        updateTaxiRouteLayer(route, pickUp, dropOff, topOffset, bottomOffset, pickUpVisible, dropOffVisible)
    }
}

/**
 * The color is interpolated along line progress. It goes from the translucent color at the start
 * to black at the halfway point, e.g. progress 0.25 is midway between the two, and it stays black
 * from 0.5 to the end.
 */
fun getLineGradient(ctx: Context): Expression {
    return Expression.interpolate {
        linear()
        lineProgress()
        stop {
            literal(0.0)
            color(ContextCompat.getColor(ctx, R.color.transparent_black_40))
        }
        stop {
            literal(0.5)
            color(Color.BLACK)
        }
    }
}

const val MAPBOX_BASE_URL = "https://api.mapbox.com"

/** The app's Mapbox token (R.string.mapbox_access_token, as core, ride and kitchen read it). */
val mapboxAccessToken: String
    get() = org.koin.java.KoinJavaComponent.get<android.app.Application>(android.app.Application::class.java).getString(R.string.mapbox_access_token)

/**
 * A getter, so each access returns a fresh builder. It asks for a single address-type result
 * limited to two countries. The caller still has to set the query and build it.
 */
val buildMapboxGeocoder: MapboxGeocoding.Builder
    get() =
        MapboxGeocoding.builder()
            .baseUrl(com.telrotra.android.core.common.di.BackendUrl.of(MAPBOX_BASE_URL))
            .accessToken(mapboxAccessToken)
            .limit(1)
            .country("it", "rs")
            .geocodingTypes("address")
