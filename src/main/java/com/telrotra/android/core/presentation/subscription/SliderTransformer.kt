/*
 * Fades each ViewPager2 page by its distance from the center and shifts it toward the center by
 * its width over 1.8 per page of offset. It also shrinks the page by a scale that depends on which
 * side of center it lies.
 */
package com.telrotra.android.core.presentation.subscription

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1 - abs(position)
        // At position 0.5 this gives 0.85, and at -0.5 it gives 1.15, which the first branch maps
        // to 1 - 0.15 = 0.85, so pages on both sides shrink alike.
        val scaleFactor = DEFAULT_SCALE - SCALE_FACTOR * position
        when {
            position <= 0 -> {
                page.translationX = -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
                page.scaleY = 1 - abs(1f - scaleFactor)
                page.scaleX = 1 - abs(1f - scaleFactor)
            }
            position <= offscreenPageLimit - 1 -> {
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                page.translationX = -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
            }
            else -> {
                page.translationX = -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
                page.scaleX = 1 - abs(scaleFactor)
                page.scaleY = 1 - abs(scaleFactor)
            }
        }
    }

    companion object {
        private const val SCALE_FACTOR = 0.3f
        private const val DEFAULT_TRANSLATION_FACTOR = 1.8f
        private const val DEFAULT_SCALE = 1.0f
    }
}
