/*
 * Reports the final screen to analytics under the screen name FINAL.
 */
package com.ixsafen.android.sdk.capture.ui

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import javax.inject.Inject

class FinalScreenPresenter @Inject constructor(private val analyticsInteractor: AnalyticsInteractor) {

    fun trackFinalScreen() = analyticsInteractor.trackScreen("FINAL")
}
