/*
 * Wraps the inflated cart screen layout: each public final field holds one of its views, set once
 * in the constructor. The view model and the click handler are bindable variables whose setters a
 * concrete subclass supplies, and the getters return the stored field, which is null until a
 * setter runs. Callers get an instance through the static inflate or bind factories. These all end
 * in the data binding library's inflateInternal or bind for R.layout.fragment_cart, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.cart.CartFragment;
import com.telrotra.android.kitchen.vm.CartViewModel;

public abstract class FragmentCartBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ProgressButton btnContinue;

    @NonNull
    public final View clickBlocker;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View shadowViewCart;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitleTextView;

    /**
     * Kept here so getVm can answer, and marked Bindable so observers can be told of changes
     * through BR.vm; it stays null until setVm runs.
     */
    @Bindable
    protected CartViewModel mVm;

    @Bindable
    protected CartFragment mHandler;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding will
     * watch; the view arguments arrive already located in the inflated tree and are stored
     * unchanged.
     */
    protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ProgressButton btnContinue, View clickBlocker,
        BaseRecyclerView recyclerView, ConstraintLayout rootLayout, View shadowViewCart,
        Toolbar toolbar, TextView toolbarTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnContinue = btnContinue;
        this.clickBlocker = clickBlocker;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.shadowViewCart = shadowViewCart;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    /**
     * Abstract so the concrete binding can both store the value and schedule the layout to be
     * re-bound; a null vm is accepted.
     */
    public abstract void setVm(@Nullable CartViewModel vm);

    @Nullable
    public CartViewModel getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable CartFragment handler);

    @Nullable
    public CartFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false: the view comes back detached, and the caller decides where it is
        // added.
        return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }

    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_cart layout; the base bind returns a
        // generic ViewDataBinding, hence the cast.
        return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
    }
}
