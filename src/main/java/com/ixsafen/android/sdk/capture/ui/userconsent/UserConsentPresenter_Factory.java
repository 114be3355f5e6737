/*
 * Builds UserConsentPresenter objects for the injection framework from providers of a consent
 * repository, an analytics interactor and a schedulers provider. Each get() resolves the three
 * providers in the order repository, analytics, schedulers. It then passes the values to
 * newInstance, which calls the presenter constructor, so every call produces a separate presenter.
 */
package com.ixsafen.android.sdk.capture.ui.userconsent;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;

/**
 * The three provider fields are set once in the constructor and never reassigned, so the factory
 * can be reused across get() calls.
 */
public final class UserConsentPresenter_Factory implements Factory<UserConsentPresenter> {
    private final Provider<UserConsentRepository> userConsentRepositoryProvider;

    private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public UserConsentPresenter_Factory(final Provider<UserConsentRepository> userConsentRepositoryProvider, final Provider<AnalyticsInteractor> analyticsInteractorProvider, final Provider<SchedulersProvider> schedulersProvider) {
        this.userConsentRepositoryProvider = userConsentRepositoryProvider;
        this.analyticsInteractorProvider = analyticsInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static UserConsentPresenter_Factory create(final Provider<UserConsentRepository> userConsentRepositoryProvider, final Provider<AnalyticsInteractor> analyticsInteractorProvider, final Provider<SchedulersProvider> schedulersProvider) {
        return new UserConsentPresenter_Factory(userConsentRepositoryProvider, analyticsInteractorProvider, schedulersProvider);
    }

    /**
     * Static construction path that bypasses the providers; the parameter order must match the
     * presenter constructor.
     */
    public static UserConsentPresenter newInstance(final UserConsentRepository userConsentRepository, final AnalyticsInteractor analyticsInteractor, final SchedulersProvider schedulersProvider) {
        return new UserConsentPresenter(userConsentRepository, analyticsInteractor, schedulersProvider);
    }

    @Override
    public UserConsentPresenter get() {
        return newInstance(userConsentRepositoryProvider.get(), analyticsInteractorProvider.get(), schedulersProvider.get());
    }
}
