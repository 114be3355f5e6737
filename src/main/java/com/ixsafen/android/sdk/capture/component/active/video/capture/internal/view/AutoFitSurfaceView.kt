package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import kotlin.math.roundToInt

/**
 * A [SurfaceView] that can be adjusted to a specified aspect ratio.
 */
internal class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    /**
     * Preview width over height. 0 means unset, so onMeasure keeps the sizes from the measure
     * specs.
     */
    private var aspectRatio = 0f

    /**
     * Sets the aspect ratio for this view and the fixed size of its surface. The size of the view
     * will be measured based on the ratio calculated from the parameters.
     *
     * @param width  Horizontal size
     * @param height Vertical size
     */
    private fun setAspectRatio(width: Int, height: Int) {
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height
        // The surface buffer gets the exact preview size, while requestLayout re-measures the view
        // with the new ratio.
        holder.setFixedSize(width, height)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        Log.d(TAG, "Measured dimensions set: $width x $height")

        // If aspect ratio is defined, adjust the width or the height (whichever needs to be adjusted).
        if (aspectRatio != 0f) {
            // Check if the current aspect ratio is flipped (width and height).
            val measureAR =
                if (width > height) aspectRatio else 1 / aspectRatio
            // Grows one side so the view covers the spec rather than fitting inside it. For
            // example, a 640x480 preview (ratio 1.33) in a 1080x1920 portrait spec uses 0.75;
            // since 1080 < 1920 * 0.75 = 1440, the width becomes 1440.
            if (width < height * measureAR) {
                width = (height * measureAR).roundToInt()
            } else {
                height = (width / measureAR).roundToInt()
            }
            Log.d(TAG, "New dimensions set: $width x $height")
        }
        setMeasuredDimension(width, height)
    }

    fun setup(previewSize: Size, onSurfaceViewConfigured: () -> Unit) {
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Runs on every surface creation, so the ratio and the callback are applied again
                // whenever the surface is recreated.
                configurePreviewSurfaceView(previewSize, onSurfaceViewConfigured)
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int,
            ) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
    }

    private fun configurePreviewSurfaceView(previewSize: Size, onSurfaceViewConfigured: () -> Unit) {
        Log.d(TAG, "previewSurfaceView size: ${width} x ${height}")
        Log.d(TAG, "Selected preview size: $previewSize")

        setAspectRatio(previewSize.width, previewSize.height)
        onSurfaceViewConfigured()
    }

    companion object {
        private const val TAG = "AutoFitSurfaceView"
    }
}
