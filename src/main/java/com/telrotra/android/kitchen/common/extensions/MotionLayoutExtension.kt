/*
 * Drives MotionLayout scenes between named constraint sets by choosing a start and end pair with
 * setTransition from the current state, then animating along it. Forward moves post
 * transitionToEnd; backward moves first set progress to 1 so the layout sits at the pair's end,
 * then post transitionToStart. The post call defers each animation until after the transition and
 * progress set just before it. Several functions share one pair in opposite directions.
 */
package com.telrotra.android.kitchen.common.extensions

import androidx.constraintlayout.motion.widget.MotionLayout

import com.telrotra.android.kitchen.R

/**
 * Compared with currentState next to real state ids: showKitchenClosed treats it like a collapsed
 * state, while hideDriver and disableCancelOrder do nothing when it is current.
 */
const val defaultState = -1
fun MotionLayout.collapseRestaurants() {
    // Each expanded state maps to its collapsed counterpart as the pair's start; any other state,
    // every collapsed one included, returns before progress is touched.
    when (currentState) {
        R.id.restaurants_expanded -> setTransition(R.id.restaurant_collapsed, R.id.restaurants_expanded)
        R.id.restaurants_expanded_with_order -> setTransition(R.id.restaurants_collapsed_with_order, R.id.restaurants_expanded_with_order)
        R.id.restaurants_expanded_with_delivery -> setTransition(R.id.restaurants_collapsed_with_delivery, R.id.restaurants_expanded_with_delivery)
        R.id.kitchen_closed_expanded -> setTransition(R.id.kitchen_closed_collapsed, R.id.kitchen_closed_expanded)

        else -> return
    }

    // Placing the layout at the expanded end lets the reverse run, e.g. from
    // restaurants_expanded_with_order to restaurants_collapsed_with_order.
    progress = 1f
    post {
        transitionToStart()
    }
}

fun MotionLayout.expandRestaurants() {
    when (currentState) {
        R.id.restaurant_collapsed -> setTransition(R.id.restaurant_collapsed, R.id.restaurants_expanded)
        R.id.restaurants_collapsed_with_order -> setTransition(R.id.restaurants_collapsed_with_order, R.id.restaurants_expanded_with_order)
        R.id.restaurants_collapsed_with_delivery -> setTransition(R.id.restaurants_collapsed_with_delivery, R.id.restaurants_expanded_with_delivery)
        R.id.kitchen_closed_collapsed -> setTransition(R.id.kitchen_closed_collapsed, R.id.kitchen_closed_expanded)
        else -> return
    }

    post {
        transitionToEnd()
    }
}

fun MotionLayout.showOrderNow() {
    // Only the plain expanded or collapsed state gains the order variant; order, delivery and
    // kitchen-closed states are left alone.
    when (currentState) {
        R.id.restaurants_expanded -> setTransition(R.id.restaurants_expanded, R.id.restaurants_expanded_with_order)
        R.id.restaurant_collapsed -> setTransition(R.id.restaurant_collapsed, R.id.restaurants_collapsed_with_order)
        else -> return
    }
    post {
        transitionToEnd()
    }
}

fun MotionLayout.hideOrderStatus() {
    // Both the delivery and order variants return to the plain state of the same size by reversing
    // from progress 1.
    when (currentState) {
        R.id.restaurants_expanded_with_delivery -> setTransition(R.id.restaurants_expanded, R.id.restaurants_expanded_with_delivery)
        R.id.restaurants_collapsed_with_delivery -> setTransition(R.id.restaurant_collapsed, R.id.restaurants_collapsed_with_delivery)
        R.id.restaurants_expanded_with_order -> {
            setTransition(R.id.restaurants_expanded, R.id.restaurants_expanded_with_order)
        }
        R.id.restaurants_collapsed_with_order -> {
            setTransition(R.id.restaurant_collapsed, R.id.restaurants_collapsed_with_order)
        }
        else -> return
    }
    progress = 1f
    post {
        transitionToStart()
    }
}

