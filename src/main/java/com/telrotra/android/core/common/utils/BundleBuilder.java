/*
 * Collects values into one Bundle through chained puts and hands it out with bundle().
 */
package com.telrotra.android.core.common.utils;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Fluent builder for a {@link Bundle}: {@code BundleBuilder.create().putString(k, v).bundle()}.
 */
public class BundleBuilder {

    /**
     * Created once per builder and filled in place by every put.
     */
    private final Bundle bundle;

    /**
     * Instances come only from create().
     */
    private BundleBuilder() {
        bundle = new Bundle();
    }

    public static BundleBuilder create() {
        return new BundleBuilder();
    }

    public BundleBuilder putString(String key, String value) {
        // A repeated key replaces the earlier value, as Bundle does.
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putFloat(String key, float value) {
        bundle.putFloat(key, value);
        return this;
    }

    public BundleBuilder putDouble(String key, double value) {
        bundle.putDouble(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public Bundle bundle() {
        // Returns the same Bundle each time, not a copy, so puts made after this call still change
        // the returned Bundle.
        return bundle;
    }
}
