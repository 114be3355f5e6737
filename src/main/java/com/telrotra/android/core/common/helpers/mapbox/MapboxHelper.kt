package com.telrotra.android.core.common.helpers.mapbox

import android.app.Application
import com.telrotra.android.core.R

/**
 * Mapbox services for the ride part (registered in its Koin module). Holds the app's Mapbox access
 * token for the service requests.
 */
class MapboxHelper(private val application: Application) {

    val accessToken: String
        get() = application.getString(R.string.mapbox_access_token)
}
