package com.ixsafen.android.sdk.capture.ui

/** The host of the flow's pages: a page calls it when the user moves on. */
interface NextActionListener {
    fun onNext()

    fun setToolbarTitle(title: String)

    fun onNfcScanClicked()

    fun onSkipNfcScanClicked()
}
