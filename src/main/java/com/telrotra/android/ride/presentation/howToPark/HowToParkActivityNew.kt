/*
 * Hosts the how-to-park screen full screen: the HowToParkParams extra from the launching intent
 * goes to a new HowToParkFragment in the fragment container, and the toolbar gets a back button.
 */
package com.telrotra.android.ride.presentation.howToPark

import android.os.Bundle
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.databinding.ActivityFragmentHostBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.ui.extensions.asFullScreen
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkParams

class HowToParkActivityNew :
    ModuleBaseActivity<ActivityFragmentHostBinding>(R.layout.activity_fragment_host) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        // The extra is read under the fragment's own key, so callers must put it there; if it is
        // missing, the fragment gets null params.
        setUpFragmentNavigation(savedInstanceState,
            R.id.fragment_container,
            HowToParkFragment.newInstance(intent.getParcelableExtra<HowToParkParams>(HowToParkFragment.HOW_TO_PARK_PARAMS)))
        setupActionBarWithBack(b.toolbar)
    }
}
