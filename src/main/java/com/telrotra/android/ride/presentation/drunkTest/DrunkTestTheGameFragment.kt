/*
 * Runs the drunk test's game screen. Once the view exists, it starts an endless pulse on the
 * circle, then asks the activity-shared view model to start the game; the layout also binds to
 * that view model. onDestroyView stops the pulse.
 */
package com.telrotra.android.ride.presentation.drunkTest

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentTheGameBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DrunkTestTheGameFragment :
    ModuleBaseFragment<FragmentTheGameBinding>(R.layout.fragment_the_game) {
    private val drunkViewModel: DrunkViewModel by sharedViewModel()
    private lateinit var drunkNavigator: DrunkNavigator
    private var pulseAnimator: ObjectAnimator? = null

    override fun provideViewModel(): BaseViewModel? = drunkViewModel

    override fun setupFragmentBinding() {
        with(b) {
            vm = drunkViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startPulseAnimation()
        drunkViewModel.startTheGame()
    }

    override fun onDestroyView() {
        // An INFINITE animator never ends by itself, so it is cancelled before the view is
        // destroyed; otherwise it would keep running on the old circle view and holding on to it.
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }

    private fun startPulseAnimation() {

        // Each holder gives only an end value, so the circle scales from its current size,
        // normally 1.0, up to 1.1.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.1f)
        with(b) {

            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                circle,
                scaleX, scaleY
            ).apply {
                duration = 500
                // With REVERSE, one 500 ms pass grows the circle and the next shrinks it, so a
                // full pulse takes 1000 ms and repeats until cancelled.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        }

    }

    companion object {
        fun newInstance(): DrunkTestTheGameFragment {
            return DrunkTestTheGameFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        drunkNavigator = try {
            context as DrunkNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${DrunkNavigator::class.java}")
        }
    }
}
