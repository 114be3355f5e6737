/*
 * Pairs the search query text with a Mapbox Point used for proximity.
 */
package com.telrotra.android.taxi.params

import com.telrotra.android.core.shared.usecase.BaseParams
import com.mapbox.geojson.Point

class StopSearchParam(val query: String, val proximityLocation: Point) : BaseParams
