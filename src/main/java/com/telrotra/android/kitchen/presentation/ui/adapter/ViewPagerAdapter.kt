/*
 * Builds pager pages on demand. instantiateItem creates and adds an ImageView and returns that
 * view as the page key, isViewFromObject matches views against that key, and destroyItem removes
 * the view again.
 */
package com.telrotra.android.kitchen.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.getDrawable
import com.telrotra.android.kitchen.common.extensions.loadImage

/**
 * One page per dish image url; each page is a center-cropped ImageView.
 */
class ViewPagerAdapter(private val images: List<String>) : PagerAdapter() {

    /**
     * An empty list gives no pages.
     */
    override fun getCount(): Int = images.size

    /**
     * The key is the view itself, so a page matches only the view created for it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Loads the url at this position with the placeholder drawable. position is below
        // getCount, so the index stays in range.
        imageView.loadImage(images[position], container.context.getDrawable(R.drawable.ic_dish_placeholder))
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the ImageView added in instantiateItem, so the cast holds.
        container.removeView(`object` as View)
    }
}
