/*
 * Full-screen activity that places a new KitchenFeedFragment in its fragment container through the
 * base activity's navigation helper. As an OnKitchenDataChanged listener, it receives scroll
 * progress in onScroll and turns it into a colour between the core white and black resources. That
 * colour is passed to setBadgeDrawableColor, which applies it to the badge drawable when one is
 * held.
 */
package com.telrotra.android.kitchen.presentation.ui.feed

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.telrotra.android.core.common.utils.BadgeDrawerArrowDrawable
import com.telrotra.android.core.presentation.main.OnKitchenDataChanged
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityKitchenFeedBinding

class KitchenFeedActivity :
    ModuleBaseActivity<ActivityKitchenFeedBinding>(R.layout.activity_kitchen_feed),
    OnKitchenDataChanged {

    private var badgeDrawable: BadgeDrawerArrowDrawable? = null
    private var tab2colorProgress: Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            KitchenFeedFragment.newInstance()
        )
    }

    /**
     * The value is the blend ratio for ColorUtils.blendARGB. At 0 the result is the white
     * resource, at 1 the black one, and at 0.5 each channel is an even mix of the two.
     */
    override fun onScroll(value: Float) {
        tab2colorProgress = value
        val animatedColor = ColorUtils.blendARGB(
            ContextCompat.getColor(this, com.telrotra.android.core.R.color.white),
            ContextCompat.getColor(this, com.telrotra.android.core.R.color.black),
            value
        )
        setBadgeDrawableColor(animatedColor)
    }

    /**
     * Update the color of the badge drawable
     *
     * @param color the color to set to the badge drawable
     */
    private fun setBadgeDrawableColor(color: Int) {
        // The ?.apply skips the update entirely while badgeDrawable is null.
        badgeDrawable?.apply {
            setColor(color)
        }
    }

    companion object {
        const val CATEGORY_ID = "category_id"
    }
}
