/*
 * Gives typed access to the five views of the fragment_my_telrotra_map layout (a map, two text
 * views, and a ring layout with its checkable animation) and creates or attaches bindings for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind overloads end in ViewDataBinding.bind, so the object returned comes from the data binding
 * runtime. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Views of fragment_my_telrotra_map, exposed as non-null fields.
 */
public abstract class FragmentMyTelrotraMapBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned. The concrete binding passes each view
     * already cast from the array it found in the inflated tree.
     */
    @NonNull
    public final com.telrotra.android.core.common.custom.CheckableLottieView lottieRing;

    @NonNull
    public final android.widget.LinearLayout lytRing;

    @NonNull
    public final com.mapbox.maps.MapView mapView;

    @NonNull
    public final android.widget.TextView txtLastSignal;

    @NonNull
    public final android.widget.TextView txtLocation;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observed-field slots to reserve.
     * The views must arrive in this parameter order, and a subclass has to match that order when
     * it casts them.
     */
    protected FragmentMyTelrotraMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.telrotra.android.core.common.custom.CheckableLottieView lottieRing,
            android.widget.LinearLayout lytRing,
            com.mapbox.maps.MapView mapView,
            android.widget.TextView txtLastSignal,
            android.widget.TextView txtLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieRing = lottieRing;
        this.lytRing = lytRing;
        this.mapView = mapView;
        this.txtLastSignal = txtLastSignal;
        this.txtLocation = txtLocation;
    }

    @NonNull
    public static FragmentMyTelrotraMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it. With true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTelrotraMapBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTelrotraMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no container layout params and is not attached
        // anywhere.
        return ViewDataBinding.<FragmentMyTelrotraMapBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_map, null, false, component);
    }

    public static FragmentMyTelrotraMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTelrotraMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_my_telrotra_map, because
        // ViewDataBinding.bind returns the binding for that layout id.
        return (FragmentMyTelrotraMapBinding)bind(component, view, R.layout.fragment_my_telrotra_map);
    }
}
