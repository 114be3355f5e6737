// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.attribution

import android.view.Gravity
import com.mapbox.maps.MapView

/** Attribution settings (nothing is drawn). */
class AttributionPlugin {
    var enabled = true
    var position = Gravity.BOTTOM or Gravity.START
    var marginLeft = 0f
    var marginBottom = 0f

    /** The bottom margin in pixels. */
    fun setMarginBottom(marginBottom: Int) {
        this.marginBottom = marginBottom.toFloat()
    }
}

val MapView.attribution: AttributionPlugin
    get() = getPlugin(AttributionPlugin::class.java)
