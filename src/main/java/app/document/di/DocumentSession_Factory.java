/*
 * Builds a new FaceUploadCaptureHandler on each get(), taking a SubmitTaskCompletionUseCase from
 * sessionStateProvider and a Router from flowConfigProvider. create only calls the constructor;
 * newInstance skips the providers when the values are already at hand.
 */
package app.document.di;

import app.di.internal.Factory;
import app.navigation.Router;
import app.orchestration.di.SubmitTaskCompletionUseCase;

import com.ixsafen.javax.inject.Provider;

public final class DocumentSession_Factory implements Factory<FaceUploadCaptureHandler> {
    private final Provider<Router> flowConfigProvider;
    private final Provider<SubmitTaskCompletionUseCase> sessionStateProvider;

    public DocumentSession_Factory(Provider<SubmitTaskCompletionUseCase> provider, Provider<Router> provider2) {
        this.sessionStateProvider = provider;
        this.flowConfigProvider = provider2;
    }

    public static DocumentSession_Factory create(Provider<SubmitTaskCompletionUseCase> provider, Provider<Router> provider2) {
        return new DocumentSession_Factory(provider, provider2);
    }

    public static FaceUploadCaptureHandler newInstance(SubmitTaskCompletionUseCase submitTaskCompletionUseCase, Router router) {
        return new FaceUploadCaptureHandler(submitTaskCompletionUseCase, router);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public FaceUploadCaptureHandler get() {
        // Argument order must match newInstance, use case then router; each provider's get() runs
        // on every call.
        return newInstance(this.sessionStateProvider.get(), this.flowConfigProvider.get());
    }
}
