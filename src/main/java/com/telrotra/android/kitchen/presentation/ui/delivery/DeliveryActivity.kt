/*
 * Hosts the delivery screen as a full-screen map activity whose content is a single
 * DeliveryFragment placed in the fragment container.
 */
package com.telrotra.android.kitchen.presentation.ui.delivery

import android.os.Bundle
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityDeliveryBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenMapActivity

class DeliveryActivity : BaseKitchenMapActivity<ActivityDeliveryBinding>(R.layout.activity_delivery) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()
        // Runs after super.onCreate and asFullScreen, passing the saved state along with the
        // container and the initial fragment.
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, DeliveryFragment.newInstance())
    }

    override fun permissionGranted() {
    }
}
