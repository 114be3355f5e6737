/*
 * Data binding adapters and scroll helpers for BaseRecyclerView. The two binding adapters pass
 * list data, an item handler and a layout selector to setupAdapter, and one of them also passes a
 * RemoteConfig. smoothScrollTo builds a LinearSmoothScroller whose snap side, end offset and pace
 * come from its arguments, then hands it to the layout manager. showHorizontalItemAtPosition
 * compares the target with the visible range to pick a scroll direction, then calls smoothScrollTo
 * with a matching offset and pace.
 */
package com.telrotra.android.core.ui.databinding

import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.core.shared.remoteConfig.RemoteConfig

/**
 * With requireAll set, data binding uses this adapter only when all three attributes appear in the
 * layout; null items and handler are passed on unchanged.
 */
@BindingAdapter(value = ["bindItems", "bindItemHandler", "bindItemLayout"], requireAll = true)
fun <T : BaseItem> BaseRecyclerView.bindSingleItem(
        items: List<T>?,
        handler: BaseItemHandler<T>?,
        itemLayout: ((BaseItem) -> Int)) {

    setupAdapter(items, handler, itemLayout)
}

/**
 * Data binding picks this adapter instead of bindSingleItem when bindItemRemoteConfig is also set.
 */
@BindingAdapter(value = ["bindItems", "bindItemHandler", "bindItemLayout", "bindItemRemoteConfig"], requireAll = true)
fun <T : BaseItem> BaseRecyclerView.bindItemsWithRemoteConfig(
    items: List<T>?,
    handler: BaseItemHandler<T>?,
    itemLayout: ((BaseItem) -> Int),
    remoteConfig: RemoteConfig?
) {
    setupAdapter(items, handler, itemLayout, remoteConfig)
}

/**
 * offset is added to the distance the scroller computes, so a positive value moves the item's
 * resting place that many pixels toward the end. speed multiplies the time per pixel, so 4f
 * scrolls four times slower and 0.25f four times faster.
 */
fun BaseRecyclerView.smoothScrollTo(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START,
        offset: Int = 0,
        speed: Float = 1f
) {
    if (position == RecyclerView.NO_POSITION) {
        return
    }

    // With no layout manager, the safe call makes this a no-op.
    layoutManager?.startSmoothScroll(object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = snapMode

        override fun getHorizontalSnapPreference(): Int = snapMode

        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int =
                super.calculateDyToMakeVisible(view, snapPreference) + offset

        override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int =
                super.calculateDxToMakeVisible(view, snapPreference) + offset

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                super.calculateSpeedPerPixel(displayMetrics) * speed
    }.apply { targetPosition = position })
}

fun BaseRecyclerView.showHorizontalItemAtPosition(position: Int, speed: Float) {
    if (position == RecyclerView.NO_POSITION) {
        return
    }
    val manager = layoutManager
    if (manager is LinearLayoutManager) {
        val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = manager.findLastCompletelyVisibleItemPosition()
        // A fully visible target needs no scroll; for example, with items 2..5 fully visible,
        // position 3 returns here.
        if (position in firstPosition..lastPosition) {
            return
        }
        // Each branch scrolls only if the target's view holder is already laid out, and otherwise
        // does nothing. Targets before the visible range snap to the start at a fixed factor of 4,
        // so the speed argument is not used here.
        if (position < firstPosition) {
            findViewHolderForAdapterPosition(position)?.itemView?.let {
                smoothScrollTo(position, speed = 4f)
            }
        } else {
            findViewHolderForAdapterPosition(position)?.itemView?.let {
                // This lines the item's end up with paddingEnd. Example: list width 1080, item
                // width 300, paddings 16/16 gives offset 748, so the item spans 764..1064 wherever
                // the list sits in its parent.
                smoothScrollTo(position,
                        offset = width - (it.width + paddingEnd + paddingStart),
                        speed = speed / 4)
            }
        }
    }
}
