/*
 * Reports the face intro screen to analytics under the screen name FACE_INTRO.
 */
package com.ixsafen.android.sdk.capture.ui

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import javax.inject.Inject

class FaceIntroPresenter @Inject constructor(private val analyticsInteractor: AnalyticsInteractor) {

    fun trackFaceIntro() = analyticsInteractor.trackScreen("FACE_INTRO")
}
