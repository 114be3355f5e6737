/*
 * Reads the three head-turn progress colours for the active video capture view from XML
 * attributes, and falls back to library colour resources for any that are not set. The companion
 * invoke lets callers write ActiveVideoCaptureViewStyle(context, attrs) as if calling a
 * constructor. It owns the TypedArray from obtain to recycle.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ixsafen.android.sdk.capture.R

internal data class ActiveVideoCaptureViewStyle(
    @ColorInt var headTurnProgressTrackColor: Int,
    @ColorInt var headTurnProgressFillColor: Int,
    @ColorInt var headTurnProgressCompletedColor: Int,
) {

    companion object {
        /**
         * These are colour resource ids, not colour values. ContextCompat.getColor resolves each
         * one below to pass as the default, and getColor returns it only when the attribute is
         * missing.
         */
        private val DEFAULT_HEAD_TURN_PROGRESS_TRACK_COLOR = R.color.ixsafen_white_15
        private val DEFAULT_HEAD_TURN_PROGRESS_FILL_COLOR = R.color.ixsafen_white
        private val DEFAULT_HEAD_TURN_PROGRESS_COMPLETED_COLOR = R.color.ixsafen_light_green

        @SuppressLint("Recycle")
        internal operator fun invoke(context: Context, attributeSet: AttributeSet?): ActiveVideoCaptureViewStyle {
            // A null attributeSet is accepted, and every getColor below then returns its default.
            val attributeArr: TypedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.IxsafenActiveVideoCaptureView
            )
            val trackColor = attributeArr.getColor(
                R.styleable.IxsafenActiveVideoCaptureView_ixsafenAvcHeadTurnProgressTrackColor,
                ContextCompat.getColor(context, DEFAULT_HEAD_TURN_PROGRESS_TRACK_COLOR)
            )
            val fillColor = attributeArr.getColor(
                R.styleable.IxsafenActiveVideoCaptureView_ixsafenAvcHeadTurnProgressFillColor,
                ContextCompat.getColor(context, DEFAULT_HEAD_TURN_PROGRESS_FILL_COLOR)
            )
            val completedColor = attributeArr.getColor(
                R.styleable.IxsafenActiveVideoCaptureView_ixsafenAvcHeadTurnProgressCompletedColor,
                ContextCompat.getColor(context, DEFAULT_HEAD_TURN_PROGRESS_COMPLETED_COLOR)
            )
            return ActiveVideoCaptureViewStyle(
                trackColor,
                fillColor,
                completedColor
            ).also {
                // The array is recycled only after all three colours have been read into plain
                // ints, because a recycled TypedArray must not be read again.
                attributeArr.recycle()
            }
        }
    }

}
