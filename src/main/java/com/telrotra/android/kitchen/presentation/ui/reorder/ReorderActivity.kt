/*
 * Full-screen host that places a new ReorderFragment in its fragment container through the base
 * activity's navigation helper. It closes itself when the toolbar's home button is pressed.
 */
package com.telrotra.android.kitchen.presentation.ui.reorder

import android.os.Bundle
import android.view.MenuItem

import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityReorderBinding

class ReorderActivity : ModuleBaseActivity<ActivityReorderBinding>(R.layout.activity_reorder) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()

        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            ReorderFragment.newInstance()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the home press as consumed; every other item falls through to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

}
