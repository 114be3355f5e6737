/*
 * Helpers that build and update the Mapbox styles for the delivery map and the address maps.
 * initDeliveryMap registers the driver, home and kitchen GeoJSON sources with their icons and
 * symbol layers, plus two info-bubble layers that share the home and kitchen sources. Callers then
 * place markers with createFeature and updateSource, and switch the bubble with updateInfoImage.
 * The bubble images exist only after updateInfoImage runs. The location helpers turn the location
 * indicator layer's stored coordinate into a Point, and setup happens only when the map already
 * has a style.
 */
package com.telrotra.android.kitchen.common.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.google.gson.JsonObject
import com.telrotra.android.core.common.extnFunctions.setLocationAttributes
import com.telrotra.android.core.common.utils.MapboxUtils
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.shared.extensions.getDrawableAsBitmap
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.presentationModels.cart.DeliveryType
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import android.widget.TextView
import com.telrotra.android.kitchen.presentation.adapter.animateTextChange
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar

/**
 * Inflates the delivery info view and renders it to a bitmap. PICKINGUP shows the pickup-ready
 * text, and any other progress, null included, formats time into the placeholder string.
 */
fun Context.createDeliveryWindow(time: String?, progress: OrderProgress?): Bitmap {
    val inflater = LayoutInflater.from(this)
    val view = inflater.inflate(R.layout.view_delivery_info, null)
    view.findViewById<TextView>(R.id.txt_time)?.animateTextChange(if (progress == OrderProgress.PICKINGUP) getString(R.string.delivering_pickup_ready) else getString(R.string.delivery_time_placeholder, time))
    return MapboxUtils.generateSymbol(view)
}

/**
 * Point.fromLngLat takes longitude first, so the arguments are swapped here: createFeature(52.5,
 * 13.4, "home") yields a point with longitude 13.4 and latitude 52.5. The id is also stored in the
 * properties.
 */
fun createFeature(lat: Double, lon: Double, id: String): Feature {
    val prop = JsonObject()
    prop.addProperty("feature_id", id)
    prop.addProperty("feature_lat", lat)
    prop.addProperty("feature_lon", lon)
    return Feature.fromGeometry(Point.fromLngLat(lon, lat), prop, id)
}

/**
 * A null status changes nothing.
 */
fun Style.updateInfoImage(time: String?, status: OrderStatus?, context: Context) {
    if (status == null) {
        return
    }

    val delivery: Bitmap = context.createDeliveryWindow(time, status.status)


    // For DELIVERY the bubble over the home marker is shown and the kitchen one hidden. Every
    // other type gets the reverse.
    val infoIconLayer: Layer? = getLayer("info_pickup")
    infoIconLayer?.visibility(if (status.type == DeliveryType.DELIVERY) Visibility.NONE else Visibility.VISIBLE)

    val infoDeliveryLayer: Layer? = getLayer("info_layer")
    infoDeliveryLayer?.visibility(if (status.type == DeliveryType.DELIVERY) Visibility.VISIBLE else Visibility.NONE)


    // The bitmap is added under the image name that the layer made visible above refers to.
    addImage(if (status.type == DeliveryType.DELIVERY) "info_icon" else "info_pickup_icon", delivery)
}

/**
 * If no GeoJSON source has this id, nothing happens. Otherwise the source's data becomes a
 * one-feature collection, so any earlier features in it are dropped.
 */
fun Style.updateSource(feature: Feature, sourceId: String) {
    val sourceAsync = getSourceAs<GeoJsonSource>(sourceId)

    sourceAsync?.let { source -> feature.toCollection()?.let { source.featureCollection(it) } }
}

/**
 * A null receiver gives null, and a feature gives a collection holding only that feature.
 */
fun Feature?.toCollection(): FeatureCollection? {
    var featureCollection: FeatureCollection? = null
    this?.let { featureCollection = FeatureCollection.fromFeature(it) }
    return featureCollection
}

/**
 * Hides the logo, compass and scale bar, and moves the attribution to the bottom end corner.
 */
fun MapView.configure() {
    logo.enabled = false
    val compassPlugin = compass
    compassPlugin.enabled = false
    compassPlugin.opacity = 0.0f
    compassPlugin.visibility = false
    scalebar.enabled = false
    attribution.position = Gravity.END or Gravity.BOTTOM
}

/**
 * Bitmaps are decoded before the style check. With a null context no icons are added, but the
 * layers are still created.
 */
