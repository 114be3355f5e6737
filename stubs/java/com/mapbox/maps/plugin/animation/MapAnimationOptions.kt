// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry). No renderer:
// the map keeps camera, style, layers, sources and annotations as state (see MapView).
package com.mapbox.maps.plugin.animation

import android.animation.Animator

class MapAnimationOptions private constructor(
    val duration: Long?,
    val animatorListener: Animator.AnimatorListener?
) {
    class Builder {
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun duration(duration: Long): Builder = apply { this.duration = duration }


        fun animatorListener(animatorListener: Animator.AnimatorListener): Builder =
            apply { this.animatorListener = animatorListener }

        fun build(): MapAnimationOptions = MapAnimationOptions(duration, animatorListener)
    }

    companion object {
        @JvmStatic
        fun mapAnimationOptions(block: Builder.() -> Unit): MapAnimationOptions = Builder().apply(block).build()
    }
}
