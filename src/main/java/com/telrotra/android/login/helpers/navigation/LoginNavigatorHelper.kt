/*
 * Implements LoginNavigator by starting LoginActivity in a fresh task, passing either the login
 * types or the magic link code, id and email as intent extras. Both methods do nothing when the
 * activity is null.
 */
package com.telrotra.android.login.helpers.navigation

import android.app.Activity
import android.content.Intent
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.presentation.ui.LoginActivity

/** Opens the login screen, either with the login types or with magic link verification data.
 *
 */
class LoginNavigatorHelper : LoginNavigator {

    override fun navigateToLogin(activity: Activity?, loginTypes: LoginTypes) {
        activity?.let {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("login_types", loginTypes)
            // CLEAR_TASK only takes effect together with NEW_TASK; it removes the activities
            // already in the task, so back cannot return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    override fun navigateToMagicLink(activity: Activity?, code: String, id: String?, email: String?) {
        activity?.let {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("verification_code", code)
            // The id and email may be null; the extras are still put, so the receiver reads null
            // for these keys.
            intent.putExtra("verification_id", id)
            intent.putExtra("verification_email", email)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
