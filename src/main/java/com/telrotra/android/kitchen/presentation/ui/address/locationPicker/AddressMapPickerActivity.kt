/*
 * Hosts the address map picker: it goes full screen and puts AddressMapPickerFragment into
 * fragment_container through the base navigation setup. It also acts as that fragment's listener,
 * enabling the location component when the map is ready. When permission is granted, it calls the
 * fragment's locationEnabled.
 */
package com.telrotra.android.kitchen.presentation.ui.address.locationPicker

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.asFullScreen
import com.telrotra.android.kitchen.databinding.ActivityAddressPickerBinding
import com.telrotra.android.kitchen.presentation.ui.base.BaseKitchenMapActivity

class AddressMapPickerActivity :
    BaseKitchenMapActivity<ActivityAddressPickerBinding>(R.layout.activity_address_picker),
    AddressMapPickerFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        asFullScreen()
        setUpFragmentNavigation(
            savedInstanceState, R.id.fragment_container,
            AddressMapPickerFragment.newInstance() as Fragment
        )
    }

    override fun permissionGranted() {
        // Expects the current navigation fragment to be the picker installed in onCreate, because
        // the cast to AddressMapPickerFragment is not nullable.
        val currentFrag = getNavController()?.getCurrentFrag() as AddressMapPickerFragment
        currentFrag.locationEnabled()
    }

    override fun onLocationComponentEnabled() {
        enableLocationComponent()
    }
}
