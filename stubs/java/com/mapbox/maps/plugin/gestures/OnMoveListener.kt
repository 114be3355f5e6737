// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    /** True when the listener handled the move (the camera then stays). */
    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}
