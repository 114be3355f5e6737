/*
 * Shared data binding adapters turn nullable values into visibility, alpha, enabled state, text
 * and text color. Nulls mostly map to a fixed fallback, such as alpha 0 or a hidden view, rather
 * than being skipped. The two-attribute alpha overloads apply a value only while
 * bindScrollAlphaEnabled is true. bindOnScrolled reports a value from setOnScrollTitleAlpha to a
 * callback on every scroll event.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.animation.LayoutTransition
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrotra.android.core.presentation.loadImageDrawable
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.animateOrderImage
import com.telrotra.android.kitchen.common.extensions.setOnScrollTitleAlpha

@BindingAdapter("bindApiError")
fun bindApiError(textView: TextView, dataError: DataError?) {
    // Only an ApiError is shown; other error kinds and null hide the view and clear its text.
    if (dataError != null && dataError is DataError.ApiError) {
        textView.text = dataError.message
        textView.visibility = View.VISIBLE
    } else {
        textView.visibility = View.GONE
        textView.text = null
    }

}

@BindingAdapter("isVisibleOrGone")
fun View.isVisibleOrGone(visible: String?) {
    visibility = if (visible.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("animateDrawableRes")
fun ImageView.animateDrawableRes(integer: Int?) {
    if (integer == null) {
        return
    }
    // The home drawable is set at once; any other resource is loaded when animateOrderImage
    // starts.
    if (integer == R.drawable.ic_kitchen_home) {
        this.loadImageDrawable(integer)
    } else {
        this.animateOrderImage(onStart = { this.loadImageDrawable(integer) }, onFinish = null)
    }
}

@BindingAdapter("bindAlpha")
fun View.bindAlpha(alphaValue: Float?) {
    // Null means fully transparent.
    alpha = alphaValue ?: 0f
}

@BindingAdapter(value = ["bindAlpha", "bindScrollAlphaEnabled"], requireAll = true)
fun View.bindAlpha(alphaValue: Float?, enabled: Boolean) {
    // When the flag is off, the alpha is left as it is rather than reset.
    if (!enabled) return

    alpha = alphaValue ?: 0f
}


@BindingAdapter("bindInverseAlpha")
fun View.bindInverseAlpha(alphaValue: Float?) {
    // Complements bindAlpha: 0.3 gives 0.7, and null gives fully opaque.
    alpha = if (alphaValue == null) 1f else 1 - alphaValue
}

@BindingAdapter(value = ["bindInverseAlpha", "bindScrollAlphaEnabled"], requireAll = true)
fun View.bindInverseAlpha(alphaValue: Float?, enabled: Boolean) {
    if (!enabled) return

    alpha = if (alphaValue == null) 1f else 1 - alphaValue
}


@BindingAdapter("bindVideo")
fun View.handleVideo(imageUrl: String?) {
    // Clickable and focusable only while a URL is present.
    isClickable = imageUrl.isNullOrEmpty().not()
    isFocusable = imageUrl.isNullOrEmpty().not()
}

@BindingAdapter("sideButton", "rbButton")
fun sideButton(button: Button, list: List<String>, rbButton: String?) {
    button.apply {
        // Enabled only when the list and rbButton are both non-empty.
        isEnabled = !list.isNullOrEmpty() && !rbButton.isNullOrEmpty()
    }
}

@BindingAdapter("animateTextChange")
fun TextView.animateTextChange(text: String?) {
    // Enables animated size changes on the parent's LayoutTransition, if it has one, before the
    // text is swapped.
    val parent = parent as ViewGroup?
    parent?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    this.text = text
}

@BindingAdapter(value = ["initTextColor", "targetTextColor", "progress"], requireAll = true)
fun TextView.animateTextColorChange(initColor: Int, targetColor: Int, progress: Float?) {
    // Both colors are resource ids resolved first, then blended by progress: 0 gives initColor, 1
    // gives targetColor and 0.5 an even mix; null progress counts as 0.
    val c = ColorUtils.blendARGB(
        ContextCompat.getColor(context, initColor),
        ContextCompat.getColor(context, targetColor),
        progress ?: 0F
    )
    setTextColor(c)
}

fun TextView.bindText(prefix: String?, info: String?) {
    // Nothing changes unless both parts are non-empty.
    if (prefix.isNullOrEmpty() || info.isNullOrEmpty()) return
    // Joins the parts as "prefix info" and colors from the first occurrence of info to the end;
    // for example, prefix "Order" and info "12" colors "12".
    val builder = SpannableStringBuilder(prefix).append(" ").append(info)

    // text foreground color change
    builder.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.kitchen_blue)),
        builder.indexOf(info),
        builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = builder
}

@BindingAdapter("bindOnScrolled")
fun RecyclerView.bindOnScrolled(onScrollAlpha: (Float) -> Unit) {
    // The layout manager is cast once, so a LinearLayoutManager must already be set when this
    // binds.
    val layoutManager = layoutManager as LinearLayoutManager
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // On every scroll event the title alpha is computed from the layout manager and passed
            // to onScrollAlpha.
            this@bindOnScrolled.setOnScrollTitleAlpha(layoutManager, onScrollAlpha)
        }
    })
}
