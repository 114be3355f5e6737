package com.ixsafen.android.sdk.orchestration.internal.di;

import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.workflow.WorkflowRunService;

/**
 * Provides a WorkflowRunService, despite the class name. It is built from the IxsafenFetcher the
 * provider returns on each get().
 */
public final class IxsafenFetcherFactory implements Factory<WorkflowRunService> {
    private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

    public IxsafenFetcherFactory(final Provider<IxsafenFetcher> ixsafenFetcherProvider) {
        this.ixsafenFetcherProvider = ixsafenFetcherProvider;
    }

    @Override
    public WorkflowRunService get() {
        return provideFetcher(ixsafenFetcherProvider.get());
    }

    public static WorkflowRunService provideFetcher(final IxsafenFetcher ixsafenFetcher) {
        // Delegates to OrchestrationProviders.providers, with the result passed through Preconditions.checkNonNullProvision.
        return Preconditions.checkNonNullProvision(OrchestrationProviders.providers.provideFetcher(ixsafenFetcher));
    }

    public static IxsafenFetcherFactory create(final Provider<IxsafenFetcher> ixsafenFetcherProvider) {
        return new IxsafenFetcherFactory(ixsafenFetcherProvider);
    }
}
