/*
 * Lays out estimate items in a horizontal row, each sized to 60% of the list width. Smooth
 * scrolling takes twice the default time per pixel and snaps the target item to the start edge.
 */
package com.telrotra.android.taxi.presentation.ui

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class EstimateLayoutManager(val context: Context) : LinearLayoutManager(context,
   HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // The width is set as a side effect of the params check, so a 1000 px wide list gives 600
        // px items; returning true accepts any params.
        lp?.width = (width * 0.6).toInt()
        return true
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * 2
            }

            override fun getHorizontalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
