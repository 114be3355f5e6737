/*
 * Data-binding adapters that drive an order-tracking screen: a bottom sheet and an app bar react
 * to sheet sliding, text and icons follow the order's progress and delivery type, and driver, map
 * and placeholder views switch on whether a driver is known. Three ProgressBar adapters and three
 * ImageView adapters form a stepper for the cooking, delivering and finished stages. Each bar
 * adapter compares the order's own status with a separately bound progress value. When the order
 * has reached a stage that the bound value has not, the bar animates from its current progress to
 * full and then reports the stage through its callback. The image adapters tint each step and, for
 * the active stage, start animateOrderImage and report through onStatus. Each animating branch
 * runs only while its bar is indeterminate, and it clears that flag before starting, so rebinds
 * during or after the fill do not restart it.
 */
package com.telrotra.android.kitchen.presentation.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.presentation.loadImageResOrHide
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.animateOrderImage
import com.telrotra.android.kitchen.common.extensions.disableCancelOrder
import com.telrotra.android.kitchen.common.extensions.enableCancelOrder
import com.telrotra.android.kitchen.common.extensions.hideDriver
import com.telrotra.android.kitchen.common.extensions.setTint
import com.telrotra.android.kitchen.common.extensions.showDriver
import com.telrotra.android.kitchen.common.extensions.showEmptyProgress
import com.telrotra.android.kitchen.common.extensions.showFullProgress
import com.telrotra.android.kitchen.data.presentationModels.cart.DeliveryType
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus
import com.mapbox.maps.MapView
import kotlin.math.abs
import com.telrotra.android.core.R as CoreR

/**
 * Gesture insets are ignored on every call, even while the order is still null; peek height and
 * hideability are set only once a non-null order arrives.
 */
@BindingAdapter(requireAll = true, value = ["bindPeekHeight", "bindOrderInfo"])
fun View.bindPeekHeight(height: Int, orderStatus: OrderStatus?) {
    val behavior = BottomSheetBehavior.from(this)
    behavior.isGestureInsetBottomIgnored = true
    orderStatus ?: return

    // A positive peek height means it was already applied, so later rebinds keep the current peek
    // instead of animating it again.
    if (behavior.peekHeight > 0) return

    // The second argument animates the change to the new peek height, and the sheet can no longer
    // be hidden after that.
    behavior.setPeekHeight(height, true)
    behavior.isHideable = false
}

@BindingAdapter("bindScrollingListener")
fun View.bindScrollingListener(onScrollChange: (Float) -> Unit) {
    val behavior = BottomSheetBehavior.from(this)
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            //No-op
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Maps the last 10% of the slide range to 0..1
            val value = if (slideOffset > 0.9) abs(slideOffset - 0.9).div(0.1) else 0.0
            // For example, an offset of 0.95 gives 0.05 / 0.1 = 0.5, and a fully expanded sheet at
            // 1.0 gives 1. Any offset at or below 0.9, including negative offsets while hiding,
            // gives 0.
            onScrollChange(value.toFloat())
        }

    })
}

@BindingAdapter("bindAppBarElevation")
fun AppBarLayout.bindAppBarElevation(elevate: Boolean) {
    // View elevation is in pixels, so this is 3 px rather than 3 dp.
    elevation = if (elevate) 3f else 0f
}


@BindingAdapter("progress")
fun AppBarLayout.animateBackgroundColorChange(progress: Float?) {
    // A progress from 0 to 1 is scaled to the 0..255 alpha range and truncated, so 0.5 gives 127;
    // null counts as 0, which makes the background fully transparent.
    background.alpha = ((progress ?: 0f) * 255).toInt()
}

@BindingAdapter("bindBackground")
fun AppBarLayout.bindBackground(progress: Float?) {
    // Uses the same alpha conversion as animateBackgroundColorChange, bound under a different
    // attribute name.
    background.alpha = ((progress ?: 0f) * 255).toInt()
}

