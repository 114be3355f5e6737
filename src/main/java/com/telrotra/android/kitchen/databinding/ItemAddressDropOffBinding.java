/*
 * Holds the views of the item_address_drop_off row, a map image and a location text, plus two
 * bound values: an AddressItem and an AddressItemHandler. The handler here is the address-specific
 * type rather than BaseItemHandler. The static factories pass item_address_drop_off to
 * ViewDataBinding to get the concrete subclass, which implements the abstract setters and writes
 * the fields the getters return.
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
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem;
import com.telrotra.android.kitchen.presentation.ui.address.AddressItemHandler;

public abstract class ItemAddressDropOffBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final TextView txtLocation;

    /**
     * Null until setItem runs; the location text is taken from it.
     */
    @Bindable
    protected AddressItem mItem;

    /**
     * Typed as AddressItemHandler, so the subclass calls that type's onItemClick on a row click.
     */
    @Bindable
    protected AddressItemHandler mItemHandler;

    /**
     * Only two views are passed in; imgMap and txtLocation are stored once as final fields.
     */
    protected ItemAddressDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgMap, TextView txtLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMap = imgMap;
        this.txtLocation = txtLocation;
    }

    public abstract void setItem(@Nullable AddressItem item);

    @Nullable
    public AddressItem getItem() {
        return mItem;
    }

    public abstract void setItemHandler(@Nullable AddressItemHandler itemHandler);

    @Nullable
    public AddressItemHandler getItemHandler() {
        return mItemHandler;
    }

    @NonNull
    public static ItemAddressDropOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressDropOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressDropOffBinding>inflateInternal(inflater, R.layout.item_address_drop_off, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressDropOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressDropOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressDropOffBinding>inflateInternal(inflater, R.layout.item_address_drop_off, null, false, component);
    }

    public static ItemAddressDropOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressDropOffBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose layout is item_address_drop_off; that id selects the binding to
        // return.
        return (ItemAddressDropOffBinding)bind(component, view, R.layout.item_address_drop_off);
    }
}
