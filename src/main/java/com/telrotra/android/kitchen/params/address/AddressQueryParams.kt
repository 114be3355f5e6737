/*
 * Bundles a query string with a Mapbox Point, used as the proximity location, into one BaseParams.
 */
package com.telrotra.android.kitchen.params.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.mapbox.geojson.Point

class AddressQueryParams(val query: String, val proximityLocation: Point) : BaseParams
