/*
 * Hosts a single hub service screen. It goes full screen, sets a transparent toolbar with a back
 * icon, reads the HubServiceItem extra and places HubServiceScreenFragment in the fragment
 * container, or closes when the extra is absent.
 */
package com.telrotra.android.presentation.hub.serviceScreen

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telrotra.android.R
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.ui.extensions.asFullScreen
import com.telrotra.android.databinding.ActivityHubServiceBinding
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem

class HubServiceActivity : ModuleBaseActivity<ActivityHubServiceBinding>(
    R.layout.activity_hub_service,
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        initLayout()
        // The extra is read with the fragment's HUB_SERVICE key, so callers must put the item
        // under that same key.
        val serviceItem = intent.getParcelableExtra<HubServiceItem>(HubServiceScreenFragment.HUB_SERVICE)
        if (serviceItem == null) {
            finish()
        } else {
            setUpFragmentNavigation(
                savedInstanceState,
                R.id.fragment_container,
                HubServiceScreenFragment.newInstance(serviceItem),
            )
        }
    }

    private fun initLayout() {
        setupActionBarWithBack(b.toolbar, R.drawable.ic_back_icon_full)
        b.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
    }

    /**
     * Closes the activity after the default back handling, even if that handling only popped a
     * fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
