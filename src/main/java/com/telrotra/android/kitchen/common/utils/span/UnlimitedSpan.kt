/*
 * Paints spanned text with a four-color gradient instead of a flat color. The colors are resolved
 * once at construction, while the shader is rebuilt on every draw from the current text size. It
 * implements UpdateAppearance rather than a metric span, so layout is untouched.
 */
package com.telrotra.android.kitchen.common.utils.span

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.core.content.ContextCompat

import com.telrotra.android.kitchen.R

class UnlimitedSpan(context: Context?) : CharacterStyle(), UpdateAppearance {

    /**
     * A null context throws here because of the non-null assertion, even though the parameter type
     * is nullable.
     */
    private val colors: IntArray = intArrayOf(
        ContextCompat.getColor(context!!, R.color.colorUnlimited1),
        ContextCompat.getColor(context, R.color.colorUnlimited2),
        ContextCompat.getColor(context, R.color.colorUnlimited3),
        ContextCompat.getColor(context, R.color.colorUnlimited4)
    )
    /**
     * Color stops paired one to one with colors: 0, 22%, 52% and the end; LinearGradient requires
     * both arrays to have the same length.
     */
    private val positions = floatArrayOf(0f, 0.22f, 0.52f, 1f)

    override fun updateDrawState(paint: TextPaint) {
        paint.style = Paint.Style.FILL
        // Runs vertically from y=30 to textSize times the color count, e.g. 16px text gives 30 to
        // 64; REPEAT tiles the bands beyond that range.
        val shader = LinearGradient(0f, 30f, 0f, paint.textSize * (colors.size), colors, positions, Shader.TileMode.REPEAT)
        val matrix = Matrix()
        // Rotating 90° about the origin turns the vertical gradient into a horizontal one across
        // the text.
        matrix.setRotate(90f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
    }
}
