/*
 * Data-binding adapters that connect layout attributes to view behaviour: scroll-position
 * callbacks, chip selection, text-change callbacks, refresh state, Glide image loading, and Point
 * coordinates shown as text. Generated binding code calls each adapter when its attribute value
 * changes, and the adapters share no state. The adapters that register scroll or text listeners
 * through add… calls attach a new listener on every call, so earlier listeners stay attached. The
 * NestedScrollView variant uses a set… call, which replaces its listener.
 */
package com.telrotra.android.core.presentation

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.CleanableEditText
import com.telrotra.android.core.common.utils.GlideApp
import com.mapbox.geojson.Point

/**
 * Binding adapter that reports on every scroll whether the view can still scroll up.
 */
@BindingAdapter("bindCanScrollVertically")
fun NestedScrollView.bindCanScrollVertically(canScrollVertically: (Boolean) -> Unit) {
    // The inner call with -1 resolves to the view's own canScrollVertically(Int), because the
    // lambda parameter only accepts a Boolean. The -1 asks about upward scrolling, so false means
    // the content is at its top.
    setOnScrollChangeListener { _, _, _, _, _ ->
        canScrollVertically(canScrollVertically(-1))
    }
}

/**
 * Binding adapter that reports on every scroll whether the Recycler View can still scroll up.
 */
@BindingAdapter("bindCanScrollVertically")
fun RecyclerView.bindCanScrollVertically(canScrollVertically: (Boolean) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The this@ label is needed because the lambda parameter shadows the RecyclerView
            // member of the same name.
            canScrollVertically(this@bindCanScrollVertically.canScrollVertically(-1))
        }
    })
}

/**
 * Binding adapter used to mark the tag as selected among the chips.
 */
@BindingAdapter("onSelected")
fun ChipGroup.onSelected(tag: String?) {
    tag?.let {
        // Looks up the chip whose view tag equals the string. A null tag or no match leaves the
        // group unchanged, and a chip that is already checked is not set again.
        findViewWithTag<Chip>(tag)?.takeIf { !it.isChecked }?.apply { isChecked = true }
    }
}

/**
 * Set the [CleanableEditText] clear icon visibility.
 *
 * @receiver clearIcon
 * @param show [Boolean]
 */
@BindingAdapter("bindClearIconVisibility")
fun CleanableEditText.bindClearIconVisibility(show: Boolean) =
    clearIconOnFocusChange(show)

/**
 * Sends the full current text on every edit, from onTextChanged, before the Editable is handed to
 * afterTextChanged.
 */
@BindingAdapter("onTextChange")
fun onTextChange(view: EditText, onQueryChange: (String) -> Unit) {
    view.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onQueryChange(s.toString())
        }
    })
}

/**
 * Sends the full text from afterTextChanged, once the edit is applied to the Editable.
 */
@BindingAdapter("afterTextChange")
fun afterTextChange(view: EditText, onQueryChange: (String) -> Unit) {
    view.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onQueryChange(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

@BindingAdapter("bindRefreshingStatus")
fun SwipeRefreshLayout.bindRefreshingStatus(refreshing: Boolean) {
    isRefreshing = refreshing
}

/**
 * The value is passed to Glide as a resource id, and the image cross-fades in when it is ready.
 */
@BindingAdapter("loadDrawableRes")
fun ImageView.loadImageDrawable(drawable: Int?) {
    GlideApp.with(context)
        .load(drawable)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * With requireAll = false, either attribute may be omitted, and a missing one arrives as null.
 */
@BindingAdapter(
    requireAll = false,
    value = ["loadImageResCenterCrop", "bindPlaceholder"]
)
/**
 * When no placeholder is bound, a ColorDrawable of colorGreyBackground is shown while the URL
 * loads.
 */
fun ImageView.loadImageWithCenterCrop(imageUrl: String?, drawable: Drawable?) {
    GlideApp.with(context)
        .load(imageUrl)
        .placeholder(
            drawable ?: ColorDrawable(
                ContextCompat.getColor(context, R.color.colorGreyBackground)
            )
        )
        .centerCrop()
        .into(this)
}

@BindingAdapter(
    requireAll = false,
    value = ["loadCircleImageResCenterCrop", "bindPlaceholder"]
)
/**
 * Same placeholder rule as the centre-crop adapter, but the result is cropped to a circle.
 */
fun ImageView.loadCircleImageResCenterCrop(imageUrl: String?, drawable: Drawable?) {
    GlideApp.with(context)
        .load(imageUrl)
        .placeholder(
            drawable ?: ColorDrawable(
                ContextCompat.getColor(context, R.color.colorGreyBackground)
            )
        )
        .circleCrop()
        .into(this)
}

@BindingAdapter("loadImageResOrHide")
fun ImageView.loadImageResOrHide(imageUrl: String?) {
    // A null or empty URL hides the view without starting a Glide request.
    if (imageUrl.isNullOrEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        GlideApp.with(context)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load hides the view instead of leaving an empty or placeholder
                    // area.
                    this@loadImageResOrHide.visibility = View.GONE
                    // Returning true marks the failure as handled, so Glide does not pass the
                    // error to the target itself.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on the ImageView as
                    // usual.
                    return false
                }
            })
            .circleCrop()
            .into(this)
    }
}

@BindingAdapter("bindLatitude")
fun CleanableEditText.bindLatitude(point: Point?) {
    // A null point clears the field. Otherwise the Double is printed as is, e.g.
    // Point.fromLngLat(13.4, 52.5) gives "52.5".
    val latitude = point?.latitude()?.toString() ?: ""
    this.setText(latitude)
}

@BindingAdapter("bindLongitude")
fun CleanableEditText.bindLongitude(point: Point?) {
    // Same rule for the longitude coordinate: the example point above gives "13.4".
    val longitude = point?.longitude()?.toString() ?: ""
    this.setText(longitude)
}
