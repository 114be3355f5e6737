/*
 * Supplies DeviceSystemProvider objects, which need no inputs; create() returns one shared
 * factory, and each get() still builds a new provider.
 */
package com.ixsafen.android.sdk.capture.utils;

import app.di.internal.Factory;

public final class DeviceSystemProvider_Factory implements Factory<DeviceSystemProvider> {
    @Override
    public DeviceSystemProvider get() {
        return newInstance();
    }

    public static DeviceSystemProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceSystemProvider newInstance() {
        return new DeviceSystemProvider();
    }

    /**
     * INSTANCE is initialized lazily and only once, when create() first reads it.
     */
    private static final class InstanceHolder {
        private static final DeviceSystemProvider_Factory INSTANCE = new DeviceSystemProvider_Factory();
    }
}
