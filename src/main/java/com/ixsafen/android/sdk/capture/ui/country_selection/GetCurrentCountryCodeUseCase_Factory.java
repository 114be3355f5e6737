/*
 * Builds GetCurrentCountryCodeUseCase objects from Android's TelephonyManager. The factory keeps
 * only the TelephonyManager provider; each get() asks it for a manager and wraps that manager in a
 * new use case through newInstance.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection;

import android.telephony.TelephonyManager;

import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;

public final class GetCurrentCountryCodeUseCase_Factory implements Factory<GetCurrentCountryCodeUseCase> {
    private final Provider<TelephonyManager> telephonyManagerProvider;

    public GetCurrentCountryCodeUseCase_Factory(final Provider<TelephonyManager> telephonyManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
    }

    public static GetCurrentCountryCodeUseCase_Factory create(final Provider<TelephonyManager> telephonyManagerProvider) {
        return new GetCurrentCountryCodeUseCase_Factory(telephonyManagerProvider);
    }

    /**
     * Static entry for callers that already hold a TelephonyManager; it calls the use case
     * constructor with no further checks.
     */
    public static GetCurrentCountryCodeUseCase newInstance(final TelephonyManager telephonyManager) {
        return new GetCurrentCountryCodeUseCase(telephonyManager);
    }

    @Override
    public GetCurrentCountryCodeUseCase get() {
        return newInstance(telephonyManagerProvider.get());
    }
}
