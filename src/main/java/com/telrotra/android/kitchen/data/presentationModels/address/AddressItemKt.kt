@file:JvmName("AddressItemKt")

package com.telrotra.android.kitchen.data.presentationModels.address

import com.mapbox.geojson.Point

fun AddressItem.toLatLong(): Point = Point.fromLngLat(lon, lat)

/**
 * True only for a list holding just the NO_RESULTS placeholder; an empty list gives false.
 */
fun List<AddressItem>.hasNoResults(): Boolean = (size == 1) && get(0).type == AddressType.NO_RESULTS
