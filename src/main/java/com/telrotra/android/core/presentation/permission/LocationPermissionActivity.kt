package com.telrotra.android.core.presentation.permission

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrotra.android.core.R
import com.telrotra.android.core.common.utils.UiUtils

/**
 * Tags the permission request so onRequestPermissionsResult can tell its own result apart.
 */
private const val REQUEST_CODE = 1004

class LocationPermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.makeFullScreen(this.window)
        setContentView(R.layout.activity_location_permission)

        // When the rationale flag is set, this opens the app's system details page instead of
        // asking again. The uri "package:<packageName>" points that page at this app.
        findViewById<Button>(R.id.next_button)!!.setOnClickListener {
            requestFineLocationPermission(ACCESS_FINE_LOCATION) {
                startActivity {
                    it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    it.data = uri
                }
            }
        }
    }

    /**
     * Runs on first show and again after returning from settings, so a grant made there closes the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        checkPermissionStatus(ACCESS_FINE_LOCATION) { isAllowed ->
            if (isAllowed)
                finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Make sure it's our location permission request
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Without the rationale flag after a denial, the system will not ask again, so offer settings.
            if (!shouldShowRequestPermissionRationale(permissions[0]))
                startActivity {
                    it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    it.data = Uri.fromParts("package", packageName, null)
                }
            else
                finish()
        }
    }
}

/**
 * Checks permission status and notify the result once response has been received.
 * @param permission Permission that needs to be checked.
 * @param onPermissionInfoAvailable Common callback with [Boolean] value as the permission status.
 */
fun Activity.checkPermissionStatus(permission: String, onPermissionInfoAvailable: (Boolean) -> Unit) {
    // Checked synchronously, so the callback runs before this returns.
    val isAllowed = checkIfAlreadyHasPermission(permission)
    onPermissionInfoAvailable.invoke(isAllowed)
}

/**
 * Checks whether user already have granted / denied the permission.
 * @param permission Permission that needs to be checked.
 * @return [Boolean] value whether user have allowed the permission or not.
 */
fun Activity.checkIfAlreadyHasPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * According to the response of permission request an operation should be made.
 * @param permission Permission that needs to be checked.
 * @param onSettingsNeeded Common callback to redirect user to settings screen.
 */
fun Activity.requestFineLocationPermission(permission: String, onSettingsNeeded: () -> Unit) {
    // If the rationale flag is false, the system dialog is shown and the result comes back with
    // REQUEST_CODE. If it is true, onSettingsNeeded runs and no request is made.
    if (!shouldShowRequestPermissionRationale(permission))
        ActivityCompat.requestPermissions(
            this,
            arrayOf(permission),
            REQUEST_CODE
        )
    else
        onSettingsNeeded.invoke()
}

/**
 * Launches an new Activity from current context.
 * @param applyExtras Function to be added to the intent besides the navigating destination.
 */
inline fun Context.startActivity(crossinline applyExtras: (Intent) -> Unit) {
    // The intent has no component, so applyExtras must set an action or data for it to resolve.
    val intent = Intent().apply(applyExtras)
    startActivity(intent)
}