fun MotionLayout.showDelivery() {
    // For an order variant, the pair is still defined from the plain state of the same size to its
    // delivery state.
    when (currentState) {
        R.id.restaurants_expanded,
        R.id.restaurants_expanded_with_order -> setTransition(R.id.restaurants_expanded, R.id.restaurants_expanded_with_delivery)
        R.id.restaurant_collapsed,
        R.id.restaurants_collapsed_with_order -> setTransition(R.id.restaurant_collapsed, R.id.restaurants_collapsed_with_delivery)
        else -> return
    }
    post {
        transitionToEnd()
    }
}

fun MotionLayout.showKitchenClosed() {
    // Expanded variants go to kitchen_closed_expanded, and collapsed variants or defaultState go
    // to kitchen_closed_collapsed; a closed state returns unchanged.
    when (currentState) {
        R.id.restaurants_expanded,
        R.id.restaurants_expanded_with_order,
        R.id.restaurants_expanded_with_delivery,
        -> setTransition(
            R.id.restaurants_expanded,
            R.id.kitchen_closed_expanded
        )
        R.id.restaurant_collapsed,
        defaultState,
        R.id.restaurants_collapsed_with_order,
        R.id.restaurants_collapsed_with_delivery,
        -> setTransition(
            R.id.restaurant_collapsed,
            R.id.kitchen_closed_collapsed
        )
        else -> return
    }
    post {
        transitionToEnd()
    }
}

fun MotionLayout.hideKitchenClosed() {
    // Reverses the showKitchenClosed pair, so a closed kitchen returns to the plain state, not to
    // an order or delivery variant.
    when (currentState) {

        R.id.kitchen_closed_expanded -> setTransition(
            R.id.restaurants_expanded,
            R.id.kitchen_closed_expanded
        )
        R.id.kitchen_closed_collapsed -> setTransition(
            R.id.restaurant_collapsed,
            R.id.kitchen_closed_collapsed
        )
        else -> return
    }
    progress = 1f
    post {
        transitionToStart()
    }
}

fun MotionLayout.showDriver() {
    // showDriver and hideDriver share the init_state to driver_available pair.
    if (currentState == R.id.driver_available) return
    setTransition(R.id.init_state, R.id.driver_available)
    post { transitionToEnd() }
}

fun MotionLayout.hideDriver() {
    // Skipped at init_state or at defaultState.
    if (currentState != R.id.init_state && currentState != defaultState) {
        setTransition(R.id.init_state, R.id.driver_available)
        progress = 1f
        post { transitionToStart() }
    }
}

fun MotionLayout.enableCancelOrder() {
    if (currentState == R.id.cancel_available) return
    setTransition(R.id.init_state, R.id.cancel_available)
    post { transitionToEnd() }
}

fun MotionLayout.disableCancelOrder() {
    // Also skipped at driver_available, so the cancel pair is not reversed while the driver scene
    // is current.
    if (currentState != R.id.init_state &&
        currentState != R.id.driver_available &&
        currentState != defaultState
    ) {
        setTransition(R.id.init_state, R.id.cancel_available)
        progress = 1f
        post { transitionToStart() }
    }
}

fun MotionLayout.showDeliveryInProgress() {
    if (currentState == R.id.delivery_in_progress) return
    setTransition(R.id.dish_start, R.id.delivery_in_progress)
    post { transitionToEnd() }
}

fun MotionLayout.showOrderDish() {
    if (currentState == R.id.dish_start) return
    setTransition(R.id.dish_start, R.id.delivery_in_progress)
    progress = 1f
    post { transitionToStart() }
}

fun MotionLayout.jumpToStartScene() {
    // Jumps without animation to the start of whichever transition is currently set.
    progress = 0f
}

fun MotionLayout.showQuantityPicker() {
    // Guarded by progress rather than by state: at 1, the picker counts as already shown;
    // otherwise progress is reset to 0 before animating forward.
    if (progress == 1f) return
    setTransition(R.id.cart_start, R.id.cart_end)
    progress = 0f
    post { transitionToEnd() }
}

fun MotionLayout.hideQuantityPicker() {
    if (progress == 0f) return
    setTransition(R.id.cart_start, R.id.cart_end)
    progress = 1f
    post { transitionToStart() }
}
