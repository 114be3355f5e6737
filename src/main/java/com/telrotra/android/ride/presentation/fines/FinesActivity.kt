/*
 * Full-screen activity that hosts FinesFragment in its fragment container and hands the saved
 * state to the base class's navigation setup.
 */
package com.telrotra.android.ride.presentation.fines

import android.os.Bundle
import com.telrotra.android.core.R
import com.telrotra.android.core.databinding.ActivityFinesBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.ui.extensions.asFullScreen

class FinesActivity : ModuleBaseActivity<ActivityFinesBinding>(R.layout.activity_fines) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        setUpFragmentNavigation(savedInstanceState, com.telrotra.android.core.R.id.fragment_container, FinesFragment.newInstance())
    }
}
