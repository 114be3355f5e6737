/*
 * Declares the binding for the end-ride scooter layout, which exposes its FrameLayout scanner
 * container and its ImageView as fields fixed at construction. Callers get an instance either by
 * inflating the layout through one of the static inflate overloads or by attaching to an already
 * inflated view with bind. Every path resolves through ViewDataBinding with the
 * fragment_end_ride_scooter layout id. The overloads without a component argument fill in the
 * default component from DataBindingUtil.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

public abstract class FragmentEndRideScooterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout scannerView;

    @NonNull
    public final ImageView scooterImage;

    protected FragmentEndRideScooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout scannerView, ImageView scooterImage) {
        // Passes the count of observable local fields, which FragmentEndRideScooterBindingImpl
        // sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.scannerView = scannerView;
        this.scooterImage = scooterImage;
    }

    @NonNull
    public static FragmentEndRideScooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndRideScooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view takes its layout parameters from root but is
        // not added to it.
        return ViewDataBinding.<FragmentEndRideScooterBinding>inflateInternal(inflater, R.layout.fragment_end_ride_scooter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEndRideScooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndRideScooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view gets no parent layout parameters and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentEndRideScooterBinding>inflateInternal(inflater, R.layout.fragment_end_ride_scooter, null, false, component);
    }

    @NonNull
    public static FragmentEndRideScooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEndRideScooterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this binding type, so the view must come from
        // fragment_end_ride_scooter.
        return (FragmentEndRideScooterBinding)bind(component, view, R.layout.fragment_end_ride_scooter);
    }
}
