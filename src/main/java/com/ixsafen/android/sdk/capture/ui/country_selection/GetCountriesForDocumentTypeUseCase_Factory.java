/*
 * Builds GetCountriesForDocumentTypeUseCase objects around an Android Context. get() resolves the
 * stored Context provider at call time and passes the result to newInstance, so each call yields a
 * new use case.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection;

import android.content.Context;

import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;

public final class GetCountriesForDocumentTypeUseCase_Factory implements Factory<GetCountriesForDocumentTypeUseCase> {
    private final Provider<Context> contextProvider;

    public GetCountriesForDocumentTypeUseCase_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GetCountriesForDocumentTypeUseCase_Factory create(final Provider<Context> contextProvider) {
        return new GetCountriesForDocumentTypeUseCase_Factory(contextProvider);
    }

    /**
     * Callers holding a Context can skip the provider and build the use case directly through this
     * method.
     */
    public static GetCountriesForDocumentTypeUseCase newInstance(final Context context) {
        return new GetCountriesForDocumentTypeUseCase(context);
    }

    @Override
    public GetCountriesForDocumentTypeUseCase get() {
        return newInstance(contextProvider.get());
    }
}
