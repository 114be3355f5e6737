/*
 * Wraps one Mapbox geojson Point as a BaseParams, exposed as the point property.
 */
package com.telrotra.android.kitchen.params.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.mapbox.geojson.Point

class LocationParams(val point: Point): BaseParams
