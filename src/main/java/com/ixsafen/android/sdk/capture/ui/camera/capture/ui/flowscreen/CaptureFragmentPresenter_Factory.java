/*
 * Builds CaptureFragmentPresenter objects for the injection framework from three providers: a
 * native detector, a document auto-capture helper and a schedulers provider. The providers are
 * fixed at construction. Each get() pulls one value from each provider, in that order, and hands
 * them to newInstance, which calls the presenter's constructor.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.capture.native_detector.NativeDetector;
import com.ixsafen.android.sdk.capture.ui.camera.util.DocumentAutoCaptureHelper;
import com.ixsafen.javax.inject.Provider;

import app.di.internal.Factory;

/**
 * The only state is the three providers, so one factory can serve many get() calls, and every call
 * yields a new presenter.
 */
public final class CaptureFragmentPresenter_Factory implements Factory<CaptureFragmentPresenter> {
    private final Provider<NativeDetector> nativeDetectorProvider;
    private final Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    public CaptureFragmentPresenter_Factory(final Provider<NativeDetector> nativeDetectorProvider, final Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider, final Provider<SchedulersProvider> schedulersProvider) {
        this.nativeDetectorProvider = nativeDetectorProvider;
        this.autocaptureHelperProvider = autocaptureHelperProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static CaptureFragmentPresenter_Factory create(final Provider<NativeDetector> nativeDetectorProvider, final Provider<DocumentAutoCaptureHelper> autocaptureHelperProvider, final Provider<SchedulersProvider> schedulersProvider) {
        return new CaptureFragmentPresenter_Factory(nativeDetectorProvider, autocaptureHelperProvider, schedulersProvider);
    }

    /**
     * Callers that already hold the three dependencies can use this directly, without providers.
     * The argument order must match the presenter constructor.
     */
    public static CaptureFragmentPresenter newInstance(final NativeDetector nativeDetector, final DocumentAutoCaptureHelper autocaptureHelper, final SchedulersProvider schedulersProvider) {
        return new CaptureFragmentPresenter(nativeDetector, autocaptureHelper, schedulersProvider);
    }

    @Override
    public CaptureFragmentPresenter get() {
        return newInstance(nativeDetectorProvider.get(), autocaptureHelperProvider.get(), schedulersProvider.get());
    }
}
