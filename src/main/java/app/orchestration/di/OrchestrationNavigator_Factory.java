/*
 * Builds a new SubmitTaskCompletionUseCase on each get() from a WorkflowRunService and an
 * OrchestrationConfig, both pulled from providers held since construction. Its product is the use
 * case that the document factories in this code request through their providers.
 */
package app.orchestration.di;

import app.di.internal.Factory;
import app.workflow.WorkflowRunService;

import com.ixsafen.android.sdk.orchestration.OrchestrationConfig;
import com.ixsafen.javax.inject.Provider;

public final class OrchestrationNavigator_Factory implements Factory<SubmitTaskCompletionUseCase> {
    private final Provider<OrchestrationConfig> configProvider;
    private final Provider<WorkflowRunService> routerProvider;

    public OrchestrationNavigator_Factory(Provider<WorkflowRunService> provider, Provider<OrchestrationConfig> provider2) {
        this.routerProvider = provider;
        this.configProvider = provider2;
    }

    public static OrchestrationNavigator_Factory create(Provider<WorkflowRunService> provider, Provider<OrchestrationConfig> provider2) {
        return new OrchestrationNavigator_Factory(provider, provider2);
    }

    public static SubmitTaskCompletionUseCase newInstance(WorkflowRunService workflowRunService, OrchestrationConfig orchestrationConfig) {
        return new SubmitTaskCompletionUseCase(workflowRunService, orchestrationConfig);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public SubmitTaskCompletionUseCase get() {
        // Service is resolved before config; nothing is cached, so each call returns a distinct
        // use case.
        return newInstance(this.routerProvider.get(), this.configProvider.get());
    }
}
