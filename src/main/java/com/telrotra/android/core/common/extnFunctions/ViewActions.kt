/*
 * Extension functions for Android views that walk view trees, run animations and measure content.
 * Two recursive walks descend depth-first through ViewGroups: one applies a block to each view,
 * which setEnableState uses to toggle enabled state, and the other registers a Lifecycle with
 * BaseRecyclerView instances. The animation helpers fade a TextView, fill a ProgressBar, recolour
 * a toolbar title and resize an AppBarLayout. startResizeAnimation ends by calling
 * setAppBarOffset, so the height the animation reached is written into the layout params.
 * getMeasurements and getTextHeight compute sizes before layout decides them.
 */
@file:JvmName("ViewActions")

package com.telrotra.android.core.common.extnFunctions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton
import com.telrotra.android.core.common.paymentDialog.ResizeAnimation
import com.telrotra.android.core.shared.extensions.px
import com.telrotra.android.core.shared.extensions.screenWidth
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView

/**
 * Enables and disable passed view and its child
 * */
fun View?.setEnableState(enabled: Boolean) {
    // Children that are ProgressButtons are skipped by the walk, so their enabled state is
    // normally left as it is.
    forEachChildView(enabled) {
        isEnabled = enabled
    }
}

// Applies the function to the view and all of its descendants, skipping ProgressButton children
fun View?.forEachChildView(enabled: Boolean, function: View.() -> Unit) {
    if (this == null) return
    // A null receiver does nothing, and a single non-group view gets the block unless it is a
    // ProgressButton.
    if (this !is ViewGroup) {
        if (this !is ProgressButton) function(this)
        return
    }
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child !is ProgressButton) function(child)
        // A child group is recursed into even when it is a ProgressButton, because only the direct
        // call is skipped. The recursive call ends by applying the block to that group itself, so
        // a nested plain group receives the block twice and a ProgressButton group still receives
        // it once.
        if (child is ViewGroup) child.forEachChildView(enabled, function)
    }
    // The receiver group gets the block after all of its descendants.
    function(this)
}

fun View.getMeasurements(parent: View): Point {
    // Width is fixed to the parent's width and height is left free, so the result is the height
    // the content needs at that width. For a parent 1080 px wide, the Point's x is 1080. The
    // parent must already be laid out, or its width is 0.
    measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED),
    )
    return Point(measuredWidth, measuredHeight)
}

// animate changes of Textview
fun TextView.animateTextChange(animationDuration: Long = 200L, onRepeat: () -> Unit) {
    // The view fades to 0.1 alpha and, with REVERSE and one repeat, fades back, so onRepeat runs
    // once while the text is nearly invisible. The total time is twice the duration, 400 ms by
    // default.
    val animation1 = AlphaAnimation(1.0f, 0.1f)
    animation1.duration = animationDuration
    animation1.fillAfter = true
    animation1.repeatMode = Animation.REVERSE
    animation1.repeatCount = 1
    animation1.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            onRepeat()
        }

        override fun onAnimationEnd(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })
    startAnimation(animation1)
}

/**
 * Animates the ProgressBar to 100% and notifies through the [onFinish] in the end
 * */
fun ProgressBar.animateFinishProgress(
    duration: Int = resources.getInteger(R.integer.progress_anim_duration),
    reverse: Boolean = false,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    onFinish: () -> Unit = {},
): ObjectAnimator {

    // Max is set to the duration, so progress units match milliseconds: for 300, progress runs
    // between 0 and 300.
    max = duration
    isIndeterminate = false
    var objectAnimator: ObjectAnimator? = if (reverse) {
        ObjectAnimator.ofInt(this, "progress", max, 0)
    } else {
        // With a single value, the animator starts from the current progress and goes to max. In
        // reverse it goes from max down to 0.
        ObjectAnimator.ofInt(this, "progress", max)
    }
    objectAnimator?.interpolator = interpolator

    objectAnimator?.duration = duration.toLong()
    objectAnimator?.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // onFinish runs before the animator is cancelled and its reference cleared.
            onFinish()
            objectAnimator?.cancel()
            objectAnimator = null
        }
    })

    objectAnimator?.start()

    // The animator is returned so callers can cancel it.
    return objectAnimator!!
}

/**
 * When the receiver is a ViewGroup, only its descendants are checked, never the receiver itself.
 */