@BindingAdapter("bindCurrentProgress")
fun TextView.bindCurrentProgress(status: OrderProgress) {
    // Any value not listed, such as DELIVERED, returns without touching the view, so the previous
    // text stays.
    val text = when (status) {
        OrderProgress.PREPARING -> context.getString(R.string.preparing_your_order)
        OrderProgress.OPEN, OrderProgress.FINALIZED, OrderProgress.PROCESSING -> context.getString(R.string.processing_your_order)
        OrderProgress.DELIVERING -> context.getString(R.string.delivering_to_you)
        OrderProgress.PICKINGUP -> context.getString(R.string.delivering_pickup_ready)
        else -> return
    }

    this.text = text
}

@BindingAdapter("bindOrderText")
fun TextView.bindOrderText(orderStatus: OrderStatus?) {
    val status = orderStatus ?: return
    // A pickup that is ready to collect shows the order's displayId; every other case shows the
    // estimate.
    val value = when {
        status.type == DeliveryType.PICKUP && status.status == OrderProgress.PICKINGUP -> status.displayId
        else -> status.estimate
    }

    // If the chosen value is null or empty, the view keeps whatever text it had before.
    if (value.isNullOrEmpty()) return

    val text = when (status.type) {
        DeliveryType.PICKUP -> when (status.status) {
            OrderProgress.PICKINGUP -> context.getString(R.string.delivering_order_number)
            else -> context.getString(R.string.processing_order_time)
        }
        else -> context.getString(R.string.arrives_in)
    }

    // The template chosen above and the value are handed to bindText together.
    bindText(text, value)
}

@BindingAdapter(requireAll = true, value = ["bindDriverImage", "bindCurrentProgress", "bindOrderStatus"])
fun ImageView.loadDriverImage(imageUrl: String?, progress: OrderProgress, orderStatus: OrderStatus?) {
    orderStatus ?: return

    // Only DELIVERING loads the image; any other progress leaves the view exactly as it was.
    when (progress) {
        OrderProgress.DELIVERING -> loadImageResOrHide(imageUrl)
        else -> return /*No-op*/
    }
}

@BindingAdapter(requireAll = true, value = ["bindOrderStatus", "bindProgress", "bindOnImagePreparingStatus"])
fun ProgressBar.bindCookingProgress(orderStatus: OrderStatus?, status: OrderProgress, onImageStatus: (OrderProgress) -> Unit) {
    val order = orderStatus ?: return

    // The bar is full once the order is past cooking, and it spins before cooking starts. While
    // the order is PREPARING, the bound progress decides whether the bar is already full or still
    // has to animate.
    when (order.status) {
        OrderProgress.DELIVERING, OrderProgress.PICKINGUP, OrderProgress.DELIVERED -> showFullProgress()
        OrderProgress.OPEN, OrderProgress.FINALIZED, OrderProgress.PROCESSING -> isIndeterminate = true
        OrderProgress.PREPARING -> when (status) {
            OrderProgress.PREPARING -> showFullProgress()
            else -> {
                // When the bar is determinate, whether from an earlier run or from its initial
                // state, nothing starts. Clearing isIndeterminate below makes this a one-shot
                // animation.
                if (!isIndeterminate) return

                val animDuration = resources.getInteger(CoreR.integer.progress_anim_duration)
                val animInterpolator = AccelerateDecelerateInterpolator()

                // Max is set to the duration in milliseconds. With a duration of 1000, for
                // example, progress runs from its current value to 1000 over 1000 ms.
                max = animDuration
                isIndeterminate = false

                // The "progress" property resolves to the bar's setProgress and getProgress, and
                // with only one target value the animation starts from the current progress.
                var objectAnimator: ObjectAnimator? = ObjectAnimator.ofInt(this, "progress", max)

                objectAnimator?.apply {
                    interpolator = animInterpolator
                    duration = animDuration.toLong()
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Reports PREPARING through the callback when the fill completes; the
                            // nullable var lets the listener drop its reference to the animator.
                            onImageStatus(OrderProgress.PREPARING)
                            objectAnimator?.cancel()
                            objectAnimator = null
                        }
                    })
                    start()
                }
            }
        }
        else -> return /*No-op*/
    }
}

