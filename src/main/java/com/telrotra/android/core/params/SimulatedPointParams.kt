/*
 * Use-case parameter wrapping a single Mapbox Point for simulation.
 */
package com.telrotra.android.core.params

import com.telrotra.android.core.shared.usecase.BaseParams
import com.mapbox.geojson.Point

class SimulatedPointParams(
    val point: Point
) : BaseParams
