/*
 * Exposes three text views of fragment_my_telrotra_landing, for connect-vehicle, learn-more and
 * shop-vehicles, as public final fields. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_telrotra_landing. Bind overloads cast
 * the result of ViewDataBinding.bind for that layout. Overloads with no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Views of fragment_my_telrotra_landing, exposed as non-null fields.
 */
public abstract class FragmentMyTelrotraLandingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtConnectVehicle;

    @NonNull
    public final android.widget.TextView txtLearnMore;

    @NonNull
    public final android.widget.TextView txtShopVehicles;

    /**
     * The three parameters share one type, so a subclass must keep this name order; a swap
     * compiles but attaches the wrong view to each field.
     */
    protected FragmentMyTelrotraLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView txtConnectVehicle,
            android.widget.TextView txtLearnMore,
            android.widget.TextView txtShopVehicles) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtConnectVehicle = txtConnectVehicle;
        this.txtLearnMore = txtLearnMore;
        this.txtShopVehicles = txtShopVehicles;
    }

    /**
     * The container supplies layout parameters, and the root is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentMyTelrotraLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTelrotraLandingBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_landing, root, attachToRoot, component);
    }

    /**
     * The returned root is detached; the caller places it in a hierarchy.
     */
    @NonNull
    public static FragmentMyTelrotraLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTelrotraLandingBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_landing, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating one.
     */
    public static FragmentMyTelrotraLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTelrotraLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the library builds.
        return (FragmentMyTelrotraLandingBinding)bind(component, view, R.layout.fragment_my_telrotra_landing);
    }
}
