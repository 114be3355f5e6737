/*
 * Keeps vehicle markers, a selected-vehicle info pop-up, an in-ride vehicle marker and region
 * icons on a Mapbox map, and finds which geofenced region a point lies in. addVehicleLayer builds
 * the vehicle GeoJSON source once, together with its symbol, selected, circle, info and
 * single-vehicle layers. It also stores the collection that refreshVehicleLayer later pushes back
 * into that source. Region icons come from regionMap: Glide loads each image, the image is added
 * to the style unless the style already holds it, and a point annotation is placed through the
 * manager built in onCreate. Geofence lookups query rendered features of the polygon layer on the
 * render thread and block the caller until the result arrives or two seconds pass.
 */
package com.telrotra.android.ride.common.helpers

import android.animation.Animator
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telrotra.android.core.common.extnFunctions.addLayerRelativeToLocation
import com.telrotra.android.core.common.utils.GlideApp
import com.telrotra.android.core.common.utils.MapboxUtils
import com.telrotra.android.core.common.utils.PolyUtils
import com.telrotra.android.core.data.entity.moto.Region
import com.telrotra.android.core.data.entity.moto.Vehicle
import com.telrotra.android.ride.presentation.moto.OnMapEventListener
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.step
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationType
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.turf.TurfJoins
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Seconds getQueriedFeatures waits for the render-thread query before it returns whatever list it
 * holds, which is empty if the callback has not run yet.
 */
internal const val LOCK_DURATION = 2L

/**
 * One instance holds the state for one map: the last vehicle collection, the region map, the
 * region annotation manager and the latest geofence hits. Callers pass the Style or MapboxMap into
 * each method.
 */
class VehicleManager constructor(private val application: Application)  {

    companion object {
        private const val VEHICLE_SOURCE_ID = "vehicle-source"
        private const val VEHICLE_LAYER_ID = "vehicle-layer"
        private const val INFO_LAYER_ID = "info-pop-up-layer"
        private const val CIRCLE_LAYER_ID = "circle-layer"
        private const val SELECTED_VEHICLE_SOURCE_ID = "selected-vehicle-source"
        private const val SELECTED_VEHICLE_LAYER_ID = "selected-vehicle-layer"
        private const val SINGLE_VEHICLE_SOURCE_ID = "single-vehicle-source"
        private const val SINGLE_VEHICLE_LAYER_ID = "single-vehicle-layer"
        private const val POLYGON_LAYER_ID = "polygon-layer"

        /**
         * Zoom thresholds used by the layer filters: vehicle icons appear from SCOOTER_ZOOM,
         * circles fill the band from MEDIUM_ZOOM up to SCOOTER_ZOOM, and region icons show only
         * below MEDIUM_ZOOM.
         */
        private const val SCOOTER_ZOOM = 12
        private const val HIGH_ZOOM = 14
        private const val ULTRA_HIGH_ZOOM = 16
        private const val MEDIUM_ZOOM = 10

        /**
         * Vehicle icon scale at ULTRA_HIGH_ZOOM, and also the fixed scale of the in-ride marker;
         * the initial size applies at SCOOTER_ZOOM.
         */
        private const val BASE_VEHICLE_FINAL_SIZE = 0.9
        private const val BASE_VEHICLE_INITIAL_SIZE = 0.5f
        private const val BASE_CIRCLE_INITIAL_RADIUS = 4f
        private const val BASE_CIRCLE_STROKE_WIDTH = 2f
        private const val BASE_CIRCLE_STROKE_COLOR = "#ffffff"
    }


    private var onMapEventListener: OnMapEventListener? = null
    /**
     * Last collection accepted by addVehicleLayer. It is cleared on onDestroy and when a ride
     * starts, so the next addVehicleLayer call is not skipped as a duplicate.
     */
    private var vehicleGeoJson: FeatureCollection? = null
    /**
     * Regions keyed by the geofence string that polygon features carry in their geofence property;
     * set only through showRegions.
     */
    var regionMap: HashMap<String, Region>? = null
        private set

