/*
 * Supplies CaptureInfoPresenter objects, which take no inputs; a single shared factory builds a
 * new presenter on every get().
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import app.di.internal.Factory;

public final class CaptureInfoPresenter_Factory implements Factory<CaptureInfoPresenter> {
    @Override
    public CaptureInfoPresenter get() {
        return newInstance();
    }

    public static CaptureInfoPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CaptureInfoPresenter newInstance() {
        return new CaptureInfoPresenter();
    }

    /**
     * INSTANCE is created once, by class initialization, the first time create() reads this
     * holder.
     */
    private static final class InstanceHolder {
        private static final CaptureInfoPresenter_Factory INSTANCE = new CaptureInfoPresenter_Factory();
    }
}