@BindingAdapter(requireAll = true, value = ["bindOrderStatus", "bindProgress", "bindOnImageDeliveringStatus"])
fun ProgressBar.bindDeliveringProgress(orderStatus: OrderStatus?, status: OrderProgress, onImageStatus: (OrderProgress?) -> Unit) {
    val order = orderStatus ?: return

    // The delivering bar animates only when the order is DELIVERING or PICKINGUP and the bound
    // progress is still a different stage.
    when (order.status) {
        OrderProgress.DELIVERING, OrderProgress.PICKINGUP -> {
            when (status) {
                in arrayOf(OrderProgress.DELIVERING, OrderProgress.PICKINGUP) -> showFullProgress()
                else -> {
                    // Uses the same one-shot guard as the cooking bar: only an indeterminate bar
                    // starts the fill.
                    if (!isIndeterminate) return

                    val animDuration = resources.getInteger(CoreR.integer.progress_anim_duration)
                    val animInterpolator = AccelerateDecelerateInterpolator()

                    max = animDuration
                    isIndeterminate = false

                    var objectAnimator: ObjectAnimator? = ObjectAnimator.ofInt(this, "progress", max)

                    objectAnimator?.apply {
                        interpolator = animInterpolator
                        duration = animDuration.toLong()
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Reports the order's own status, which is DELIVERING or PICKINGUP
                                // here, rather than a fixed stage.
                                onImageStatus(order.status)
                                objectAnimator?.cancel()
                                objectAnimator = null
                            }
                        })
                        start()
                    }
                }
            }
        }
        OrderProgress.OPEN, OrderProgress.FINALIZED, OrderProgress.PROCESSING -> showEmptyProgress()
        OrderProgress.PREPARING -> when (status) {
            // While cooking is the current bound stage, this next-stage bar spins; if the bound
            // progress differs, it stays empty.
            OrderProgress.PREPARING -> isIndeterminate = true
            else -> showEmptyProgress()
        }
        OrderProgress.DELIVERED -> showFullProgress()
        else -> return /*No-op*/
    }
}

@BindingAdapter(requireAll = true, value = ["bindOrderStatus", "bindProgress", "bindOnImageDeliveredStatus"])
fun ProgressBar.bindFinishProgress(orderStatus: OrderStatus?, status: OrderProgress, onImageStatus: (OrderProgress) -> Unit) {
    val order = orderStatus ?: return

    // The finish bar stays empty until delivery, spins while the delivery stage is the bound one,
    // and animates once the order is DELIVERED.
    when (order.status) {
        OrderProgress.PREPARING,
        OrderProgress.OPEN, OrderProgress.FINALIZED, OrderProgress.PROCESSING -> showEmptyProgress()
        OrderProgress.DELIVERING, OrderProgress.PICKINGUP -> {
            when (status) {
                in arrayOf(OrderProgress.DELIVERING, OrderProgress.PICKINGUP) -> isIndeterminate = true
                else -> showEmptyProgress()
            }
        }
        OrderProgress.DELIVERED -> {
            // Only an indeterminate bar, such as one left spinning by the delivery branch, starts
            // the final fill.
            if (!isIndeterminate) return

            val animDuration = resources.getInteger(CoreR.integer.progress_anim_duration)
            val animInterpolator = AccelerateDecelerateInterpolator()

            max = animDuration
            isIndeterminate = false

            var objectAnimator: ObjectAnimator? = ObjectAnimator.ofInt(this, "progress", max)

            objectAnimator?.apply {
                interpolator = animInterpolator
                duration = animDuration.toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onImageStatus(OrderProgress.DELIVERED)
                        objectAnimator?.cancel()
                        objectAnimator = null
                    }
                })
                start()
            }
        }
        else -> return /*No-op*/
    }
}

@BindingAdapter("bindOrderStatus")
fun ImageView.bindHomeImage(orderStatus: OrderStatus?) {
    val status = orderStatus
    // The home step is highlighted as soon as any order is bound.
    val color = when (status) {
        null -> R.color.order_status_color
        else -> R.color.kitchen_blue
    }

    setTint(color)
}

@BindingAdapter(requireAll = true, value = ["bindCookingProgress", "bindOnStatus"])
fun ImageView.bindCookingImage(status: OrderProgress, onStatus: (OrderProgress) -> Unit) {
    val color = when (status) {
        // The cooking icon is highlighted from PREPARING onward, including every later stage.
        OrderProgress.PREPARING, OrderProgress.DELIVERING, OrderProgress.PICKINGUP, OrderProgress.DELIVERED -> R.color.kitchen_blue
        else -> R.color.order_status_color
    }

    setTint(color)

    when (status) {
        // Here onStatus is passed as animateOrderImage's first lambda, while the delivering and
        // finish adapters pass it as the trailing one.
        OrderProgress.PREPARING -> animateOrderImage({ onStatus(OrderProgress.PREPARING) }) {}
        else -> return /*No-op*/
    }
}