    /**
     * Manager for region icons; it stays null until onCreate runs with a non-null MapView.
     */
    private var regionManager: PointAnnotationManager? = null

    /**
     * Features hit by the latest getGeofence query, first entry topmost. isInGeofence reads them,
     * so it reflects the last getCurrentRegion lookup rather than a fresh query.
     */
    private var latestFeatures: MutableList<Feature> = mutableListOf()

    var userLocation: Point? = null
        set(value) {
            // Null assignments are ignored, so the last known location stays usable by
            // getCurrentRegion(map).
            if (value == null) return
            field = value
        }

    /**
     * Must run before showRegions or onMapIdle can place region icons, because every annotation
     * goes through the manager created here.
     */
    fun onCreate(mapView: MapView?, mapboxMap: MapboxMap?, cameraAnimatorListener: Animator.AnimatorListener) {
        configureRegionManager(mapView, mapboxMap, cameraAnimatorListener)
    }

    private fun configureRegionManager(
        mapView: MapView?,
        mapboxMap: MapboxMap?,
        cameraAnimatorListener: Animator.AnimatorListener
    ) {
        val annotationPlugin = mapView?.annotations
        // The as? cast leaves regionManager null if the plugin returns another manager type, and
        // every later use is null-guarded.
        val annotationManager = annotationPlugin?.createAnnotationManager(AnnotationType.PointAnnotation, null)
        regionManager =
            (annotationManager as? PointAnnotationManager)

        regionManager?.apply {
            iconAllowOverlap = true
            // The step yields true below MEDIUM_ZOOM and false from it upward, so region icons
            // disappear once the map reaches zoom 10.
            layerFilter = step {
                zoom()
                literal(true)
                stop {
                    literal(MEDIUM_ZOOM.toLong())
                    literal(false)
                }
            }
            // Tapping a region icon flies the camera to it at zoom 11, just past the filter
            // cutoff, so the icons hide and the circle layer becomes visible; returning true
            // consumes the click.
            addClickListener(OnPointAnnotationClickListener { pointAnnotation ->
                mapboxMap?.flyTo(
                    CameraOptions.Builder()
                        .center(pointAnnotation.point)
                        .zoom(MEDIUM_ZOOM + 1.0)
                        .build(),
                    MapAnimationOptions.Builder().duration(1_000L)
                        .animatorListener(cameraAnimatorListener)
                        .build()
                )
                true
            })

        }
    }

    /**
     * Only the stored collection is cleared; sources, layers and annotations stay on the map.
     */
    fun onDestroy(){
        vehicleGeoJson = null
    }

    /**
     * The collection is stored only when the call is not skipped. The source and layers are built
     * only while the vehicle source is absent, so later calls just store the collection for
     * refreshVehicleLayer to push.
     */
    fun addVehicleLayer(vehicleGeoJson: FeatureCollection?, mapboxStyle: Style?) {
        if(vehicleGeoJson != null && !shouldSkipAction(vehicleGeoJson, mapboxStyle)) {
            this.vehicleGeoJson = vehicleGeoJson

            val geoJsonSource = mapboxStyle?.getSourceAs<GeoJsonSource>(VEHICLE_SOURCE_ID)
            if (geoJsonSource == null) {
                addVehicleSource(mapboxStyle, vehicleGeoJson)
            }
        }
    }

    /**
     * Returns true when the style is missing or not loaded, or when the incoming collection equals
     * the stored one. For example, passing the same collection twice on a loaded style returns
     * false the first time and true the second.
     */
    private fun shouldSkipAction(vehicleGeoJson: FeatureCollection?, mapboxStyle: Style?) : Boolean {
        val vehicleNeededChange = if (vehicleGeoJson != null) {
            this.vehicleGeoJson?.equals(vehicleGeoJson) ?: false
        } else false
        return (this.vehicleGeoJson != null && vehicleNeededChange) ||
                mapboxStyle == null ||
                !mapboxStyle.isStyleLoaded
    }

