/*
 * Declares the views and the two bindable variables of the item_stop_layout binding, and offers
 * static inflate and bind entry points. A concrete subclass supplies the setters and the view
 * updates.
 */
package com.telrotra.android.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.data.presentationModels.TaxiStop;
import com.telrotra.android.taxi.presentation.ui.TaxiStopHandler;

public abstract class ItemStopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView street;
    /**
     * These fields are written by the subclass's setItem and setItemHandler; the getters return
     * them as stored, so they are null until a setter runs.
     */
    @Bindable
    protected TaxiStop mItem;
    @Bindable
    protected TaxiStopHandler mItemHandler;

    /**
     * The view references arrive already resolved from the layout; _localFieldCount is handed to
     * the base class unchanged.
     */
    protected ItemStopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, View separator, TextView street) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.separator = separator;
        this.street = street;
    }

    public abstract void setItem(@Nullable TaxiStop item);

    @Nullable
    public TaxiStop getItem() {
        return mItem;
    }

    public abstract void setItemHandler(@Nullable TaxiStopHandler itemHandler);

    @Nullable
    public TaxiStopHandler getItemHandler() {
        return mItemHandler;
    }

    @NonNull
    public static ItemStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemStopLayoutBinding>inflateInternal(inflater, R.layout.item_stop_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // without parent layout params.
        return ViewDataBinding.<ItemStopLayoutBinding>inflateInternal(inflater, R.layout.item_stop_layout, null, false, component);
    }

    public static ItemStopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // item_stop_layout.
        return (ItemStopLayoutBinding)bind(component, view, R.layout.item_stop_layout);
    }
}
