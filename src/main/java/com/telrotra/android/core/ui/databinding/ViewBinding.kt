/*
 * Data binding adapters that map layout attributes onto views. They set text and card colours from
 * resource ids or colour strings, visibility from booleans or from whether text is present, images
 * through Glide, the app bar's enabled state, a progress button's loading state and a compound
 * drawable. Each adapter acts only on the view it is bound to and keeps no shared state.
 */
package com.telrotra.android.core.ui.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton
import com.telrotra.android.core.common.utils.GlideApp

@BindingAdapter("android:textColor")
fun TextView.bindTextColor(color: Int) {
    this.setTextColor(ContextCompat.getColor(context, color))
}

/**
 * A null or empty string keeps the current colour; Color.parseColor throws
 * IllegalArgumentException for strings it can't parse, such as "#12".
 */
@BindingAdapter("android:textColor")
fun TextView.bindTextStringColor(color: String?) {
    if (color.isNullOrEmpty()) return
    this.setTextColor(Color.parseColor(color))
}

@BindingAdapter("app:cardBackgroundColor")
fun CardView.cardBackgroundColor(color: String?) {
    if (color.isNullOrEmpty()) return
    this.setCardBackgroundColor(Color.parseColor(color))
}

@BindingAdapter("android:src")
fun ImageView.bindImageSrc(@DrawableRes icon: Int) {
    setImageResource(icon)
}

@BindingAdapter("bindTextWithVisibility")
fun TextView.bindViewTextWithVisibility(text: String?) {
    // Null or empty text removes the view from layout with GONE instead of leaving a blank gap.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

    this.text = text
}

@BindingAdapter("softVisibility")
fun View.bindViewSoftVisibility(softVisibility: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = if (softVisibility) View.VISIBLE else View.INVISIBLE
}

/**
 * With requireAll false, unset attributes arrive as null. The URL takes precedence over the
 * resource id, so if both are set, the URL is loaded.
 */
@BindingAdapter(value = ["loadImageUrl", "loadImageRes", "bindPlaceholder"], requireAll = false)
fun ImageView.loadImageWithFitCenter(imageUrl: String?, imageRes: Int?, drawable: Drawable?) {
    GlideApp.with(context)
            .load(imageUrl ?: imageRes)
            .placeholder(drawable)
            .fitCenter()
            .into(this)
}

@BindingAdapter("textColorFromId")
fun TextView.setTextColorFromId(@ColorRes colorResId: Int) {
    setTextColor(ContextCompat.getColor(context, colorResId))
}

@BindingAdapter("bindElevationAnimation")
fun AppBarLayout.bindElevationAnimation(elevate: Boolean) {

    // post defers the change to a later pass of the view's message queue instead of applying it
    // during binding.
    post { this.isEnabled = elevate }
}

@BindingAdapter(value = ["bindProgress"])
fun ProgressButton.bindProgress(loading: Boolean) {
    showProgress(loading)
}

@BindingAdapter(value = ["bindDrawableStart"])
fun MaterialTextView.bindDrawableStart(drawable: Int) {
    // The zeros leave the other three sides without drawables.
    setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}
@BindingAdapter(value = ["loadImageRes", "bindPlaceholder"], requireAll = false)
fun ImageView.loadImageWithCenterCrop(imageUrl: String?, drawable: Drawable?) {
    GlideApp.with(context)
        .load(imageUrl)
        .placeholder(drawable)
        .centerCrop()
        .into(this)
}

@BindingAdapter("loadDrawableRes")
fun ImageView.loadImageDrawable(drawable: Int?) {

    // Cross-fades from the previous drawable into the newly loaded one.
    GlideApp.with(context)
            .load(drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

@BindingAdapter("android:visibility")
fun bindViewVisibility(view: View, visibility: Boolean) {
    // false hides the view with GONE, so it takes no space.
    view.visibility = if (visibility) View.VISIBLE else View.GONE
}