    /**
     * The vehicle source is added before any layer references it, and addSelectedLayer creates the
     * selected source before addInfoLayer puts a layer on it, so these calls must keep this order.
     */
    private fun addVehicleSource(mapboxStyle: Style?, featureCollection: FeatureCollection) {
        if (mapboxStyle == null) return
        val vehicleSource = GeoJsonSource.Builder(VEHICLE_SOURCE_ID).build()
        vehicleSource.featureCollection(featureCollection)
        mapboxStyle.addSource(vehicleSource)
        mapboxStyle.addLayerRelativeToLocation(
            symbolLayer(VEHICLE_LAYER_ID, VEHICLE_SOURCE_ID) {
                // Vehicle icons render only from zoom 12 upward; below that the step yields false.
                filter(
                    Expression.step {
                        zoom()
                        literal(false)
                        stop {
                            literal(SCOOTER_ZOOM.toDouble())
                            literal(true)
                        }
                    }
                )
                // Each feature names its own icon through its icon-image property.
                iconImage(get("icon-image"))
                iconSize(getIconSizeExpression())
                iconAnchor(IconAnchor.CENTER)
                iconAllowOverlap(true)
            }
        )
        addSelectedLayer(mapboxStyle, false)
        addCircleLayer(mapboxStyle)
        addInfoLayer(mapboxStyle)
        addSingleVehicleLayer(mapboxStyle)
    }

    /**
     * Linear scale from 0.5 at zoom 12 to 0.9 at zoom 16; at zoom 14 the icon is 0.7, and outside
     * that range the end values hold.
     */
    private fun getIconSizeExpression(): Expression {
        return Expression.interpolate {
            linear()
            zoom()
            stop {
                literal(SCOOTER_ZOOM.toDouble())
                literal(BASE_VEHICLE_INITIAL_SIZE.toDouble())
            }
            stop {
                literal(ULTRA_HIGH_ZOOM.toDouble())
                literal(BASE_VEHICLE_FINAL_SIZE)
            }
        }
    }

    /**
     * Pushes the stored collection into the existing vehicle source. Does nothing before
     * addVehicleLayer has built the source, or after the collection was cleared.
     */
    fun refreshVehicleLayer(mapboxStyle: Style?) {
        if (mapboxStyle == null) return
        val geoJsonSource =
            mapboxStyle.getSourceAs<GeoJsonSource>(VEHICLE_SOURCE_ID)
        val vehicleGeoJson = this.vehicleGeoJson
        if(vehicleGeoJson != null && geoJsonSource != null)
            geoJsonSource.featureCollection(vehicleGeoJson)
    }

    /**
     * The source starts empty and later receives one feature at a time from
     * refreshSelectedVehicleSource. When the flag is true the layer has no zoom filter; otherwise
     * it shows only from MEDIUM_ZOOM upward.
     */
    private fun addSelectedLayer(mapboxStyle: Style, isMyTelrotra: Boolean) {
        mapboxStyle.addSource(GeoJsonSource.Builder(SELECTED_VEHICLE_SOURCE_ID).build())

        mapboxStyle.addLayer(
            symbolLayer(SELECTED_VEHICLE_LAYER_ID, SELECTED_VEHICLE_SOURCE_ID) {

                // Uses each feature's icon-image-selected property, scaled from 0.6 to 1.0 so it
                // stays larger than the normal icon at the same zoom; at zoom 14, for example, 0.8
                // against 0.7.
                iconImage(get("icon-image-selected"))
                iconAnchor(IconAnchor.CENTER)
                iconSize(Expression.interpolate {
                    linear()
                    zoom()
                    stop {
                        literal(SCOOTER_ZOOM.toDouble())
                        literal(0.6)
                    }
                    stop {
                        literal(ULTRA_HIGH_ZOOM.toDouble())
                        literal(1.0)
                    }
                })
                iconAllowOverlap(true)
                if (!isMyTelrotra) {
                    filter(step {
                        zoom()
                        literal(false)
                        stop {
                            literal(MEDIUM_ZOOM.toLong())
                            literal(true)
                        }
                    })
                }
            }
        )
    }

