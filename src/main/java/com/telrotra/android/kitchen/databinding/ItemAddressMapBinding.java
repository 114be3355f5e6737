/*
 * Holds the views of the item_address_map row, a map image and a location text, with a single
 * bound value: a NoLocationItemClickHandler. This row has no item variable. The static inflate and
 * bind factories pass item_address_map to ViewDataBinding, which returns the concrete subclass
 * that implements setItemHandler and writes the field getItemHandler returns.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.address.drawer.NoLocationItemClickHandler;

public abstract class ItemAddressMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final TextView txtLocation;

    /**
     * The only bindable value here. It is null until setItemHandler stores one.
     */
    @Bindable
    protected NoLocationItemClickHandler mItemHandler;

    /**
     * Both views come in already resolved from the inflated tree and are kept as final fields.
     */
    protected ItemAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgMap, TextView txtLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMap = imgMap;
        this.txtLocation = txtLocation;
    }

    public abstract void setItemHandler(@Nullable NoLocationItemClickHandler itemHandler);

    @Nullable
    public NoLocationItemClickHandler getItemHandler() {
        return mItemHandler;
    }

    @NonNull
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressMapBinding>inflateInternal(inflater, R.layout.item_address_map, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row without a parent or attachment, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressMapBinding>inflateInternal(inflater, R.layout.item_address_map, null, false, component);
    }

    public static ItemAddressMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from item_address_map, since that layout id decides which binding
        // is returned.
        return (ItemAddressMapBinding)bind(component, view, R.layout.item_address_map);
    }
}
