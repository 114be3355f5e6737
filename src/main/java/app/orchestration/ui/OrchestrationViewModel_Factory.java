/*
 * Builds a new OrchestrationViewModel on each get() from five parts: a TaskPoller, a
 * SchedulersProvider, a FaceUploadCaptureHandler, a LivenessConfirmationInteractor and a
 * DocumentCaptureFlowProcessor. Four of these are types that other factories in this code build,
 * so one get() here may set off a chain of construction reaching down to
 * SubmitTaskCompletionUseCase.
 */
package app.orchestration.ui;

import app.di.internal.Factory;
import app.document.di.DocumentCaptureFlowProcessor;
import app.document.di.FaceUploadCaptureHandler;
import app.document.di.LivenessConfirmationInteractor;
import app.orchestration.di.TaskPoller;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationViewModel;
import com.ixsafen.javax.inject.Provider;

public final class OrchestrationViewModel_Factory implements Factory<OrchestrationViewModel> {
    /**
     * Field names do not follow the types: analyticsProvider supplies the
     * DocumentCaptureFlowProcessor, flowProvider the TaskPoller, presenterProvider the handler and
     * stateProvider the interactor.
     */
    private final Provider<DocumentCaptureFlowProcessor> analyticsProvider;
    private final Provider<TaskPoller> flowProvider;
    private final Provider<FaceUploadCaptureHandler> presenterProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<LivenessConfirmationInteractor> stateProvider;

    /**
     * Constructor order is poller, schedulers, handler, interactor, processor; create passes it
     * through unchanged.
     */
    public OrchestrationViewModel_Factory(Provider<TaskPoller> provider, Provider<SchedulersProvider> provider2, Provider<FaceUploadCaptureHandler> provider3, Provider<LivenessConfirmationInteractor> provider4, Provider<DocumentCaptureFlowProcessor> provider5) {
        this.flowProvider = provider;
        this.schedulersProvider = provider2;
        this.presenterProvider = provider3;
        this.stateProvider = provider4;
        this.analyticsProvider = provider5;
    }

    public static OrchestrationViewModel_Factory create(Provider<TaskPoller> provider, Provider<SchedulersProvider> provider2, Provider<FaceUploadCaptureHandler> provider3, Provider<LivenessConfirmationInteractor> provider4, Provider<DocumentCaptureFlowProcessor> provider5) {
        return new OrchestrationViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static OrchestrationViewModel newInstance(TaskPoller taskPoller, SchedulersProvider schedulersProvider2, FaceUploadCaptureHandler faceUploadCaptureHandler, LivenessConfirmationInteractor livenessConfirmationInteractor, DocumentCaptureFlowProcessor documentCaptureFlowProcessor) {
        return new OrchestrationViewModel(taskPoller, schedulersProvider2, faceUploadCaptureHandler, livenessConfirmationInteractor, documentCaptureFlowProcessor);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public OrchestrationViewModel get() {
        // Arguments follow newInstance order, poller first and processor last; providers are
        // queried fresh on every call.
        return newInstance(this.flowProvider.get(), this.schedulersProvider.get(), this.presenterProvider.get(), this.stateProvider.get(), this.analyticsProvider.get());
    }
}
