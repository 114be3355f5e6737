/*
 * Hosts a single VideoFragment in R.id.fragment_container, with the window made full screen and
 * the toolbar given a back icon; pressing back also closes the activity.
 */
package com.telrotra.android.kitchen.presentation.ui.video

import android.os.Bundle
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityVideoBinding

class VideoActivity :
    ModuleBaseActivity<ActivityVideoBinding>(
        R.layout.activity_video
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            VideoFragment.newInstance()
        )
        setupActionBarWithBack(b.toolbar, com.telrotra.android.core.R.drawable.ic_back_icon_full)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after the default back handling, so one back press ends this screen.
        finish()
    }

}
