/*
 * Helpers that extend Android views for the kitchen screens: centring a tagged child in a
 * horizontal scroll, reacting to a MotionLayout end state, setting progress bars and tints,
 * running a rotation animation, sizing a gradient view from window insets, turning RecyclerView
 * scroll offset into an alpha, fading views, and loading images with Glide. Each function stands
 * alone and they share no state, so callers may use any of them in any order.
 */
package com.telrotra.android.kitchen.common.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.common.custom.MotionTransitionListener
import com.telrotra.android.core.common.utils.GlideApp
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.kitchen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Runs on Main because it reads child layout positions and posts a scroll. If no child has the
 * tag, nothing happens. The midpoint is half the device screen width, not the scroll view's width.
 * A child left of that midpoint gives scroll 0; otherwise the child's centre is brought to the
 * midpoint, e.g. half width 540, left 900, width 200 gives 900 - 540 + 100 = 460.
 */
suspend inline fun <reified T: View> HorizontalScrollView.scrollToPosition(tag: String) {
    withContext(Dispatchers.Main) {
        findViewWithTag<View>(tag)?.let {
            val firstScreenPosition =  it.left
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels / 2
            val scrollWidth = if (firstScreenPosition < screenWidth) 0 else
                (firstScreenPosition - screenWidth + it.width / 2)

            // Scroll
            post { smoothScrollTo(scrollWidth, it.top) }
        }
    }
}

fun MotionLayout.onFinishTransition(endState: Int, onFinish: () -> Unit) {
    // Setting the listener replaces any earlier one, and onFinish runs on every completion that
    // ends at endState, not just the first.
    setTransitionListener(object : MotionTransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            if (currentId == endState) {
                onFinish.invoke()
            }
        }
    })
}

fun ProgressBar.showFullProgress() {
    isIndeterminate = false
    // The value is set inside post so it applies on a later pass of the view's message queue; it
    // comes from an integer resource.
    post { progress = resources.getInteger(R.integer.progress_anim_duration) }
}

fun ProgressBar.showEmptyProgress() {
    isIndeterminate = false
    post { progress = 0 }
}

fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

fun ImageView.animateOrderImage(
    onStart: (() -> Unit)?,
    onFinish: (() -> Unit)?
) {
    // Animation
    val rotationAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotation_animation)
    // Only start and end are forwarded; either callback may be null and is then skipped.
    rotationAnimation.setAnimationListener(object: Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onFinish?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}

    })
    startAnimation(rotationAnimation)
}

fun View.setupGradientView() {
    ViewCompat.setOnApplyWindowInsetsListener(this, object : OnApplyWindowInsetsListener {
        // Read once when the listener is built and reused on every insets pass.
        val actionBarHeight = UiUtils.getActionBarHeight(context)

        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Update layout height for gradient view
            val topInset = (insets.systemWindowInsetTop + (actionBarHeight / 2) )* 68 / 61

            // Whole new params are assigned, so any earlier margins or behaviour on this view are
            // dropped.
            layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, topInset * 2)

            // Insets are returned unconsumed so other views still receive them.
            return insets
        }
    })
}

/**
 * With no visible items (-1) no callback fires; past the first item the alpha is 1. Otherwise the
 * alpha is how far item 0 has scrolled off relative to its height, boosted above 0.7 and capped at
 * 1, e.g. top -160, height 200 gives 0.8, then 1.0.
 */
fun RecyclerView.setOnScrollFirstElementAlpha(
    layoutManager: LinearLayoutManager,
    onScrollAlpha: (Float) -> Unit
) {
    val firstPosition = layoutManager.findFirstVisibleItemPosition()

    if (firstPosition == -1) {
        return
    }

    if (firstPosition != 0) {
        onScrollAlpha.invoke(1.0f)
        return
    }

    val firstTop = getChildAt(0).top

    if (firstTop == 0) {
        onScrollAlpha.invoke(0.0f)
        return
    }

    val firstHeight = getChildAt(0).height
    val alpha = abs(firstTop).toFloat() / firstHeight

    val finalAlpha = if (alpha > 0.7) alpha + 0.2f else alpha

    onScrollAlpha.invoke(if (finalAlpha > 1f) 1f else finalAlpha)
}

fun RecyclerView.setOnScrollTitleAlpha(
    layoutManager: LinearLayoutManager,
    onScrollAlpha: (Float) -> Unit
) {
    val firstPosition = layoutManager.findFirstVisibleItemPosition()

    if (firstPosition == -1) {
        return
    }

    if (firstPosition != 0) {
        onScrollAlpha.invoke(1.0f)
        return
    }

    val firstTop = getChildAt(0).top
    val headerContainerHeight = this.resources.getDimension(R.dimen.padding_32).toInt()
    // The title stays hidden until the first item has scrolled further than the padding_32
    // dimension.
    if (abs(firstTop) < headerContainerHeight) {
        onScrollAlpha.invoke(0.0f)
        return
    }

    val firstHeight = getChildAt(0).height
    // The offset is measured past that padding, e.g. padding 32, top -100, height 200 gives 68 /
    // 200 = 0.34.
    val alpha = abs(firstTop+headerContainerHeight).toFloat() / firstHeight

    val finalAlpha = if (alpha > 0.7) alpha + 0.2f else alpha

    onScrollAlpha.invoke(if (finalAlpha > 1f) 1f else finalAlpha)
}

fun View.animateAlpha(visible: Boolean) {
    // A view mid-fade is left alone, so repeated calls during a running fade are ignored.
    if (alpha > 0f && alpha < 1f) {
        return
    }

    if (visible && alpha == 1f) {
        return
    }

    if (!visible && alpha == 0f) {
        return
    }

    animate()
        .alpha((alpha - 1).let { if (it > 0) it else abs(it) })
        .setDuration(500)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (alpha == 0f) {
                    visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animator) {
                // Alpha is still 0 at start only when fading in, so the view is shown first; at
                // the end, alpha 0 means it faded out and is set to GONE.
                if (alpha == 0f) {
                    visibility = View.VISIBLE
                }
            }
        }).start()
}

fun ImageView.loadImage(imageUrl: String?, drawable: Drawable?) {
    GlideApp.with(context).load(imageUrl)
        .placeholder(drawable)
        .into(this)
}
