/*
 * Groups small View helpers that share screen size values read once from system resources. The
 * screenshot pair renders a view into a bitmap sized by default to those values, then writes it as
 * a PNG on the IO dispatcher. The dp and px conversions use the system display density, and both
 * getPx forms build on px. The remaining functions adjust a view in place: tint, padding,
 * background colour, focus with delayed keyboard, fade-in and a full-text span.
 */
package com.telrotra.android.core.shared.extensions

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import com.telrotra.android.core.common.custom.CleanableEditText
import com.telrotra.android.core.common.custom.UnlimitedSpan
import com.telrotra.android.core.common.utils.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Both values are read once, when this file's top-level state is first loaded, and don't follow
 * later changes such as rotation.
 */
val screenWidth = Resources.getSystem().displayMetrics.widthPixels
val screenHeight = Resources.getSystem().displayMetrics.heightPixels

@JvmName("currentScreenWidth")
fun getScreenWidth(): Int = screenWidth

@JvmName("currentScreenHeight")
fun getScreenHeight(): Int = screenHeight

/**
 * The bitmap has the requested size, not the view's size. With the defaults on a 1080×2400 screen
 * it holds 1080·2400·4 bytes, about 10 MB. Without a background the whole canvas is filled white.
 * Otherwise only the drawable's own bounds are painted, and the rest stays transparent.
 */
fun View.takeScreenshotOfView(width: Int = screenWidth, height: Int = screenHeight): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    val bgDrawable: Drawable? = this.background
    if (bgDrawable != null) {
        bgDrawable.draw(canvas)
    } else {
        canvas.drawColor(Color.WHITE)
    }
    this.draw(canvas)
    return bitmap
}

/**
 * Exceptions are logged at debug level and not rethrown, so the caller can't tell whether the file
 * was written.
 */
suspend fun View.takeScreenshotAndCompress(fileName: String) {
    withContext(Dispatchers.IO) {
        try {
            val bitmap = this@takeScreenshotAndCompress.takeScreenshotOfView()
            val fileOutputStream = context.fileOutput(fileName)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            // Releasing memory
            bitmap.recycle()
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}

/**
 * Extension property to get device-independent pixels (dp) from int (px).
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Extension property to get pixels (px) from int (dp).
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Pixels (px) from dp, in the call forms getPx(dp) and dp.getPx().
 */
@JvmName("pxFromDp")
fun getPx(dp: Int): Int = dp.px

/**
 * Without the two JvmName values, getPx(dp) and dp.getPx() would both compile to getPx(int) and
 * clash. With a density of 2.75, 10 gives 27, because toInt truncates 27.5.
 */
@JvmName("pxOf")
fun Int.getPx(): Int = px

/**
 * Only the first ImageButton child is padded; if the toolbar has none, nothing happens. The start
 * value is applied as left padding.
 */
fun Toolbar.setHomeIconPadding(start: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    val homeIcon = this.children.find { it is ImageButton }
    homeIcon?.setPadding(start, top, right, bottom)
}

/**
 * color is a resource id, resolved to a colour through the view's context.
 */
fun ImageView.setupImageTint(@ColorRes color: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))

fun View.showKeyboardDelayed(delayTime: Long = 250L) {
    this.postDelayed({ UiUtils.showSoftKeyboard(this) }, delayTime)
}

/**
 * Focus is requested at once, the cursor moves to the end after 200 ms, and the keyboard shows
 * after 250 ms. The text length is read when the post runs.
 */
fun CleanableEditText.initText() {
    this.postDelayed({ setSelection(text?.length ?: 0) }, 200)
    showKeyboardDelayed()
    requestFocus()
}

/**
 * color is a resource id. Backgrounds of any other type, or none, are left unchanged.
 */
fun View.setDrawableColor(color: Int) {
    when (background) {
        is ShapeDrawable -> {
            // cast to 'ShapeDrawable'
            val shapeDrawable = background as ShapeDrawable
            shapeDrawable.paint.color = ContextCompat.getColor(context, color)
        }
        is GradientDrawable -> {
            // cast to 'GradientDrawable'
            val gradientDrawable = background as GradientDrawable
            gradientDrawable.setColor(ContextCompat.getColor(context, color))
        }
        is ColorDrawable -> {
            val colorDrawable = background as ColorDrawable
            colorDrawable.color = ContextCompat.getColor(context, color)
        }
    }
}

fun View.startFadeInAnimation() {
    val anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    // This replaces the platform fade_in duration with one second.
    anim.duration = 1000L
    startAnimation(anim)
}

/**
 * The span covers only the text present now; text set later replaces it without the span.
 */
fun TextView.setUnlimitedSpan() {
    val ss = SpannableString(this.text)
    ss.setSpan(UnlimitedSpan(context), 0, ss.length, 0)
    text = ss
}
