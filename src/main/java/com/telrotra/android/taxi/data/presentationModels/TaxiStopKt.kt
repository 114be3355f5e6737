package com.telrotra.android.taxi.data.presentationModels

import com.mapbox.geojson.Point

/**
 * Point.fromLngLat takes longitude first, the reverse of TaxiStop's field order.
 */
fun TaxiStop?.toPoint() = this?.let { Point.fromLngLat(it.longitude, it.latitude) }
