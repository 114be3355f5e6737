package com.ixsafen.android.sdk.capture.analytics

import android.util.Log
import javax.inject.Inject

/** Records which screens of the flow the user saw (to the log; the SDK sends no analytics here). */
class AnalyticsInteractor @Inject constructor() {

    fun trackScreen(screen: String) {
        Log.i(TAG, "screen: $screen")
    }

    fun trackNFCIntroScreen() = trackScreen("NFC_INTRO")

    private companion object {
        const val TAG = "IxsafenAnalytics"
    }
}
