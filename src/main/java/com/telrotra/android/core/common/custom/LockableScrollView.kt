/*
 * NestedScrollView whose scrolling can be locked. While locked it refuses down events and never
 * intercepts, so children receive touches and no drag starts.
 */
package com.telrotra.android.core.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class LockableScrollView(context: Context, attributeSet: AttributeSet?) :
    androidx.core.widget.NestedScrollView(context, attributeSet) {

    var isScrollable: Boolean = true
        /**
         * The value can only be changed through setScrollingEnabled.
         */
        private set

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollable = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is gated. Returning false there means this view gets no more events
        // from that gesture.
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                isScrollable && super.onTouchEvent(ev)
            }
            else -> super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollable && super.onInterceptTouchEvent(ev)
    }
}