fun MapboxMap.initDeliveryMap(context: Context?, onStyleReady: (style: Style) -> Unit) {
    val homeBitmap: Bitmap? = context?.getDrawableAsBitmap(R.drawable.ic_home_black_bg)
    val driverBitmap: Bitmap? = context?.getDrawableAsBitmap(R.drawable.ic_delivery_box)
    val kitchenBitmap: Bitmap? = context?.getDrawableAsBitmap(R.drawable.ic_kitchen_home_map)

    // If no style is loaded yet, nothing is set up and onStyleReady is not called.
    getStyle()?.let { style ->
        style.addSource(GeoJsonSource.Builder("address_driver_source").build())
        style.addSource(GeoJsonSource.Builder("address_home_source").build())
        style.addSource(GeoJsonSource.Builder("address_kitchen_source").build())

        // Each bitmap is recycled right after addImage, so it must not be used again afterwards.
        homeBitmap?.let { loadedBitmap -> style.addImage("home_icon", loadedBitmap).also { loadedBitmap.recycle() } }
        kitchenBitmap?.let { loadedBitmap -> style.addImage("kitchen_icon", loadedBitmap).also { loadedBitmap.recycle() } }
        driverBitmap?.let { loadedBitmap -> style.addImage("driver_icon", loadedBitmap).also { loadedBitmap.recycle() } }

        // Layers draw in the order they are added: kitchen, then driver, then home, with the two
        // info layers above all three.
        style.addLayer(symbolLayer("kitchen_layer", "address_kitchen_source") {
            iconImage("kitchen_icon")
            iconAnchor(IconAnchor.CENTER)
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
        })
        style.addLayer(symbolLayer("driver_layer", "address_driver_source") {
            iconImage("driver_icon")
            iconAnchor(IconAnchor.CENTER)
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
        })
        style.addLayer(symbolLayer("home_layer", "address_home_source") {
            iconImage("home_icon")
            iconAnchor(IconAnchor.CENTER)
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
        })


        // This layer reads the home source, so the delivery bubble follows the home marker, drawn
        // 35 pixels above it.
        style.addLayer(symbolLayer("info_layer", "address_home_source") {
            iconImage("info_icon")
            iconOffset(listOf(0.0, -35.0))
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
        })

        // This layer reads the kitchen source, so the pickup bubble sits over the kitchen marker.
        style.addLayer(symbolLayer("info_pickup", "address_kitchen_source") {
            iconImage("info_pickup_icon")
            iconOffset(listOf(0.0, -35.0))
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
        })
        onStyleReady(style)
    }

}

/**
 * Turns off every gesture listed here, so the map stays still around the given address.
 */
fun MapView.initAddressInfoMap(context: Context?, addressFeature: Feature?, onStyleReady: (style: Style) -> Unit) {
    val gestures = gestures
    gestures.rotateEnabled = false
    gestures.pitchEnabled = false
    gestures.pinchToZoomEnabled = false
    gestures.doubleTapToZoomInEnabled = false
    gestures.quickZoomEnabled = false
    gestures.scrollEnabled = false

    val addressBitmap: Bitmap? = context?.getDrawableAsBitmap(R.drawable.ic_home)
    val addressSource = GeoJsonSource.Builder("address-location-source").build()
    // The source gets its data before it is added to the style. A null feature leaves it empty.
    addressFeature.toCollection()?.let { addressSource.featureCollection(it) }

    // As in initDeliveryMap, a map without a loaded style gets no source, layer or callback.
    getMapboxMap().getStyle()?.let { style ->
        style.addSource(addressSource)

        addressBitmap?.let { loadedBitmap ->
            style.addImage("ADDRESS_ICON_NAME", loadedBitmap)
        }
        style.addLayer(symbolLayer("address_layer", "address-location-source") {
            iconImage("ADDRESS_ICON_NAME")
            iconAnchor(IconAnchor.CENTER)
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
        })
        onStyleReady(style)
    }

}

/**
 * Applies the shared location attributes, then reports the indicator's current position.
 */
fun MapView.initAddressPickerMap(onLocationReady: (position: Point) -> Unit) {

    setLocationAttributes()
    val cameraPosition = CameraOptions.Builder()
            .bearing(0.0)
            .build()

    // If the style is not loaded, or the layer is missing or not a LocationIndicatorLayer,
    // onLocationReady is never called.
    val layer: LocationIndicatorLayer? = getMapboxMap().getStyle()?.getLayer("mapbox-location-indicator-layer") as? LocationIndicatorLayer
    val location = layer?.location

    // The indicator location is stored as [latitude, longitude]
    location?.let {
        val position = Point.fromLngLat(it[1], it[0])
        onLocationReady(position)
    }

}


fun MapView.initLocationComponent(context: Context) {
    // Returns before any setup unless fine or coarse location permission has been granted.
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return
    }
    setLocationAttributes()
    val cameraPosition = CameraOptions.Builder()
            .bearing(0.0)
            .build()
}

/**
 * A null map returns at once without calling onLocationReady.
 */
fun MapboxMap?.getLocationFromLayer(onLocationReady: (position: Point) -> Unit) {
    if (this == null) return

    val layer = getStyle()?.getLayer("mapbox-location-indicator-layer") as? LocationIndicatorLayer
    val location = layer?.location
    location?.let {
        // The order is swapped as in initAddressPickerMap: a stored [52.5, 13.4] becomes a point
        // with longitude 13.4 and latitude 52.5.
        val position = Point.fromLngLat(it[1], it[0])
        onLocationReady(position)
    }

}
