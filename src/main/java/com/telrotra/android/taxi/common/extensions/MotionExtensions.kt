package com.telrotra.android.taxi.common.extensions

import androidx.constraintlayout.motion.widget.MotionLayout
import com.telrotra.android.taxi.R

/**
 * Sets the default state for the animation only if is not done and the current state is
 * different from the new state.
 */
fun MotionLayout.moveToDefaultState() {
    // Posted so the transition starts on a later UI-thread pass rather than inside the caller's
    // frame. Default is the end state of pin_searching_to_default.
    setTransition(R.id.pin_searching_to_default)
    if (currentState == R.id.pin_default) return
    post {
        transitionToEnd()
    }
}

/**
 * Sets the searching state for the animation only if is not done and the current state is
 * different from the new state.
 */
fun MotionLayout.moveToSearchingState() {
    // Only the estimation state uses its own transition. Any other current state goes through
    // pin_searching_to_default in reverse.
    if (currentState == R.id.pin_estimation) moveFromEstimationToSearch() else moveFromDefaultToSearch()
}

private fun MotionLayout.moveFromDefaultToSearch() {
    setTransition(R.id.pin_searching_to_default)
    if (currentState == R.id.pin_searching) return
    post {
        // Searching is the start state of pin_searching_to_default, so reaching it runs that
        // transition backwards.
        transitionToStart()
    }
}

private fun MotionLayout.moveFromEstimationToSearch() {
    setTransition(R.id.pin_estimation_to_searching)
    if (currentState == R.id.pin_searching) return
    post {
        transitionToEnd()
    }
}

/**
 * Sets the estimation state for the animation only if is not done and the current state is
 * different from the new state.
 */
fun MotionLayout.moveToEstimationState() {
    setTransition(R.id.pin_default_to_estimation)
    if (currentState == R.id.pin_estimation) return
    post {
        transitionToEnd()
    }
}

/**
 * Sets the default from the estimation state for the animation only if is not done and the current state is
 * different from the new state.
 */
fun MotionLayout.moveFromEstimationToDefault() {
    setTransition(R.id.pin_default_to_estimation)
    if (currentState == R.id.pin_default) return
    post {
        // Default is the start state of pin_default_to_estimation, hence transitionToStart on the
        // same transition used to enter estimation.
        transitionToStart()
    }
}