    /**
     * In-ride marker layer shown from MEDIUM_ZOOM upward; its icon, size and anchor are set later
     * in updateSelectedVehicleLayer.
     */
    private fun addSingleVehicleLayer(
        mapboxStyle: Style
    ) {
        mapboxStyle.addSource(GeoJsonSource.Builder(SINGLE_VEHICLE_SOURCE_ID).build())
        mapboxStyle.addLayer(
            symbolLayer(SINGLE_VEHICLE_LAYER_ID, SINGLE_VEHICLE_SOURCE_ID) {
                filter(step {
                    zoom()
                    literal(false)
                    stop {
                        literal(MEDIUM_ZOOM.toLong())
                        literal(true)
                    }
                })
            }
        )
    }

    /**
     * Reads the selected-vehicle source, so the pop-up sits on the same feature, offset 46 units
     * upward. Which features pass is decided by PolyUtils.infoPopFilter.
     */
    private fun addInfoLayer(mapBoxStyle: Style) {
        mapBoxStyle.addLayer(symbolLayer(
            INFO_LAYER_ID,
            SELECTED_VEHICLE_SOURCE_ID
        ) {
            iconAnchor(IconAnchor.CENTER)
            iconOffset(listOf(0.0, -46.0))
            iconAllowOverlap(true)
            filter(PolyUtils.infoPopFilter(false))
        })
    }

    /**
     * Coloured dots from each feature's circle_color property, drawn from the same vehicle source.
     * The filter is true only for zoom in [10, 12), so dots hand over to icons where the vehicle
     * layer turns on: zoom 11 shows dots and zoom 12 shows icons.
     */
    private fun addCircleLayer(mapboxStyle: Style) {
        mapboxStyle.addLayerRelativeToLocation(
            circleLayer(
                CIRCLE_LAYER_ID,
                VEHICLE_SOURCE_ID
            ) {
                circleColor(get("circle_color"))
                circleRadius(BASE_CIRCLE_INITIAL_RADIUS.toDouble())
                circleStrokeColor(BASE_CIRCLE_STROKE_COLOR)
                circleStrokeWidth(BASE_CIRCLE_STROKE_WIDTH.toDouble())
                filter(step {
                    zoom()
                    literal(false)
                    stop {
                        literal(MEDIUM_ZOOM.toDouble())
                        literal(true)
                    }
                    stop {
                        literal(SCOOTER_ZOOM.toDouble())
                        literal(false)
                    }
                })
            }
        )
    }

    /**
     * With an id, a bitmap and a feature, registers the bitmap as a style image under the id,
     * points the info layer at it and sets vehicle-route-loaded to true. With only a feature, sets
     * that property to false. In both cases the feature becomes the only content of the selected
     * source.
     */
    fun showInfoWindow(id: String?, bitmap: Bitmap?, selectedFeature: Feature?, mapboxStyle: Style?, zoomLevel: Double) {
        if(mapboxStyle == null || !mapboxStyle.isStyleLoaded) return

        if (id != null && bitmap != null && selectedFeature != null) {
            mapboxStyle.addImage(id, bitmap)
            updateInfoLayer(
                mapboxStyle,
                selectedFeature.getNumberProperty("discount")?.toDouble(),
                id,
                zoomLevel
            )
            // This changes the caller's feature object before it is written into the source.
            selectedFeature.addBooleanProperty("vehicle-route-loaded", true)
            refreshSelectedVehicleSource(selectedFeature, mapboxStyle)
        } else if (selectedFeature != null) {
            selectedFeature.addBooleanProperty("vehicle-route-loaded", false)
            refreshSelectedVehicleSource(selectedFeature, mapboxStyle)
        }
    }