fun View?.setRecyclerViewsLifecycleOwner(lifecycle: Lifecycle) {
    if (this == null) return
    if (this !is ViewGroup) {
        if (this is BaseRecyclerView) registerLifecycleOwner(lifecycle)
        return
    }
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is BaseRecyclerView) child.registerLifecycleOwner(lifecycle)
        if (child is ViewGroup) child.setRecyclerViewsLifecycleOwner(lifecycle)
    }
}

fun MaterialButton.adjustForIconIntrinsicWidth() {
    val padding: Int = icon?.intrinsicWidth ?: 0
    // A negative padding equal to the icon width pulls the text back over the icon space. A 24 px
    // icon gives -24, and no icon gives 0.
    iconPadding = -padding
}

fun AppBarLayout.startResizeAnimation(
    targetHeight: Int,
    animDuration: Long,
    title: String?,
    textStyle: Int,
) {
    // The work is posted so the current height is read after layout.
    post {
        val initalValue = this.height
        val animation1 = ResizeAnimation(this, targetHeight, initalValue)
        animation1.duration = animDuration
        animation1.interpolator = AccelerateDecelerateInterpolator()
        animation1.fillAfter = true
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                this@startResizeAnimation.setAppBarOffset(targetHeight)
                // The bar is expanded only when a non-empty title is shown.
                this@startResizeAnimation.setExpanded(!title.isNullOrEmpty())
            }

            override fun onAnimationStart(animation: Animation?) {
                // If expanding, update the layout in the middle of the animation, if collapsing, then change title
                // just while starting the animation
                this@startResizeAnimation.postDelayed({
                    val collapsingToolbar =
                        this@startResizeAnimation.children.filterIsInstance<CollapsingToolbarLayout>().firstOrNull()
                    if (collapsingToolbar != null) {
                        collapsingToolbar.title = title
                        collapsingToolbar.setExpandedTitleTextAppearance(textStyle)
                    }
                }, if (targetHeight > initalValue) animDuration / 2 else 0)
            }
        })
        this.startAnimation(animation1)
    }
}

internal fun AppBarLayout.setAppBarOffset(offsetPx: Int) {
    // The new height is posted, so it applies after the animation's end callback returns.
    post {
        val layoutParams = this.layoutParams
        layoutParams.height = offsetPx
        this.layoutParams = layoutParams
    }
}

fun Context.getTextHeight(text: String?, actionBarHeight: Int, size: Float): Int {
    // With no text, only the action bar height is returned.
    if (text.isNullOrEmpty()) return actionBarHeight
    // Paint is defined, in particular, by the font size
    val mTextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = size
    }
    // The usable width is the screen width minus twice padding_24.
    val textWidth = screenWidth - resources.getDimension(R.dimen.padding_24).times(2)
    // Using the text's layout rather than some of its characteristics will ensure
    // that one arrives at the correct result no matter the shape of the text
    val alignment = Layout.Alignment.ALIGN_NORMAL

    val staticLayout =
        StaticLayout(
            text,
            mTextPaint,
            textWidth.toInt(),
            alignment,
            /*multiplier*/ 1.0f, /*addition*/ 0.0f,
            true,
        )
    // Two 30 px lines with a 56 px bar give 60 + 56 + 20.px.
    return staticLayout.height + actionBarHeight + 20.px
}

fun MaterialToolbar.animateToolbarTitle(transparent: Boolean) {

    // A transparent toolbar goes from black to white, otherwise from white to black, over 222 ms.
    val colorFrom = ContextCompat.getColor(context, if (transparent) R.color.black else R.color.white)
    val colorTo = ContextCompat.getColor(context, if (transparent) R.color.white else R.color.black)

    val colorAnimation =
        ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)

    colorAnimation.duration = 222

    colorAnimation.addUpdateListener { animator ->
        setTitleTextColor(
            animator.animatedValue as Int,
        )
    }

    colorAnimation.start()
}

/**
 * This is the same forward fill as animateFinishProgress, with no finish callback and no returned
 * animator.
 */
fun ProgressBar.animateFinishIn(duration: Int, interpolator: TimeInterpolator) {
    max = duration
    isIndeterminate = false

    var objectAnimator: ObjectAnimator? = ObjectAnimator.ofInt(this, "progress", max)
    objectAnimator?.interpolator = interpolator
    objectAnimator?.duration = duration.toLong()
    objectAnimator?.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            objectAnimator?.cancel()
            objectAnimator = null
        }
    })

    objectAnimator?.start()
}
