/*
 * Reports the document selection screen to analytics under the screen name DOCUMENT_SELECTION.
 */
package com.ixsafen.android.sdk.capture.ui

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import javax.inject.Inject

class DocumentSelectionPresenter @Inject constructor(private val analyticsInteractor: AnalyticsInteractor) {

    fun trackDocumentSelection() = analyticsInteractor.trackScreen("DOCUMENT_SELECTION")
}