@BindingAdapter(requireAll = true, value = ["bindDeliveringProgress", "bindOnStatus"])
fun ImageView.bindDeliveringImage(status: OrderProgress, onStatus: (OrderProgress) -> Unit) {
    val color = when (status) {
        // The delivering icon is highlighted for both delivery kinds and for the finished stage.
        OrderProgress.DELIVERING, OrderProgress.PICKINGUP, OrderProgress.DELIVERED -> R.color.kitchen_blue
        else -> R.color.order_status_color
    }

    setTint(color)

    when (status) {
        in arrayOf(OrderProgress.DELIVERING, OrderProgress.PICKINGUP) -> animateOrderImage({}) { onStatus(status) }
        else -> return /*No-op*/
    }
}

@BindingAdapter(requireAll = true, value = ["bindDeliveredProgress", "bindOnStatus"])
fun ImageView.bindFinishImage(status: OrderProgress, onStatus: (OrderProgress) -> Unit) {
    val color = when (status) {
        OrderProgress.DELIVERED -> R.color.kitchen_blue
        else -> R.color.order_status_color
    }

    setTint(color)

    when (status) {
        // Only DELIVERED animates the finish icon, and the callback reports that stage.
        OrderProgress.DELIVERED -> animateOrderImage({}) { onStatus(OrderProgress.DELIVERED) }
        else -> return
    }
}

@BindingAdapter(requireAll = true, value = ["bindCurrentProgress", "bindDriver"])
fun MotionLayout.bindCurrentProgress(status: OrderProgress, driver: KitchenMember?) {
    // The driver views are shown only while DELIVERING with a known driver; every other
    // combination hides them.
    when (status) {
        OrderProgress.DELIVERING -> if (driver != null) showDriver() else hideDriver()
        else -> hideDriver()
    }
}

@BindingAdapter("bindCancelState")
fun MotionLayout.bindCancelButton(orderStatus: OrderStatus?) {
    val status = orderStatus ?: return
    when (status.status) {
        // Cancelling is enabled only before cooking starts; from PREPARING onward it is disabled.
        OrderProgress.OPEN, OrderProgress.PROCESSING, OrderProgress.FINALIZED -> enableCancelOrder()
        else -> disableCancelOrder()
    }
}

@BindingAdapter("bindDeliveryType")
fun TextView.bindDeliveryType(type: DeliveryType?) {
    // A null type falls through to the delivery-details text, the same as DELIVERY.
    text = context.getString(when (type) {
        DeliveryType.PICKUP -> R.string.pickup_adress
        else -> R.string.delivery_details
    })
}

@BindingAdapter("bindDeliveryIcon")
fun ImageView.bindDeliveryIcon(type: DeliveryType?) {
    // Any type other than DELIVERY, null included, gets the pickup icon.
    setImageDrawable(AppCompatResources.getDrawable(context, when (type) {
        DeliveryType.DELIVERY -> R.drawable.ic_delivering
        else -> R.drawable.ic_picking_up
    }))
}

@BindingAdapter(requireAll = true, value = ["bindMapCurrentProgress", "bindMapDriver"])
fun MapView.bindMapVisibility(status: OrderProgress, driver: KitchenMember?) {
    // The map is hidden only while DELIVERING without a driver.
    visibility = when (status) {
        OrderProgress.DELIVERING -> if (driver == null) View.GONE else View.VISIBLE
        else -> View.VISIBLE
    }
}

@BindingAdapter(requireAll = true, value = ["bindBoxCurrentProgress", "bindBoxDriver"])
fun AppCompatImageView.bindBoxVisibility(status: OrderProgress, driver: KitchenMember?) {
    // The box image is the complement of the map during DELIVERING, so exactly one of the two is
    // visible then; outside DELIVERING only the map shows.
    visibility = when (status) {
        OrderProgress.DELIVERING -> if (driver == null) View.VISIBLE else View.GONE
        else -> View.GONE
    }
}
