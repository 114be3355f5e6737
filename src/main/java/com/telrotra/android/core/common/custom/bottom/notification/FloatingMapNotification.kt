/*
 * A self-inflating banner that shows a bonus-claim text with a circular progress bar counting down
 * one minute, then hides itself when the countdown runs out. show() cancels any running countdown
 * and starts a new one, and keeps it in currentObjectAnimator so hide() or a later show() can stop
 * it.
 */
package com.telrotra.android.core.common.custom.bottom.notification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FloatingMapNotificationBinding

class FloatingMapNotification(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var currentObjectAnimator: ObjectAnimator? = null
    
    private val binding: FloatingMapNotificationBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.floating_map_notification,
            this,
            true
        )

    fun show(discount: String?) {
        binding.txtDescription.text =
            context.getString(R.string.helmet_verification_claim_bonus_text, discount ?: "")
        this.visibility = VISIBLE
        // Stops the previous countdown so that only one animator drives the progress bar; the
        // cancelled one's end callback still runs but sees a nonzero progress.
        currentObjectAnimator?.cancel()
        binding.progressCircular.apply {
            // Counts the progress down over a minute and hides the notification once it reaches zero
            val interpolator: TimeInterpolator = LinearInterpolator()
            // One progress unit per millisecond of the 60000 ms duration, so after 15 s the
            // progress reads 45000.
            max = 60000
            isIndeterminate = false
            var objectAnimator = ObjectAnimator.ofInt(this, "progress", max, 0)
            objectAnimator.interpolator = interpolator
            objectAnimator.duration = 60000
            objectAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Android also calls onAnimationEnd after cancel(), so only a countdown that
                    // actually reached zero hides the view; one cancelled by hide() or a new
                    // show() leaves the visibility alone.
                    if (progress == 0) {
                        this@FloatingMapNotification.visibility = GONE
                    }
                    objectAnimator.cancel()
                    objectAnimator = null
                }
            })
            objectAnimator.start()
            currentObjectAnimator = objectAnimator
        }
    }

    /**
     * Cancels first so that no running countdown keeps animating the now hidden bar.
     */
    fun hide() {
        currentObjectAnimator?.cancel()
        this.visibility = GONE
    }
}
