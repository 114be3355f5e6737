// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData

fun interface OnCameraChangeListener {
    fun onCameraChanged(eventData: CameraChangedEventData)
}
