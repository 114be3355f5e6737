/*
 * Draws zone data from a GeoJSON response on a Mapbox style and animates a selected vehicle route.
 * addPolygonLayer caches the response and parses it into one FeatureCollection;
 * createTelrotraEnvironment then feeds that same collection to the POI, polygon and station
 * sources, creating each source and its layers on first use and otherwise only swapping the data.
 * The route source starts empty and is filled by showVehicleRoute, which also starts an Rx timer
 * that steps the route layer's dash pattern on the main thread. Layer ids act as shared anchors,
 * so creation order decides how the layers stack, and onDestroy clears the cached data and stops
 * the timer.
 */
package com.telrotra.android.ride.common.helpers

import android.graphics.Color
import com.telrotra.android.core.common.extnFunctions.addLayerRelativeToLocation
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.common.utils.PolyUtils
import com.telrotra.android.core.data.entity.moto.GeoJsonData
import com.telrotra.android.core.data.entity.moto.GeoJsonResponse
import com.telrotra.android.ride.presentation.moto.OnMapEventListener
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.product
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GeoJsonManager {

    /**
     * Read only when the polygon fill and border layers are first built, so a later change does
     * not refilter layers that already exist.
     */
    private var vehicleType: String? = null
    private var geoJsonResponse: GeoJsonResponse? = null
    /**
     * Serialized form of the last shown polygon response, compared with incoming data so an
     * identical response is not applied again.
     */
    private var polygonGeoJson: String? = null
    /**
     * Starts as an empty collection rather than null, so sources created before any data arrives
     * are simply empty; after onDestroy it is null and every source-creating step is skipped until
     * new data is parsed.
     */
    private var featureCollection: FeatureCollection? = FeatureCollection.fromFeatures(arrayOf())
    /**
     * Kept so the dash animation can update the layer directly; it is only assigned when this
     * instance creates the route source.
     */
    private var vehicleRouteLayer: LineLayer? = null

    /**
     * Handle to the running dash animation, replaced on each route shown and disposed before a new
     * one starts.
     */
    private var refreshVehicleRouteDisposable: Disposable? = null

    private var onMapEventListener: OnMapEventListener? = null

    /**
     * Clearing polygonGeoJson means the next addPolygonLayer call is not treated as a repeat;
     * layers already on the style are left in place.
     */
    fun onDestroy() {
        geoJsonResponse = null
        polygonGeoJson = null
        featureCollection = null
        disposeVehicleRouteObserver()
    }

    /**
     * Adds the polygon, POI, station and route layers for [geoJsonData]. Ejects early if there is no data,
     * the same polygon is already shown or [mapboxStyle] is not loaded.
     * @param geoJsonData
     */
    fun addPolygonLayer(geoJsonData: GeoJsonData, mapboxStyle: Style?, vehicleType: String?) {
        // Stored before the early returns, so it is kept even when this call adds nothing.
        this.vehicleType = vehicleType
        // When only vehicleGeoJson is present the call continues, and setCurrentData then clears
        // the cached response and string but keeps the previous featureCollection.
        if (geoJsonData.geoJsonResponse == null && geoJsonData.vehicleGeoJson == null) return
        if (skipAddingPolygonLayer(geoJsonData, mapboxStyle)) return

        setCurrentData(geoJsonData)

        createTelrotraEnvironment(mapboxStyle)
    }

    /**
     * A repeat is detected only by string equality; if the new response has no geojson while one
     * is cached, the strings differ and layers are refreshed.
     */
    private fun skipAddingPolygonLayer(geoJsonData: GeoJsonData, mapboxStyle: Style?) =
        (polygonGeoJson != null && polygonGeoJson == geoJsonData.geoJsonResponse?.geojson?.toString())
            || mapboxStyle == null
            || !mapboxStyle.isStyleLoaded()

    /**
     * The POI layer must be created first because the polygon border and route layers are placed
     * below "poi-layer"; with the cached collection this can also rebuild everything on a new
     * style.
     */
    fun createTelrotraEnvironment(mapboxStyle: Style?) {
        mapboxStyle?.run {
            createSymbolLayer(mapboxStyle)
            createPolygonLayer(mapboxStyle)
            createStationLayer(mapboxStyle)
            createVehicleRouteLayer(mapboxStyle)
        }
    }

    private fun setCurrentData(geoJsonData: GeoJsonData) {
        // Cache data
        geoJsonResponse = geoJsonData.geoJsonResponse
        polygonGeoJson = geoJsonResponse?.geojson?.toString()
        // Create Feature collection
        polygonGeoJson?.let {
            featureCollection = FeatureCollection.fromJson(it)
        }
    }

    /**
     * Each layer is looked up by id and skipped if absent. Icon and route layers take the value
     * directly, while the polygon fill and border switch between a flat value and their zoom-based
     * expressions.
     */
    fun setLayersOpacity(opacity: Float, mapboxStyle: Style?) {
        if (mapboxStyle == null) return
        // Set POLYGON fill layer opacity
        (mapboxStyle.getLayerAs<FillLayer>("polygon-layer"))?.run {
            setFillLayerOpacity(opacity, this)
        }

        // Set POI opacity
        mapboxStyle.getLayerAs<SymbolLayer>("poi-layer")?.also {
            setSymbolLayerOpacity(opacity, it)
        }

        // Set Stations opacity
        mapboxStyle.getLayerAs<SymbolLayer>("station-layer")?.also {
            setSymbolLayerOpacity(opacity, it)
        }

        // Set Vehicle route opacity
        mapboxStyle.getLayerAs<LineLayer>("vehicle-route-layer")?.also {
            setLineLayerOpacity(opacity, it)
        }

        // Set POLYGON borders opacity
        (mapboxStyle.getLayerAs<LineLayer>("polygon-line-layer"))?.also {
            setPolygonLineLayerOpacity(opacity, it)
        }
    }

    private fun setFillLayerOpacity(opacity: Float, fillLayer: FillLayer?) {
        // Exactly 1 restores the per-feature, zoom-stepped opacity; any other value overrides
        // every feature with one literal, e.g. 0.5 makes all polygons 0.5 opaque regardless of
        // their own properties.
        fillLayer?.fillOpacity(if (opacity.compareTo(1f) == 0) getPolygonExpression() else Expression.literal(opacity.toDouble()))
    }

    private fun setPolygonLineLayerOpacity(opacity: Float, fillLayer: LineLayer?) {
        fillLayer?.lineOpacity(if (opacity.compareTo(1f) == 0) getLineExpression() else Expression.literal(opacity.toDouble()))
    }

    /**
     * Multiplies the requested opacity into the current per-feature value rather than replacing
     * it; at exactly 1 the zoom expression is used as the base.
     */
    private fun animateFillLayerOpacity(opacity: Float, fillLayer: FillLayer?) {
        fillLayer?.run {
            val multiplier =
                if (opacity.compareTo(1f) == 0) {
                    val zoomStep = getPolygonExpression()
                    product {
                        addArgument(zoomStep)
                        literal(opacity.toDouble())
                    }
                } else {
                    product {
                        get("fill-opacity")
                        literal(opacity.toDouble())
                    }
                }
            fillOpacity(multiplier)
        }
    }

    private fun setSymbolLayerOpacity(opacity: Float, it: SymbolLayer) {
        it.iconOpacity(opacity.toDouble())
    }

    private fun setLineLayerOpacity(opacity: Float, it: LineLayer) {
        it.lineOpacity(opacity.toDouble())
    }


    /**
     * Creates the POI source and layer once; later calls only push the current collection into the
     * existing source.
     */
    private fun createSymbolLayer(mapboxStyle: Style) {
        val source = mapboxStyle.getSourceAs<GeoJsonSource>("poi-source")
        if (source == null) {
            configurePoiSource(mapboxStyle)
        } else {
            featureCollection?.also {
                source.featureCollection(it)
            }
        }
    }

    private fun configurePoiSource(mapboxStyle: Style) {
        featureCollection?.run {
            // Built from the shared collection, so POI, polygon and station sources all hold the
            // same features and rely on layer filters and properties to pick their own.
            val geoJsonSource = geoJsonSource("poi-source") {
                featureCollection(this@run)
            }
            geoJsonSource?.let {
                mapboxStyle.addSource(it)

                addPoiSymbolLayer(
                    mapboxStyle,
                    symbolLayer("poi-layer", "poi-source") {
                        filter(PolyUtils.updatePOIFilter(14.0, false))
                        iconImage(get("icon-image"))
                        iconSize(get("icon-size"))
                        iconAllowOverlap(true)
                        iconAnchor(IconAnchor.CENTER)
                    }
                )
            }
        }
    }

    /**
     * Helper function to add the POI layer below the vehicle layer or the location indicator, if present
     * [style] -> map style to be updated
     * [stationLayer] -> layer to be added
     */
    private fun addPoiSymbolLayer(style: Style, stationLayer: SymbolLayer) {
        if (style.getLayer("vehicle-layer") != null) {
            style.addLayerBelow(stationLayer, "vehicle-layer")
        } else if (style.getLayer("mapbox-location-indicator-layer") != null) {
            style.addLayerBelow(stationLayer, "mapbox-location-indicator-layer")
        } else {
            style.addLayer(stationLayer)
        }
    }


    /**
     * Same create-once-then-update pattern as the POI source, applied to the polygon source.
     */
    private fun createPolygonLayer(mapboxStyle: Style) {
        var source = mapboxStyle.getSourceAs<GeoJsonSource>("polygon-source")
        if (source == null) {
            createPolygonSource(mapboxStyle)
        } else {
            // Update source data
            featureCollection?.also {
                source.featureCollection(it)
            }
        }
    }

    private fun createPolygonSource(mapboxStyle: Style) {
        val geoJsonSource = featureCollection?.let {
            geoJsonSource("polygon-source") {
                featureCollection(it)
            }
        }
        geoJsonSource?.let { source ->
            mapboxStyle.addSource(source)
            val layer =
                fillLayer("polygon-layer", "polygon-source") {
                    // A null vehicle type falls back to "BOTH" for the filter.
                    filter(
                        PolyUtils.updatePolygonFilter(vehicleType ?: "BOTH", false, 10.0)
                    )
                    fillColor(get("fill-color"))
                    fillOpacity(getPolygonExpression())
                }

            val borderLayer = lineLayer("polygon-line-layer", "polygon-source") {
                filter(PolyUtils.updatePolygonFilter(vehicleType ?: "BOTH", false, 10.0))
                lineColor(get("stroke-color"))
                lineWidth(get("stroke-width"))
                lineOpacity(getLineExpression())
            }
            // Stacking ends up fill, then border, then POI icons: the border goes under
            // "poi-layer" and the fill is then placed under the border, so this order of the two
            // calls matters.
            mapboxStyle.addLayerBelow(borderLayer, "poi-layer")

            // Then position fill layer under the border layer
            mapboxStyle.addLayerBelow(layer, "polygon-line-layer")
        }
    }

    /**
     * Step on zoom reading per-feature properties: below 10 it uses "fill-opacity", from 10 up to
     * 14 "fill-opacity-at-10", and from 14 on "fill-opacity-at-14"; at zoom 12 a feature shows its
     * "fill-opacity-at-10" value.
     */
    private fun getPolygonExpression(): Expression =
        Expression.step {
            zoom()
            get("fill-opacity")
            stop {
                literal(10.0)
                get("fill-opacity-at-10")
            }
            stop {
                literal(14.0)
                get("fill-opacity-at-14")
            }
        }

    /**
     * Same zoom steps as the fill expression, reading the stroke opacity properties so borders
     * fade with the same breakpoints.
     */
    private fun getLineExpression(): Expression =
        Expression.step {
            zoom()
            get("stroke-opacity")
            stop {
                literal(10.0)
                get("stroke-opacity-at-10")
            }
            stop {
                literal(14.0)
                get("stroke-opacity-at-14")
            }
        }

    /**
     * Also the path refreshStations uses, so a station refresh creates the source and layers if
     * they are missing.
     */
    private fun createStationLayer(mapboxStyle: Style) {
        val source = mapboxStyle.getSourceAs<GeoJsonSource>("station-source")
        if (source == null) {
            createStationSource(mapboxStyle)
        } else {
            featureCollection?.also {
                source.featureCollection(it)
            }
        }
    }

    private fun createStationSource(mapboxStyle: Style) {
        val geoJsonSource = featureCollection?.let { featureCollection ->
            geoJsonSource(id = "station-source") {
                featureCollection(featureCollection)
            }
        }
        geoJsonSource?.run {
            mapboxStyle.addSource(this)
            addStationLayers(mapboxStyle)
        }

    }

    /**
     * Stations appear as small colored circles from zoom 10 up to 14 and as vehicle icons from
     * zoom 14 on, so the two layers hand over at the same zoom.
     */
    private fun addStationLayers(mapboxStyle: Style) {
        val  stationLayer = symbolLayer("station-layer", "station-source") {
            iconImage(get("vehicle-image"))
            iconAllowOverlap(true)
            iconAnchor(IconAnchor.CENTER)
            minZoom(14.0)
        }

        mapboxStyle.addLayerRelativeToLocation(
            circleLayer("station-circle-layer", "station-source") {
                filter(PolyUtils.stationTypeFilter())
                circleColor(get("circle-color"))
                circleStrokeColor(Color.WHITE)
                circleStrokeWidth(1.5)
                circleRadius(5.0)
                maxZoom(14.0)
                minZoom(10.0)
            },
            stationLayer
        )
    }


    /**
     * Only runs when the route source is missing, so a second call neither duplicates the layer
     * nor replaces vehicleRouteLayer.
     */
    fun createVehicleRouteLayer(mapboxStyle: Style) {
        val source = mapboxStyle.getSourceAs<GeoJsonSource>("vehicle-route-source")
        if (source == null) {
            val geoJsonSource = geoJsonSource("vehicle-route-source") {}

            mapboxStyle.addSource(geoJsonSource)

            vehicleRouteLayer =
                lineLayer("vehicle-route-layer", "vehicle-route-source"){
                    lineWidth(4.0)
                    lineJoin(LineJoin.ROUND)
                    lineColor(Color.BLACK)
                    lineDasharray(
                        listOf(1.0, 1.0)
                    )
                }

            // Sitting below "poi-layer" keeps POI icons drawn over the route; without that anchor
            // the layer goes on top of the style.
            vehicleRouteLayer?.run {
                if (mapboxStyle.getLayer("poi-layer") != null) {
                    mapboxStyle.addLayerBelow(this, "poi-layer")
                } else {
                    mapboxStyle.addLayer(this)
                }
            }
        }
    }

    /**
     * A null route or feature clears the drawn route and stops the animation; a route without
     * geometry leaves the previous route and animation untouched.
     */
    fun showVehicleRoute(
        route: DirectionsRoute?,
        selectedFeature: Feature?,
        mapboxStyle: Style?
    ) {
        if (mapboxStyle == null || !mapboxStyle.isStyleLoaded()) {
            return
        }

        val source =
            mapboxStyle.getSourceAs<GeoJsonSource>("vehicle-route-source")

        if (route == null || selectedFeature == null) {
            disposeVehicleRouteObserver()
            source?.featureCollection(FeatureCollection.fromFeatures(arrayListOf()))
            return
        }

        route.geometry()?.let {
            // Geometry is decoded with precision 6, matching the polyline6 encoding of directions
            // routes.
            val routeLineString: Feature = Feature.fromGeometry(
                LineString.fromPolyline(it, 6)
            )

            // Copies the selected feature's "type" onto the route so it carries the same property
            // as that feature.
            routeLineString.addStringProperty("type",selectedFeature.getStringProperty("type"))

            // Create geo json feature
            source?.feature(routeLineString)

            // Animate route dashed position
            disposeVehicleRouteObserver()

            // The previous animation is disposed just above, so only one timer ever drives the
            // dash array.
            val observable = refreshVehicleRouteObservable()

            refreshVehicleRouteDisposable = observable.subscribe { dashedArray ->
                vehicleRouteLayer?.let { lineLayer ->
                    lineLayer.lineDasharray(dashedArray.map { i -> i.toDouble() })
                }
            }
        }
    }

    /**
     * The reference is not cleared, so calling this again is harmless thanks to the isDisposed
     * check.
     */
    private fun disposeVehicleRouteObserver() {
        refreshVehicleRouteDisposable?.apply {
            if (!isDisposed) {
                this.dispose()
            }
        }
    }

    /**
     * Informs the listener about the visible area once the camera is zoomed in to at least level 10.
     */
    fun onMapIdle(
        northWest: Point?,
        southEast: Point?,
        cameraState: CameraState,
        style: Style?,
    ) {
        // Below zoom 10 the listener is not called, though the zoom is still logged; with no
        // listener set nothing is sent.
        val zoomLevel = cameraState.zoom

        if (zoomLevel >= 10.0) {
            onMapEventListener?.inPolygonZoneEvent(northWest, southEast, cameraState, style)
        }
        LogUtils.debugLog(TAG, "Current zoom level: $zoomLevel")
    }

    /**
     * Returns the cached response object, which is null after onDestroy or when the last data had
     * no response.
     */
    fun getPolygonGeoJson() = geoJsonResponse

    /**
     * Update map data for station markers
     * [mapboxStyle] -> pass style so we can check if it's ready to update
     */
    fun refreshStations(mapboxStyle: Style?) {
        // Stations update geo json
        if (mapboxStyle != null && mapboxStyle.isStyleLoaded() && featureCollection != null) {
            createStationLayer(mapboxStyle)
        }
    }

    fun setOnMapEventListener(onMapEventListener: OnMapEventListener?) {
        this.onMapEventListener = onMapEventListener
    }

    /**
     * Deferred so each subscription gets its own interval and counter starting from zero.
     */
    private fun refreshVehicleRouteObservable(): Observable<Array<Float>> =
        Observable.defer {
            // Each entry alternates dash and gap lengths; stepping through them shifts the dashes
            // along the line so the route appears to move.
            val dashArray = arrayOf(
                arrayOf(0f, 3f, 2f),
                arrayOf(1f, 3f, 1f),
                arrayOf(2f, 3f, 0f),
                arrayOf(0f, 0f, 2f, 3f),
                arrayOf(0f, 1f, 2f, 2f),
                arrayOf(0f, 2f, 2f, 1f),
                arrayOf(0f, 3f, 2f, 0f))
            val interval: Observable<Long> = Observable.interval(50, TimeUnit.MILLISECONDS)

            // The seed 0 is emitted first, then 1, 2, 3 and so on, one every 50 ms; the tick value
            // itself is ignored.
            interval.scan(0) {
                acc: Int, p: Long -> acc + 1
            }.map { i: Int ->
                // Step through the patterns once, then hold the last one for three more rounds
                if (i % (dashArray.size * 4) == i % dashArray.size) {
                    dashArray[i % dashArray.size]
                } else dashArray[dashArray.size - 1]
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }


    companion object {
        private const val TAG = "GeoJsonManager"
    }
}
