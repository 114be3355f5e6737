package com.ixsafen.android.sdk.orchestration.internal.di;

import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.b_2;
import app.workflow.WorkflowRunService;

/**
 * Provides a WorkflowRunService, despite the class name. It is built from the IxsafenFetcher the
 * provider returns on each get().
 */
public final class IxsafenFetcherFactory implements b_2<WorkflowRunService> {
    private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

    public IxsafenFetcherFactory(final Provider<IxsafenFetcher> ixsafenFetcherProvider) {
        this.ixsafenFetcherProvider = ixsafenFetcherProvider;
    }

    @Override
    public WorkflowRunService get() {
        return provideFetcher(ixsafenFetcherProvider.get());
    }

    public static WorkflowRunService provideFetcher(final IxsafenFetcher ixsafenFetcher) {
        // Delegates to OrchestrationProviders.providers, with the result passed through j.d_2.b.
        return j.d_2.b(OrchestrationProviders.providers.provideFetcher(ixsafenFetcher));
    }

    public static IxsafenFetcherFactory create(final Provider<IxsafenFetcher> ixsafenFetcherProvider) {
        return new IxsafenFetcherFactory(ixsafenFetcherProvider);
    }
}
