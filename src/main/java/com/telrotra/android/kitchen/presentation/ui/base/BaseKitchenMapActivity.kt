/*
 * Gates location features behind a runtime permission check done through the Mapbox
 * PermissionsManager. enableLocationComponent calls the subclass's permissionGranted at once when
 * permission is already held; otherwise it makes a request. The result goes from
 * onRequestPermissionsResult through the manager to onPermissionResult, which retries on grant.
 * The manager is created in onCreate, so enableLocationComponent must not run before that.
 */
package com.telrotra.android.kitchen.presentation.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.R
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager

abstract class BaseKitchenMapActivity<T: ViewDataBinding>(layoutId: Int) : ModuleBaseActivity<T>(layoutId),
    PermissionsListener {

    private lateinit var permissionsManager: PermissionsManager

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        permissionsManager = PermissionsManager(this)
    }

    abstract fun permissionGranted()

    @SuppressLint("MissingPermission")
      fun enableLocationComponent() {

        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            permissionGranted()

        } else {
            permissionsManager.requestLocationPermissions(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is required, because without it the manager never reaches onPermissionResult.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        Toast.makeText(this, R.string.permission_rationale_location, Toast.LENGTH_LONG).show()
    }

    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            enableLocationComponent()
        } else {
            // A denial finishes the activity instead of running without location.
            finish()
        }
    }
}
