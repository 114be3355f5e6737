/*
 * Shows the parking instructions and sends the take-photo button to scooter verification. The
 * params travel in the arguments set by newInstance. onViewCreated passes them to the injected
 * view model, whose state the layout binds through vm. The click handler then picks a navigation
 * call by the params' mode.
 */
package com.telrotra.android.ride.presentation.howToPark

import android.os.Bundle
import android.view.View
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.common.helpers.rideNavigation.RideNavigator
import com.telrotra.android.ride.databinding.FragmentHowToParkBinding
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkParams
import org.koin.android.ext.android.inject

class HowToParkFragment :
    ModuleBaseFragment<FragmentHowToParkBinding>(R.layout.fragment_how_to_park) {

    override val screenLogName: String
        get() = "INAPP_SCREEN_HOW_TO_PARK"

    private val viewModel: HowToParkViewModel by inject()
    private val rideNavigator: RideNavigator by inject()

    override fun provideViewModel(): BaseViewModel? = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null params leave the view model untouched, and the button then only closes the
        // activity.
        val params = arguments?.getParcelable<HowToParkParams>(HOW_TO_PARK_PARAMS)?.also {
            viewModel.setHowToParkParams(it)
        }

        b.takePhotoButton.setOnClickListener {
            // Null params or a null mode fall to the else branch; in the two mode branches params
            // is known to be non-null.
            when (params?.parkingConstant) {
                HowToParkMode.SHOULD_VERIFY -> rideNavigator.navigateToVerifyScooterScreen(activity,
                    params.requestCode)
                HowToParkMode.NORMAL -> {
                    rideNavigator.navigateToVerifyScooterScreen(params.requestCode,
                        activity, false)
                }
                else -> activity?.finish()
            }
        }

    }

    companion object {
        const val HOW_TO_PARK_PARAMS = "HOW_TO_PARK_PARAMS"
        /**
         * Accepts null so the activity can pass a missing extra straight through.
         */
        fun newInstance(howToParkParams: HowToParkParams?) =
            HowToParkFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(HOW_TO_PARK_PARAMS, howToParkParams)
                }
            }
    }
}
