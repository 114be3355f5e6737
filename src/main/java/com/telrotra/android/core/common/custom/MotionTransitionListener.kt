/*
 * Interface that gives empty default bodies to the four MotionLayout.TransitionListener callbacks
 * it overrides. Implementers override only the callbacks they need.
 */
package com.telrotra.android.core.common.custom

import androidx.constraintlayout.motion.widget.MotionLayout

interface MotionTransitionListener : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

    }
}
