/*
 * Builds a new DocumentCaptureFlowProcessor on each get() from a Router, a
 * DocumentConfigurationManager and a SubmitTaskCompletionUseCase. The three providers are kept
 * from construction, and get() pulls one value from each and hands them to newInstance, which can
 * also be called directly with values already resolved.
 */
package app.document.di;

import app.di.internal.Factory;
import app.navigation.Router;
import app.orchestration.di.SubmitTaskCompletionUseCase;

import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.javax.inject.Provider;

public final class DocumentViewModel_Factory implements Factory<DocumentCaptureFlowProcessor> {
    private final Provider<DocumentConfigurationManager> configManagerProvider;
    private final Provider<Router> documentConfigProvider;
    private final Provider<SubmitTaskCompletionUseCase> sessionProvider;

    /**
     * Parameters arrive as router, configuration manager, use case; create takes the same order.
     */
    public DocumentViewModel_Factory(Provider<Router> provider, Provider<DocumentConfigurationManager> provider2, Provider<SubmitTaskCompletionUseCase> provider3) {
        this.documentConfigProvider = provider;
        this.configManagerProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static DocumentViewModel_Factory create(Provider<Router> provider, Provider<DocumentConfigurationManager> provider2, Provider<SubmitTaskCompletionUseCase> provider3) {
        return new DocumentViewModel_Factory(provider, provider2, provider3);
    }

    public static DocumentCaptureFlowProcessor newInstance(Router router, DocumentConfigurationManager documentConfigurationManager, SubmitTaskCompletionUseCase submitTaskCompletionUseCase) {
        return new DocumentCaptureFlowProcessor(router, documentConfigurationManager, submitTaskCompletionUseCase);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public DocumentCaptureFlowProcessor get() {
        // Providers are asked in constructor order on every call, so no value is cached here.
        return newInstance(this.documentConfigProvider.get(), this.configManagerProvider.get(), this.sessionProvider.get());
    }
}
