/*
 * Hosts the debug tools screen: it inflates activity_debug_tools through the binding base class,
 * gives the toolbar a back action and puts a new DebugToolsFragment in fragment_container.
 */
package com.telrotra.android.core.presentation.debug

import android.os.Bundle
import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.databinding.ActivityDebugToolsBinding
import com.telrotra.android.core.shared.ModuleBaseActivity

class DebugToolsActivity : ModuleBaseActivity<ActivityDebugToolsBinding>(R.layout.activity_debug_tools) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBarWithBack(b.toolbar)
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, DebugToolsFragment.newInstance())
    }
}