    /**
     * When the feature has a discount, the pop-up sits higher: its y offset is -56 times the
     * factor instead of -46. With a factor of 1, for example, that gives -56 or -46.
     */
    private fun updateInfoLayer(mapboxStyle: Style, discountValue: Double?, id: String, zoomLevel: Double) {
        val infoLayer = mapboxStyle.getLayerAs<SymbolLayer>(
            INFO_LAYER_ID
        ) ?: return

        val offSetFactor = PolyUtils.calculateOffset(zoomLevel)
        // The builder calls return the layer, so with a discount the -56 offset and the image are
        // applied, and the method returns before the -46 line.
        if (discountValue != null &&
            infoLayer.iconOffset(listOf(0.0, -56.0 * offSetFactor)).iconImage(id) != null
        ) return

        infoLayer.iconOffset(listOf(0.0, -46.0 * offSetFactor)).iconImage(id)
    }

    /**
     * feature() replaces the whole source content, so the selected source shows at most one
     * vehicle at a time.
     */
    private fun refreshSelectedVehicleSource(feature: Feature?, mapboxStyle: Style) {
        val geoJsonSource =
            mapboxStyle.getSourceAs<GeoJsonSource>(SELECTED_VEHICLE_SOURCE_ID)

        if (geoJsonSource != null && feature != null)
            geoJsonSource.feature(feature)
    }

    /**
     * Without replace, the first non-null map is kept and later calls are ignored; with replace,
     * the map is swapped and its images are loaded again. Passing null with replace clears the
     * map, and no images load.
     */
    fun showRegions(regionMap: HashMap<String, Region>?, style: Style?, replace: Boolean) {
        if(this.regionMap != null && !replace) return
        this.regionMap = regionMap
        loadRegionImagesToMap(style)
    }

    /**
     * Needs both the single-vehicle and the vehicle source, so nothing happens until
     * addVehicleLayer has built them.
     */
    fun vehicleInRide(style: Style?, vehicle: Vehicle?, paused: Boolean) {
        if (style == null) return
        val singleVehicleGeoJsonSource = style.getSourceAs<GeoJsonSource>(SINGLE_VEHICLE_SOURCE_ID)
        val vehicleGeoJsonSource = style.getSourceAs<GeoJsonSource>(
            VEHICLE_SOURCE_ID
        )

        if (singleVehicleGeoJsonSource != null && vehicleGeoJsonSource != null) {
            updateSelectedVehicleLayer(style, paused, vehicle, singleVehicleGeoJsonSource, vehicleGeoJsonSource)
        }
    }

    private fun updateSelectedVehicleLayer(
        style: Style,
        paused: Boolean,
        vehicle: Vehicle?,
        source: GeoJsonSource,
        vehicleSource: GeoJsonSource
    ) {
        val singleVehicleLayer = style.getLayerAs<SymbolLayer>(
            SINGLE_VEHICLE_LAYER_ID
        )
        singleVehicleLayer?.apply {
            // A paused ride uses the feature's pausedImage property; otherwise it uses the same
            // icon-image as the regular layer, at the fixed size 0.9.
            iconImage(get(if (paused) "pausedImage" else "icon-image"))
            iconSize(BASE_VEHICLE_FINAL_SIZE)
            iconAnchor(IconAnchor.CENTER)
            iconAllowOverlap(true)
        }
        val vehicleFeature = MapboxUtils.featureFromVehicle(vehicle)
        // Both sources are reduced to the riding vehicle's feature, which hides every other
        // vehicle.
        source.feature(vehicleFeature)
        vehicleSource.feature(vehicleFeature)
        // With the stored collection cleared, refreshVehicleLayer has nothing to restore, and the
        // next addVehicleLayer call is not treated as a duplicate.
        vehicleGeoJson = null
    }

