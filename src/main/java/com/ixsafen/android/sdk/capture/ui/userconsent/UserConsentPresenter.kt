package com.ixsafen.android.sdk.capture.ui.userconsent

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

/** Presents the user-consent screen. */
class UserConsentPresenter(
    private val userConsentRepository: UserConsentRepository,
    private val analyticsInteractor: AnalyticsInteractor,
    private val schedulersProvider: SchedulersProvider
)
