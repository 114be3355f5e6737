package com.ixsafen.android.sdk.orchestration.internal.di;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

/**
 * Derives OrchestrationConfig from the IxsafenConfig resolved at call time. A config change seen by
 * the provider shows up on the next get().
 */
public final class OrchestrationConfigFactory implements Factory<OrchestrationConfig> {
    private final Provider<IxsafenConfig> ixsafenConfigProvider;

    public OrchestrationConfigFactory(final Provider<IxsafenConfig> ixsafenConfigProvider) {
        this.ixsafenConfigProvider = ixsafenConfigProvider;
    }

    @Override
    public OrchestrationConfig get() {
        return provideOrchestrationConfig(ixsafenConfigProvider.get());
    }

    public static OrchestrationConfig provideOrchestrationConfig(final IxsafenConfig ixsafenConfig) {
        // Built by OrchestrationProviders.providers, then passed through Preconditions.checkNonNullProvision.
        return Preconditions.checkNonNullProvision(OrchestrationProviders.providers.provideOrchestrationConfig(ixsafenConfig));
    }

    public static OrchestrationConfigFactory create(final Provider<IxsafenConfig> ixsafenConfigProvider) {
        return new OrchestrationConfigFactory(ixsafenConfigProvider);
    }
}