    /**
     * Empties only the in-ride source. The regular vehicle source keeps the ride vehicle until
     * refreshVehicleLayer writes a stored collection again.
     */
    fun vehicleNotInRide(style: Style?) {
        if (style == null) return
        val singleVehicleGeoJsonSource =
            style.getSourceAs<GeoJsonSource>(SINGLE_VEHICLE_SOURCE_ID)
                ?: return
        singleVehicleGeoJsonSource.featureCollection(FeatureCollection.fromFeatures(arrayListOf()))
    }

    /**
     * At zoom 10 or more, finds the polygon under the camera centre and reports its region to the
     * listener only when the region carries a message. If the annotation manager is empty while
     * regions are known, region images are loaded again. Any early return in the first block also
     * skips that reload.
     */
    fun onMapIdle(map: MapboxMap?){
        if(map == null) return

        val cameraState = map.cameraState
        if(cameraState.zoom >= 10){
            // Rendered-feature queries take screen coordinates, so the camera centre is converted
            // to a pixel first.
            val screenCoordinate: ScreenCoordinate = map.pixelForCoordinate(cameraState.center)
            val geofence = getCameraGeofence(screenCoordinate, map) ?: return
            val regionMapValue = regionMap
            if (regionMapValue != null) {
                val region = regionMapValue[geofence] ?: return
                if (region.message == null) return

                onMapEventListener?.onRegionError(region)
            }
        }

        // When the manager or its annotations are null, the comparison is false and nothing loads.
        if(regionManager?.annotations?.isEmpty() == true && regionMap != null){
            val style = map.getStyle()
            loadRegionImagesToMap(style)
        }

    }

    /**
     * Does the same lookup as getCameraGeofence but also records every hit in latestFeatures. An
     * empty result records nothing, so the older hits remain.
     */
    private fun getGeofence(screenCoordinate: ScreenCoordinate, map: MapboxMap): String? {
        val features = (getQueriedFeatures(map, screenCoordinate, POLYGON_LAYER_ID))

        return if (features.isEmpty()) {
            null
        } else {
            latestFeatures = features.map { it.feature }.toMutableList()//getting highest feature at index [0]
            features[0].feature.getStringProperty("geofence")
        }
    }

    /**
     * Leaves latestFeatures untouched, so camera-idle checks do not change what isInGeofence
     * reads.
     */
    private fun getCameraGeofence(screenCoordinate: ScreenCoordinate, map: MapboxMap): String? {
        val features = (getQueriedFeatures(map, screenCoordinate, POLYGON_LAYER_ID))

        return if (features.isEmpty()) {
            null
        } else {
            features[0].feature.getStringProperty("geofence")
        }
    }

    /**
     * Scans the cached hits from the last getGeofence call instead of running a new query; the map
     * is only checked for null, and a null or empty id returns false.
     */
    fun isInGeofence(map: MapboxMap?, vehicleGeofence: String?): Boolean {
        if (map == null || vehicleGeofence == null || vehicleGeofence.isEmpty()) return false
        if (latestFeatures.size == 0) return false
        for (index in 0 until latestFeatures.size) {
            if (latestFeatures[index].getStringProperty("geofence") == vehicleGeofence)
                return true
        }
        return false
    }



    private fun loadRegionImagesToMap(style: Style?){
        if(style == null) return
        loadRegionImages(style)
    }



