package com.telrotra.android.taxi.params

import com.mapbox.geojson.Point
import com.telrotra.android.core.shared.usecase.BaseParams

/** The two ends of a taxi route: pickup and destination. */
class TaxiRouteParams(val origin: Point, val destination: Point) : BaseParams
