/*
 * Holds the five views of the activity_my_telrotra layout, which the concrete subclass provides
 * through the protected constructor. The static factories either inflate
 * R.layout.activity_my_telrotra or attach to a tree that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding's bind. The root view
 * is not one of these fields, so callers reach it through the base class.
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
 * Views of activity_my_telrotra, exposed as non-null fields.
 */
public abstract class ActivityMyTelrotraBinding extends ViewDataBinding {

    /**
     * Fields are final and set once in the constructor; the NonNull promise relies on the subclass
     * passing views that were found in the layout.
     */
    @NonNull
    public final android.widget.FrameLayout contentMain;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabLocation;

    @NonNull
    public final android.widget.TextView titleToolbar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.LinearLayout toolbarLayout;

    /**
     * The view parameters must be passed in this exact order; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityMyTelrotraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout contentMain,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabLocation,
            android.widget.TextView titleToolbar,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.LinearLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMain = contentMain;
        this.fabLocation = fabLocation;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; with false, root only
     * shapes the layout parameters.
     */
    @NonNull
    public static ActivityMyTelrotraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyTelrotraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTelrotraBinding>inflateInternal(inflater, R.layout.activity_my_telrotra, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyTelrotraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the new tree is detached and uses no parent's layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityMyTelrotraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyTelrotraBinding>inflateInternal(inflater, R.layout.activity_my_telrotra, null, false, component);
    }

    /**
     * The view has to be the root of an inflated activity_my_telrotra; the result is cast to this
     * binding type.
     */
    public static ActivityMyTelrotraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyTelrotraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyTelrotraBinding)bind(component, view, R.layout.activity_my_telrotra);
    }
}
