/*
 * Hosts the code-entry screen. It reads which kind of code to ask for from its launching intent
 * and places an input fragment for that kind into its container.
 */
package com.telrotra.android.kitchen.presentation.ui.earlyAccess

import android.os.Bundle
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityAccessCodeBinding
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputFragment
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType

class AccessCodeActivity : ModuleBaseActivity<ActivityAccessCodeBinding>(R.layout.activity_access_code) {

    companion object {
        const val INPUT_TYPE = "INPUT_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()

        // The cast assumes the caller put a CodeInputType under INPUT_TYPE. If the extra is
        // missing or of another type, the cast throws.
        val inputType = (intent.getSerializableExtra(INPUT_TYPE) as CodeInputType)
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, AccessInputFragment.newInstance(inputType))

    }
}
