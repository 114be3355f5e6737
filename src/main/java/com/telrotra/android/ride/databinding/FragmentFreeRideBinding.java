/*
 * Declares the binding for the free-ride layout. It exposes title, subtitle and description text
 * views, a referral-code text view, a FrameLayout, a share-code text view and a share
 * FloatingActionButton, all fixed at construction. No bindable variables are declared, so these
 * fields are the only route through the binding to the views. Instances come from the static
 * inflate or bind overloads, each resolving through ViewDataBinding with the fragment_free_ride
 * layout id and using the DataBindingUtil default component when none is passed.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrotra.android.ride.R;

public abstract class FragmentFreeRideBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    /**
     * Typed as a FloatingActionButton, so callers can use the Material button API directly without
     * casting.
     */
    @NonNull
    public final FloatingActionButton fabShare;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtReferralCode;

    @NonNull
    public final TextView txtShareCode;

    protected FragmentFreeRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description, FloatingActionButton fabShare, FrameLayout frameLayout,
            TextView subtitle, TextView title, TextView txtReferralCode, TextView txtShareCode) {
        // FragmentFreeRideBindingImpl passes 0 here because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.fabShare = fabShare;
        this.frameLayout = frameLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.txtReferralCode = txtReferralCode;
        this.txtShareCode = txtShareCode;
    }

    @NonNull
    public static FragmentFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends either here or in the parentless variant below, passing
        // fragment_free_ride as the layout to inflate.
        return ViewDataBinding.<FragmentFreeRideBinding>inflateInternal(inflater, R.layout.fragment_free_ride, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFreeRideBinding>inflateInternal(inflater, R.layout.fragment_free_ride, null, false, component);
    }

    @NonNull
    public static FragmentFreeRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFreeRideBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_free_ride, because the result is cast to this
        // binding type.
        return (FragmentFreeRideBinding)bind(component, view, R.layout.fragment_free_ride);
    }
}
