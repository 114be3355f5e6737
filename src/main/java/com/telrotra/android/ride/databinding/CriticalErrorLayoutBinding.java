/*
 * Exposes the button, image and text of critical_error_layout as public final fields set once by
 * the constructor. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.critical_error_layout.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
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
 * Views of critical_error_layout, exposed as non-null fields. The layout has no variables.
 */
public abstract class CriticalErrorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnHandleError;

    @NonNull
    public final android.widget.ImageView imgBlurView;

    @NonNull
    public final android.widget.TextView txtBlurView;

    /**
     * A subclass must pass the views in this parameter order; _localFieldCount goes to
     * ViewDataBinding as the count of observed fields.
     */
    protected CriticalErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnHandleError,
            android.widget.ImageView imgBlurView,
            android.widget.TextView txtBlurView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHandleError = btnHandleError;
        this.imgBlurView = imgBlurView;
        this.txtBlurView = txtBlurView;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CriticalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads that take a parent funnel into this one.
     */
    @NonNull
    @Deprecated
    public static CriticalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CriticalErrorLayoutBinding>inflateInternal(inflater, R.layout.critical_error_layout, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching: the caller adds the returned root to a hierarchy.
     */
    @NonNull
    public static CriticalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CriticalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CriticalErrorLayoutBinding>inflateInternal(inflater, R.layout.critical_error_layout, null, false, component);
    }

    /**
     * Binds an existing view tree rather than inflating a new one.
     */
    public static CriticalErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CriticalErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (CriticalErrorLayoutBinding)bind(component, view, R.layout.critical_error_layout);
    }
}
