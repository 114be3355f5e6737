/*
 * Builds a new TaskPoller on each get() from a WorkflowRunService, an OrchestrationConfig and a
 * SchedulersProvider. The factory keeps one Provider per dependency; get() resolves each and
 * passes them to newInstance, which callers holding ready values can use without providers.
 */
package app.orchestration.di;

import app.di.internal.Factory;
import app.workflow.WorkflowRunService;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.orchestration.OrchestrationConfig;
import com.ixsafen.javax.inject.Provider;

public final class OrchestrationController_Factory implements Factory<TaskPoller> {
    private final Provider<OrchestrationConfig> configProvider;
    private final Provider<WorkflowRunService> routerProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Provider order is service, config, schedulers, the same order newInstance and create use.
     */
    public OrchestrationController_Factory(Provider<WorkflowRunService> provider, Provider<OrchestrationConfig> provider2, Provider<SchedulersProvider> provider3) {
        this.routerProvider = provider;
        this.configProvider = provider2;
        this.schedulersProvider = provider3;
    }

    public static OrchestrationController_Factory create(Provider<WorkflowRunService> provider, Provider<OrchestrationConfig> provider2, Provider<SchedulersProvider> provider3) {
        return new OrchestrationController_Factory(provider, provider2, provider3);
    }

    public static TaskPoller newInstance(WorkflowRunService workflowRunService, OrchestrationConfig orchestrationConfig, SchedulersProvider schedulersProvider2) {
        return new TaskPoller(workflowRunService, orchestrationConfig, schedulersProvider2);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public TaskPoller get() {
        // Each get() queries all three providers again, yielding a separate TaskPoller per call.
        return newInstance(this.routerProvider.get(), this.configProvider.get(), this.schedulersProvider.get());
    }
}
