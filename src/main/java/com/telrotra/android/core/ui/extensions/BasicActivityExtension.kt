/*
 * Replaces all system UI flags so the activity lays out behind the status bar with dark status-bar
 * icons.
 */
package com.telrotra.android.core.ui.extensions

import android.app.Activity
import android.view.View

/**
 * set activity full screen
 */
fun Activity.asFullScreen() {

    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
