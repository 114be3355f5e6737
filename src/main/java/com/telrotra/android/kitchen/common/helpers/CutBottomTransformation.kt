package com.telrotra.android.kitchen.common.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to the target width and keeps its top part: whatever lies below the target
 * height is cut off. The url is part of the cache key.
 */
class CutBottomTransformation(private val url: String?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = outWidth.toFloat() / toTransform.width
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val matrix = Matrix().apply { setScale(scale, scale) }
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + url).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is CutBottomTransformation && other.url == url

    override fun hashCode(): Int = (ID + url).hashCode()

    companion object {
        private const val ID = "com.telrotra.android.kitchen.common.helpers.CutBottomTransformation"
    }
}
