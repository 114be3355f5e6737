/*
 * Exposes the five views of no_location_layout as final fields: a ConstraintLayout holder, an
 * ImageView, two TextViews and a MaterialButton. It declares no bindable variables. The static
 * inflate overloads build the views from R.layout.no_location_layout, and the bind overloads wrap
 * a view that already holds that layout. Both return a subclass that finds the views and passes
 * them to the protected constructor.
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
 * Views of no_location_layout, exposed as non-null fields.
 */
public abstract class NoLocationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnUnzoom;

    @NonNull
    public final android.widget.ImageView imgBlurView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noLocationHolder;

    @NonNull
    public final android.widget.TextView txtRegionErrorMessage;

    @NonNull
    public final android.widget.TextView txtRegionErrorTitle;

    /**
     * Parameters run in alphabetical field order, not layout order. The two TextViews share a
     * type, so passing the error title and message the wrong way round would still compile.
     */
    protected NoLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnUnzoom,
            android.widget.ImageView imgBlurView,
            androidx.constraintlayout.widget.ConstraintLayout noLocationHolder,
            android.widget.TextView txtRegionErrorMessage,
            android.widget.TextView txtRegionErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnzoom = btnUnzoom;
        this.imgBlurView = imgBlurView;
        this.noLocationHolder = noLocationHolder;
        this.txtRegionErrorMessage = txtRegionErrorMessage;
        this.txtRegionErrorTitle = txtRegionErrorTitle;
    }

    @NonNull
    public static NoLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the new views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates no_location_layout and returns the binding tied to its root
        // view.
        return ViewDataBinding.<NoLocationLayoutBinding>inflateInternal(inflater, R.layout.no_location_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NoLocationLayoutBinding>inflateInternal(inflater, R.layout.no_location_layout, null, false, component);
    }

    public static NoLocationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base ViewDataBinding that the library's bind returns.
        return (NoLocationLayoutBinding)bind(component, view, R.layout.no_location_layout);
    }
}