    /**
     * Glide loads each region image asynchronously. On success the image is added to the style
     * under the region.image string, and one annotation is created at the region centre, anchored
     * at its bottom.
     */
    private fun loadRegionImages(style: Style) {
        regionMap?.let {
            for (region in it.values) {
                val regionImage = region.image ?: continue

                GlideApp.with(application)
                    .load(regionImage)
                    .into(object : CustomTarget<Drawable>(){
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // If the style already holds this image, the callback stops here, so
                            // repeated loads on the same style add no second annotation for that
                            // region.
                            if(style.getStyleImage(regionImage) != null) return
                            style.addImage(regionImage, resource.toBitmap())
                            //Add the Point Annotation
                            val pointAnnotationOptions = PointAnnotationOptions()
                                .withGeometry(Point.fromLngLat(region.center.lon, region.center.lat))
                                .withIconImage(regionImage)
                                .withIconSize(0.8)
                                .withIconAnchor(IconAnchor.BOTTOM)

                            regionManager?.create(pointAnnotationOptions)
                        }

                    })
            }
        }
    }



    fun createMyTelrotraEnvironment(style: Style?) {
        if (style == null) return
        addSelectedLayer(style, true)
        addInfoLayer(style)
    }

    fun getCurrentRegion(map: MapboxMap?): Region? {
        return getCurrentRegion(map, userLocation)
    }

    /**
     * Returns null when the point is inside a zero-speed red zone, has no polygon under it, or has
     * a geofence missing from regionMap.
     */
    fun getCurrentRegion(map: MapboxMap?, point: Point?): Region? {
        val geofence = getValidGeofence(map, point) ?: return null
        return if(regionMap != null && regionMap!!.containsKey(geofence)) regionMap!![geofence] else null
    }

    /**
     * First queries polygon features at the point that pass PolyUtils.inRedZone. For each one
     * whose speed property is 0, a TurfJoins containment test on its Polygon or MultiPolygon
     * decides, and a hit means no valid geofence. In every other case, including red zones with
     * non-zero or missing speed, the plain polygon query decides.
     */
    private fun getValidGeofence(mapboxMap: MapboxMap?, latLng: Point?): String? {
        if (mapboxMap == null) return null
        if (latLng == null) return null

        // Rendered queries see only drawn features, so a point outside the viewport finds no
        // polygon and yields null.
        val pixel: ScreenCoordinate = mapboxMap.pixelForCoordinate(latLng)
        val redZoneFeatures = getQueriedFeatures(
            mapboxMap, pixel, POLYGON_LAYER_ID, PolyUtils.inRedZone()
        )

        return if (redZoneFeatures.isEmpty()) {
            getGeofence(pixel, mapboxMap)
        } else {
            for (queriedFeature in redZoneFeatures) {
                val speed = queriedFeature.feature.getNumberProperty("speed")
                if (speed != null && speed.toDouble() == 0.0 ) {
                    if (queriedFeature.feature.geometry() is Polygon) {
                        val polygon = queriedFeature.feature.geometry() as Polygon
                        if (TurfJoins.inside(latLng, polygon)) {
                            return null
                        }
                    }
                    if (queriedFeature.feature.geometry() is MultiPolygon) {
                        val multiPolygon = queriedFeature.feature.geometry() as MultiPolygon
                        if (TurfJoins.inside(latLng, multiPolygon)) {
                            return null
                        }
                    }
                }
            }
            getGeofence(pixel, mapboxMap)
        }
    }

    fun setOnMapEventListener(onMapEventListener: OnMapEventListener?) {
        this.onMapEventListener = onMapEventListener
    }


    /**
     * Blocks the calling thread until the render-thread callback counts the latch down or
     * LOCK_DURATION passes; on timeout it returns the empty default. A null mapboxMap also returns
     * empty, but only after the full wait, since nothing counts the latch down.
     */
    private fun getQueriedFeatures(
        mapboxMap: MapboxMap?,
        pixel: ScreenCoordinate,
        layerId: String,
        filter: Expression? = null
    ): List<QueriedFeature> {
        val lock = CountDownLatch(1)
        var queriedFeatures: List<QueriedFeature> = listOf()
        // the query runs on the render thread; wait at most two seconds for its result
        mapboxMap?.executeOnRenderThread {
            // Only the given layer is queried, optionally narrowed by filter, and an error result
            // becomes an empty list.
            mapboxMap.queryRenderedFeatures(
                RenderedQueryGeometry(pixel),
                RenderedQueryOptions(
                    listOf(layerId),
                    filter
                )
            ) { expected ->
                queriedFeatures = expected.value ?: listOf()
                lock.countDown()
            }
        }
        lock.await(LOCK_DURATION, TimeUnit.SECONDS)
        return queriedFeatures
    }


}
