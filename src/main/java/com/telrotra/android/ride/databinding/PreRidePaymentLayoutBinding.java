/*
 * Exposes the three TextViews of pre_ride_payment_layout as final fields and declares no bindable
 * variables. The static inflate overloads build the views from R.layout.pre_ride_payment_layout,
 * and the bind overloads wrap a view that already holds it. Both return a subclass that finds the
 * views and passes them to the protected constructor.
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
 * Views of pre_ride_payment_layout, exposed as non-null fields.
 */
public abstract class PreRidePaymentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView billingSta;

    @NonNull
    public final android.widget.TextView txtConfirmPrice;

    @NonNull
    public final android.widget.TextView txtVehiclePrice;

    /**
     * All three parameters are TextViews in alphabetical field order, so a swapped argument
     * compiles and silently points a field at the wrong view.
     */
    protected PreRidePaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView billingSta,
            android.widget.TextView txtConfirmPrice,
            android.widget.TextView txtVehiclePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingSta = billingSta;
        this.txtConfirmPrice = txtConfirmPrice;
        this.txtVehiclePrice = txtVehiclePrice;
    }

    @NonNull
    public static PreRidePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the new views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreRidePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreRidePaymentLayoutBinding>inflateInternal(inflater, R.layout.pre_ride_payment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PreRidePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreRidePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<PreRidePaymentLayoutBinding>inflateInternal(inflater, R.layout.pre_ride_payment_layout, null, false, component);
    }

    public static PreRidePaymentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreRidePaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding returned by the library's bind; the view must hold this
        // layout.
        return (PreRidePaymentLayoutBinding)bind(component, view, R.layout.pre_ride_payment_layout);
    }
}
