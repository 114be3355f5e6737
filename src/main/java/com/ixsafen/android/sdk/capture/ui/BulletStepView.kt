/*
 * A horizontal row built in code: a square icon, then a text that takes the remaining width. The
 * icon starts as the bullet drawable; setIcon and setText change the icon and text later.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ixsafen.android.sdk.capture.R

/** One bullet of a [BulletedMessageFragment]: an icon and its text. */
class BulletStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val text = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // This converts 32 dp to pixels; for example, a density of 2.0 gives a 64 px square icon.
        val size = (32 * resources.displayMetrics.density).toInt()
        icon.setImageResource(R.drawable.ixsafen_bullet_icon)
        addView(icon, LayoutParams(size, size))
        // A width of 0 with weight 1 lets the text fill whatever space the icon leaves.
        addView(text, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setIcon(@DrawableRes iconRes: Int) = icon.setImageResource(iconRes)

    fun setText(value: CharSequence) {
        text.text = value
    }
}
