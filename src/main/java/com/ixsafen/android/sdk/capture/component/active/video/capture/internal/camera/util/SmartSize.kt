package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util

import android.graphics.Rect
import android.graphics.RectF
import android.util.Size

/** A size that knows its long and short side, so it can be turned to portrait whatever the sensor gives. */
internal class SmartSize(width: Int, height: Int) {
    constructor(rect: Rect) : this(rect.width(), rect.height())

    val size = Size(width, height)
    val long = maxOf(width, height)
    val short = minOf(width, height)

    val portrait: SmartSize get() = SmartSize(short, long)

    override fun toString() = "SmartSize(${long}x$short)"
}

internal fun SmartSize.toRectF() = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
