/*
 * Wraps a single Mapbox Point so it can be passed as BaseParams.
 */
package com.telrotra.android.taxi.params

import com.telrotra.android.core.shared.usecase.BaseParams
import com.mapbox.geojson.Point

class LocationParams(val point: Point) : BaseParams
