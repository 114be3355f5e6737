/*
 * Context helpers that read bitmaps from app-private files, open private output files, turn
 * drawables into bitmaps, resolve strings by key and parse colours. Most of them return null or a
 * default value instead of throwing.
 */
package com.telrotra.android.core.shared.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.telrotra.android.core.common.utils.AppUtils
import com.lokalise.sdk.LokaliseResources
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import timber.log.Timber

fun Context.getBitmapFromFile(fileName: String): Bitmap? {
    var bitmap: Bitmap? = null
    // Any failure, such as a missing file, is only logged, so null is returned.
    try {
        val fis: FileInputStream = this.openFileInput(fileName)
        bitmap = BitmapFactory.decodeStream(fis)
        fis.close()
    } catch (e: Exception) {
        Timber.d(e)
    }
    return bitmap
}

@Throws(FileNotFoundException::class)
fun Context.fileOutput(fileName: String): FileOutputStream {
    return this.openFileOutput(fileName, Context.MODE_PRIVATE)
}

fun Context.getDrawableAsBitmap(@DrawableRes drawableId: Int): Bitmap? {
    return AppCompatResources.getDrawable(this, drawableId)?.toBitmap()
}

fun Context.getStringValueById(key: String, defaultValue: String): String {
    // The lookup order is a local string resource by name, then Lokalise, then defaultValue. If
    // the first lookup throws, it retries from Lokalise.
    return try {
        AppUtils.getStringResourceByName(this, key)
            ?: LokaliseResources(this).getString(key) ?: defaultValue
    } catch (e: Exception) {
        LokaliseResources(this).getString(key) ?: defaultValue
    }
}
fun Context.parseColor(
    color: String? = null,
    @ColorRes defaultColor: Int
): Int {
    // A null or blank string, or one that Color.parseColor rejects, such as "red-ish", yields the
    // default colour resource.
    return try {
        if (color.isNullOrBlank())
            ContextCompat.getColor(this, defaultColor)
        else
            Color.parseColor(color)
    } catch (e: Exception) {
        ContextCompat.getColor(this, defaultColor)
    }
}
