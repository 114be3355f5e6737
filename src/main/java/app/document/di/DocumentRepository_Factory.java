/*
 * Builds a new LivenessConfirmationInteractor on each get() from a SubmitTaskCompletionUseCase and
 * a Router, fetching both from the providers stored at construction. create only calls the
 * constructor, and newInstance builds one directly from ready values.
 */
package app.document.di;

import app.di.internal.Factory;
import app.navigation.Router;
import app.orchestration.di.SubmitTaskCompletionUseCase;

import com.ixsafen.javax.inject.Provider;

public final class DocumentRepository_Factory implements Factory<LivenessConfirmationInteractor> {
    private final Provider<Router> flowConfigProvider;
    private final Provider<SubmitTaskCompletionUseCase> stateProvider;

    public DocumentRepository_Factory(Provider<SubmitTaskCompletionUseCase> provider, Provider<Router> provider2) {
        this.stateProvider = provider;
        this.flowConfigProvider = provider2;
    }

    public static DocumentRepository_Factory create(Provider<SubmitTaskCompletionUseCase> provider, Provider<Router> provider2) {
        return new DocumentRepository_Factory(provider, provider2);
    }

    public static LivenessConfirmationInteractor newInstance(SubmitTaskCompletionUseCase submitTaskCompletionUseCase, Router router) {
        return new LivenessConfirmationInteractor(submitTaskCompletionUseCase, router);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public LivenessConfirmationInteractor get() {
        // Both providers are queried afresh per call, the use case first, so whether dependencies
        // are shared depends on those providers.
        return newInstance(this.stateProvider.get(), this.flowConfigProvider.get());
    }
}
