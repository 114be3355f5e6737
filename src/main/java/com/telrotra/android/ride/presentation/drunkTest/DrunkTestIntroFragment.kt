/*
 * Shows the drunk-test intro screen. The ready button moves on to the how-to-play step through the
 * host's navigator, and the not-ready button ends the test through the view model shared with the
 * other test screens.
 */
package com.telrotra.android.ride.presentation.drunkTest

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.FragmentDrunkTestIntroBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DrunkTestIntroFragment : ModuleBaseFragment<FragmentDrunkTestIntroBinding>(R.layout.fragment_drunk_test_intro) {

    private val drunkViewModel: DrunkViewModel by sharedViewModel()
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onViewCreated wires up the
     * click that uses it.
     */
    private lateinit var drunkNavigator: DrunkNavigator

    companion object {
        fun newInstance(): DrunkTestIntroFragment {
            return DrunkTestIntroFragment()
        }
    }

    override fun setupFragmentBinding() {

    }

    override fun provideViewModel(): BaseViewModel? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(b) {
            ready.setOnClickListener {
                drunkNavigator.navigateToHowToPlay()
            }
            notReady.setOnClickListener { drunkViewModel.onTestFinished() }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a DrunkNavigator fails here at attach time, with a message naming the
        // context, instead of on the first click.
        drunkNavigator = try {
            context as DrunkNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${DrunkNavigator::class.java}")
        }
    }
}
