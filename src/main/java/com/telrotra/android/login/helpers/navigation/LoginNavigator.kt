/*
 * Declares two navigation entry points, one taking login types and one taking a magic link code
 * with optional id and email, both on a nullable Activity.
 */
package com.telrotra.android.login.helpers.navigation

import android.app.Activity
import com.telrotra.android.login.data.presentationModels.LoginTypes

/**
 * Interface used to navigate to different screen
 */

interface LoginNavigator {
    fun navigateToLogin(activity: Activity?, loginTypes: LoginTypes)
    fun navigateToMagicLink(activity: Activity?,code: String, id: String?, email :String?)
}
