/*
 * Opens the app's root screen or splash screen from a non-null Activity.
 */
package com.telrotra.android.core.common.helpers.navigation

import android.app.Activity

interface RootNavigator {

    fun navigateToRoot(activity: Activity)

    fun navigateToSplash(activity: Activity)
}
