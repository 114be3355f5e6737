/*
 * Creates a LivenessIntroVideoCache from an Android Context. The Context provider is stored once
 * and asked again on every get(), so each call builds a new cache around the Context the provider
 * returns at that moment.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro;

import android.content.Context;

import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;

public final class LivenessIntroVideoCache_Factory implements Factory<LivenessIntroVideoCache> {
    private final Provider<Context> contextProvider;

    public LivenessIntroVideoCache_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LivenessIntroVideoCache_Factory create(final Provider<Context> contextProvider) {
        return new LivenessIntroVideoCache_Factory(contextProvider);
    }

    /**
     * Builds the cache directly when a Context is already in hand.
     */
    public static LivenessIntroVideoCache newInstance(final Context context) {
        return new LivenessIntroVideoCache(context);
    }

    @Override
    public LivenessIntroVideoCache get() {
        return newInstance(contextProvider.get());
    }
}
