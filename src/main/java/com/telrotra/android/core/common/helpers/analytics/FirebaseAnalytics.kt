/*
 * Sends named Firebase events, with or without a parameter Bundle.
 */
package com.telrotra.android.core.common.helpers.analytics

import android.os.Bundle

interface FirebaseAnalytics {

    fun sendFirebaseEvent(key: String, bundle: Bundle?)

    fun sendFirebaseEvent(key: String)
}
