/*
 * Builds DocumentLivenessService objects from two stored providers: an API service and a
 * schedulers provider. Each get() queries both providers, API service first, and passes the
 * results through newInstance to the service constructor. Every call therefore returns a new
 * service.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;

public final class DocumentLivenessService_Factory implements Factory<DocumentLivenessService> {
    private final Provider<IxsafenApiService> apiV4ServiceProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public DocumentLivenessService_Factory(final Provider<IxsafenApiService> apiV4ServiceProvider, final Provider<SchedulersProvider> schedulersProvider) {
        this.apiV4ServiceProvider = apiV4ServiceProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static DocumentLivenessService_Factory create(final Provider<IxsafenApiService> apiV4ServiceProvider, final Provider<SchedulersProvider> schedulersProvider) {
        return new DocumentLivenessService_Factory(apiV4ServiceProvider, schedulersProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; the API service must come
     * first, as in the constructor.
     */
    public static DocumentLivenessService newInstance(final IxsafenApiService apiV4Service, final SchedulersProvider schedulersProvider) {
        return new DocumentLivenessService(apiV4Service, schedulersProvider);
    }

    @Override
    public DocumentLivenessService get() {
        return newInstance(apiV4ServiceProvider.get(), schedulersProvider.get());
    }
}
