/*
 * Moves pages sideways against their scroll offset, so titles slide at a slower rate than the
 * swipe.
 */
package com.telrotra.android.core.presentation.subscription

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class TitleTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Example: a page 332 px wide at position 0.5 moves by -100 px.
        page.translationX = -(page.width / DEFAULT_TRANSLATION_FACTOR) * position
    }

    companion object {
        private const val DEFAULT_TRANSLATION_FACTOR = 1.66F
    }

}
