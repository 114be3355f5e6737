package com.ixsafen.android.sdk.orchestration.internal.di;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.b_2;

/**
 * Derives OrchestrationConfig from the IxsafenConfig resolved at call time. A config change seen by
 * the provider shows up on the next get().
 */
public final class OrchestrationConfigFactory implements b_2<OrchestrationConfig> {
    private final Provider<IxsafenConfig> ixsafenConfigProvider;

    public OrchestrationConfigFactory(final Provider<IxsafenConfig> ixsafenConfigProvider) {
        this.ixsafenConfigProvider = ixsafenConfigProvider;
    }

    @Override
    public OrchestrationConfig get() {
        return provideOrchestrationConfig(ixsafenConfigProvider.get());
    }

    public static OrchestrationConfig provideOrchestrationConfig(final IxsafenConfig ixsafenConfig) {
        // Built by OrchestrationProviders.providers, then passed through j.d_2.b.
        return j.d_2.b(OrchestrationProviders.providers.provideOrchestrationConfig(ixsafenConfig));
    }

    public static OrchestrationConfigFactory create(final Provider<IxsafenConfig> ixsafenConfigProvider) {
        return new OrchestrationConfigFactory(ixsafenConfigProvider);
    }
}
