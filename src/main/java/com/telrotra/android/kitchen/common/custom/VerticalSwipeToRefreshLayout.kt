/*
 * Lets a SwipeRefreshLayout give up a gesture that moves sideways, so horizontal scrolling inside
 * it keeps working. The x position is recorded on ACTION_DOWN, and once horizontal travel exceeds
 * the touch slop the gesture is refused until the next ACTION_DOWN.
 */
package com.telrotra.android.kitchen.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class VerticalSwipeToRefreshLayout(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mPrevX = 0f
    private var mDeclined = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val eventCopy = MotionEvent.obtain(event)
                mDeclined = false
                mPrevX = eventCopy.x
                eventCopy.recycle()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(event.x - mPrevX)
                // mDeclined keeps refusing later moves even if the finger returns within the slop.
                if (mDeclined || dx > mTouchSlop) {
                    mDeclined = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
