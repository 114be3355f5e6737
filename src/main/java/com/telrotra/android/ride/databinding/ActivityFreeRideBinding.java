/*
 * Exposes the toolbar and content container of activity_free_ride as non-null fields and offers
 * factories that inflate the layout or bind an existing view. The layout declares no variables, so
 * a binding holds only view references. Every factory passes R.layout.activity_free_ride to
 * ViewDataBinding's inflateInternal or bind, and they differ in parent, attach flag and binding
 * component.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

/**
 * Views of activity_free_ride, exposed as non-null fields.
 */
public abstract class ActivityFreeRideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed fields; ActivityFreeRideBindingImpl passes zero
     * because it observes nothing.
     */
    protected ActivityFreeRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout contentLayout,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    /**
     * Resolves the default binding component and delegates; with attachToRoot true, the inflated
     * root is added to root.
     */
    @NonNull
    public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFreeRideBinding>inflateInternal(inflater, R.layout.activity_free_ride, root, attachToRoot, component);
    }

    /**
     * With no parent, the root view stays detached and its XML layout params are not resolved
     * against one.
     */
    @NonNull
    public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFreeRideBinding>inflateInternal(inflater, R.layout.activity_free_ride, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_free_ride instead of creating a new tree.
     */
    public static ActivityFreeRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFreeRideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFreeRideBinding)bind(component, view, R.layout.activity_free_ride);
    }
}
