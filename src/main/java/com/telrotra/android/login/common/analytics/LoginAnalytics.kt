package com.telrotra.android.login.common.analytics

import com.telrotra.android.core.common.helpers.analytics.FirebaseAnalytics
import com.telrotra.android.login.data.presentationModels.LoginType

/**
 * Implementers must also supply the FirebaseAnalytics members, such as the sendFirebaseEvent
 * overloads.
 */
interface LoginAnalytics : FirebaseAnalytics {

    /**
     * Tracks the login type used.
     *
     * @param loginType is used to know if the user used Email, Facebook or Google.
     */
    fun trackLoginType(loginType: LoginType)

    /**
     * Tracks that a user created its account.
     */
    fun trackUserCreated()
}
