/*
 * Wraps the inflated delivery screen layout, keeping final references to its views. These include
 * a map view and the nested binding of an included bottom sheet layout, through which that sheet's
 * own views are reached. A DeliveryStatusHandler and a DeliveryViewModel are bindable variables: a
 * concrete subclass implements their setters, and the getters return the stored fields. Instances
 * come from the static inflate and bind factories, which all resolve to the data binding library's
 * inflateInternal or bind for R.layout.fragment_delivery. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler;
import com.telrotra.android.kitchen.vm.DeliveryViewModel;
import com.mapbox.maps.MapView;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final AppCompatImageView deliveryBox;

    /**
     * An included layout gets its own binding object rather than a plain view, so its views and
     * variables are reached through it.
     */
    @NonNull
    public final DeliveryBottomSheetLayoutBinding deliveryInfoLayout;

    @NonNull
    public final View gradientView;

    @NonNull
    public final Button helpButton;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable so changes can be announced through the handler's BR id; it stays null until
     * setHandler runs.
     */
    @Bindable
    protected DeliveryStatusHandler mHandler;

    @Bindable
    protected DeliveryViewModel mVm;

    /**
     * Each view argument is stored as given; _localFieldCount is the number of observable fields
     * the concrete binding watches.
     */
    protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CoordinatorLayout contentLayout, AppCompatImageView deliveryBox,
        DeliveryBottomSheetLayoutBinding deliveryInfoLayout, View gradientView, Button helpButton,
        MapView mapView, CoordinatorLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.deliveryBox = deliveryBox;
        this.deliveryInfoLayout = deliveryInfoLayout;
        this.gradientView = gradientView;
        this.helpButton = helpButton;
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete binding stores the handler and schedules a rebind, and null is
     * accepted.
     */
    public abstract void setHandler(@Nullable DeliveryStatusHandler handler);

    @Nullable
    public DeliveryStatusHandler getHandler() {
        return mHandler;
    }

    public abstract void setVm(@Nullable DeliveryViewModel vm);

    @Nullable
    public DeliveryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the view is returned detached for the caller to place.
        return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
    }

    public static FragmentDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_delivery layout; the cast narrows the
        // library's generic result.
        return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
    }
}
