/*
 * Drives a lock/unlock button: a Lottie animation, a pulsing background view and two text fields
 * that change together across six states. setLottieTasks must be called before setState, because
 * the Lottie tasks and the pulse animator are lateinit and every state branch uses them. setState
 * records the state and then dispatches to one branch. The in-progress states disable the view and
 * pulse forever. The success states vibrate, play the unlocked composition forward or in reverse,
 * and on end call setState again to settle in LOCKED or UNLOCKED. resetToPreviousState rolls an
 * unfinished transition back.
 */
package com.telrotra.android.core.common.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.databinding.ViewMyTelrotraUnlockigBinding

class MyTelrotraUnlockingButton(
  context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  /**
   * Assigned once in init; attaching to this view makes the layout's children its own children.
   */
  private lateinit var binding: ViewMyTelrotraUnlockigBinding

  init {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.view_my_telrotra_unlockig, this, true
    )
  }

  enum class State {
    LOCKED, LOCKING, LOCKED_SUCCESS, UNLOCKED, UNLOCKING, UNLOCKED_SUCCESS
  }

  /**
   * Set only by setLottieTasks; any state change before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var unlockedTask: LottieTask<LottieComposition>
  private lateinit var unlockingTask: LottieTask<LottieComposition>
  private lateinit var pulseAnimator: ObjectAnimator
  /**
   * Set only by setState, so getCurrentState and resetToPreviousState throw if no state was ever
   * set.
   */
  private lateinit var state: State
  /**
   * Target width for the composition, used by getScale; 0 leaves the composition at scale 1.
   */
  private var width = 0F

  fun setLottieTasks(
    unlockingTask: LottieTask<LottieComposition>,
    unlockedTask: LottieTask<LottieComposition>,
    width: Float
  ) {
    this.unlockingTask = unlockingTask
    this.unlockedTask = unlockedTask
    this.width = width
    // Rebuilds the pulse animator on every call, so a pulse that is already running keeps the old
    // instance.
    setUpPulseAnimator()
  }

  fun setState(state: State) {
    this.state = state
    when (state) {
      State.LOCKED -> setLockedState()
      State.UNLOCKED -> setUnlockedState()
      State.LOCKING -> setUnlockingOrLockingState(true)
      State.UNLOCKING -> setUnlockingOrLockingState(false)
      State.LOCKED_SUCCESS -> setSuccessState(true)
      State.UNLOCKED_SUCCESS -> setSuccessState(false)
    }
  }

  private fun setLockedState() {
    with(binding) {
      lottieBg.background.setTint(ContextCompat.getColor(context, R.color.white))
      lottieView.removeAllUpdateListeners()
      lottieView.cancelAnimation()
      // LottieTask calls the listener once the composition is loaded, or immediately if it already
      // is.
      unlockingTask.addListener { composition ->
        val compWidth = composition.bounds.width()
        with(binding.lottieView) {
          setComposition(composition)
          scale = getScale(compWidth)
          // Frame 1 shows the start pose, and the infinite repeat lets a later playAnimation loop.
          frame = 1
          repeatCount = LottieDrawable.INFINITE
          changeLottieColorFilter(ContextCompat.getColor(context, R.color.black))
        }
      }
      txtUnlocking.text = context.getString(R.string.press_to_unlock)
      txtDots.text = ""
      // With REVERSE mode, a repeat count of 1 lets a running pulse finish one shrink-and-return
      // cycle and stop instead of looping.
      pulseAnimator.repeatCount = 1
      viewPulse.background.setTint(
        ContextCompat.getColor(
          context, R.color.colorMyTelrotraUnlockingGrey
        )
      )
      isEnabled = true
    }
  }

  private fun setSuccessState(isLocking: Boolean) {
    UiUtils.vibratePhone(context, 200)
    pulseAnimator.repeatCount = 1
    binding.lottieView.removeAllUpdateListeners()
    unlockedTask.addListener { composition ->
      with(binding.lottieView) {
        setComposition(composition)
        // A negative speed plays the unlocked composition backwards, so the same asset serves both
        // locking and unlocking.
        speed = if (isLocking) -1f else 1f
        repeatCount = 0
        playAnimation()
        addAnimatorListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            this@MyTelrotraUnlockingButton.isEnabled = true
            setState(if (isLocking) State.LOCKED else State.UNLOCKED)
          }

          // A cancel only re-enables the view, so the state stays LOCKED_SUCCESS or
          // UNLOCKED_SUCCESS.
          override fun onAnimationCancel(animation: Animator) {
            this@MyTelrotraUnlockingButton.isEnabled = true
          }
        })
      }
      binding.txtUnlocking.text =
        context.getString(if (isLocking) R.string.locked else R.string.unlocked)
      binding.txtDots.text = ""
    }
  }

  private fun setUnlockedState() {
    with(binding) {
      lottieView.removeAllUpdateListeners()
      pulseAnimator.repeatCount = 1
      lottieBg.background.setTint(ContextCompat.getColor(context, R.color.colorBlueLink))
      viewPulse.background.setTint(
        ContextCompat.getColor(
          context, R.color.colorMyTelrotraUnlockingBlue
        )
      )
      unlockedTask.addListener { composition ->
        val compWidth = composition.bounds.width()
        lottieView.setComposition(composition)
        with(lottieView) {
          scale = getScale(compWidth)
          // Showing maxFrame freezes the final, unlocked pose.
          frame = maxFrame.toInt()
        }
      }
      txtDots.text = ""
      txtUnlocking.text = context.getString(R.string.press_to_lock)
      isEnabled = true
    }
  }

  /**
   * Example: a width of 300 and a composition width of 150 give a scale of 2f; a zero on either
   * side returns 1f and avoids dividing by zero.
   */
  private fun getScale(r: Int): Float {
    return if (r == 0 || width == 0f) 1f
    else width / r
  }

  private fun setUnlockingOrLockingState(isLocking: Boolean) {
    // Stays disabled until a LOCKED, UNLOCKED or success end state re-enables it.
    isEnabled = false
    binding.txtUnlocking.text =
      context.getString(if (isLocking) R.string.locking else R.string.unlocking)
    binding.lottieBg.background.setTint(ContextCompat.getColor(context, R.color.colorBlueLink))
    pulseAnimator.repeatCount = LottieDrawable.INFINITE
    binding.viewPulse.background.setTint(
      ContextCompat.getColor(
        context, R.color.colorMyTelrotraUnlockingBlue
      )
    )
    pulseAnimator.start()
    changeLottieColorFilter(ContextCompat.getColor(context, R.color.white))
    with(binding.lottieView) {
      repeatCount = LottieDrawable.INFINITE
      // Locking holds the last frame still; only unlocking plays the loop.
      if (isLocking) frame = maxFrame.toInt()
      else playAnimation()
    }
    binding.txtDots.text = "..."
  }

  private fun setUpPulseAnimator() {
    // Scales viewPulse from its current scale to 0.7 and back, 410 ms each way.
    pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
      binding.viewPulse,
      PropertyValuesHolder.ofFloat("scaleX", 0.7f),
      PropertyValuesHolder.ofFloat("scaleY", 0.7f)
    ).apply {
      duration = 410
      repeatMode = ValueAnimator.REVERSE
    }
  }

  private fun changeLottieColorFilter(color: Int) {
    val filter = SimpleColorFilter(color)
    // "**" matches every layer, so the whole animation is recoloured.
    val keyPath = KeyPath("**")
    val callback = LottieValueCallback<ColorFilter>(filter)
    binding.lottieView.addValueCallback(
      keyPath,
      LottieProperty.COLOR_FILTER,
      callback
    )
  }

  fun getCurrentState(): State {
    return state
  }

  /**
   * Only the two in-progress states roll back, each to the settled state it started from; every
   * other state is left unchanged.
   */
  fun resetToPreviousState() {
    when (state) {
      State.UNLOCKING -> setState(State.LOCKED)
      State.LOCKING -> setState(State.UNLOCKED)
      else -> {}
    }
  }
}
