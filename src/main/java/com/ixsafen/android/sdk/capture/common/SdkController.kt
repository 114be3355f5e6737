/*
 * Keeps the SDK's process-wide state in one lazily created controller: the flow config and
 * application context set by init, and a component that gives each screen fragment its presenter.
 * Every presenter made by the component shares one AnalyticsInteractor.
 */
package com.ixsafen.android.sdk.capture.common

import android.content.Context
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionFragment
import com.ixsafen.android.sdk.capture.ui.DocumentSelectionPresenter
import com.ixsafen.android.sdk.capture.ui.FaceIntroFragment
import com.ixsafen.android.sdk.capture.ui.FaceIntroPresenter
import com.ixsafen.android.sdk.capture.ui.FinalScreenFragment
import com.ixsafen.android.sdk.capture.ui.FinalScreenPresenter
import com.ixsafen.android.sdk.capture.ui.nfc.NfcSelectFragment

/** Holds the SDK's component, which injects the screens' presenters, and the running flow's config. */
class SdkController private constructor() {

    private val sdkComponent = SdkComponent()

    /**
     * Both stay null until init runs, and each later init replaces them.
     */
    var applicationContext: Context? = null
        private set
    var ixsafenConfig: IxsafenConfig? = null
        private set

    /** The host calls this when a flow starts. */
    fun init(context: Context, config: IxsafenConfig) {
        applicationContext = context.applicationContext
        ixsafenConfig = config
    }

    fun getSdkComponent(): SdkComponent = sdkComponent

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still get one
         * controller.
         */
        private val controller by lazy { SdkController() }

        @JvmStatic
        fun getInstance(): SdkController = controller
    }
}

/** The SDK's (hand-written) component: one member injector per screen. */
class SdkComponent internal constructor() {

    private val analyticsInteractor = AnalyticsInteractor()

    /**
     * Each inject call makes a new presenter, so injecting the same fragment twice replaces its
     * presenter.
     */
    fun inject(fragment: DocumentSelectionFragment) {
        fragment.presenter = DocumentSelectionPresenter(analyticsInteractor)
    }

    fun inject(fragment: FaceIntroFragment) {
        fragment.presenter = FaceIntroPresenter(analyticsInteractor)
    }

    fun inject(fragment: FinalScreenFragment) {
        fragment.presenter = FinalScreenPresenter(analyticsInteractor)
    }

    /**
     * This screen gets the shared interactor itself rather than a presenter.
     */
    fun inject(fragment: NfcSelectFragment) {
        fragment.analyticsInteractor = analyticsInteractor
    }
}
