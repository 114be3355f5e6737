/*
 * Holds the views of the item_address_delivery row: a check image, a pin image and two text views.
 * It also holds the AddressItem and BaseItemHandler values the layout binds against. inflate and
 * bind pass item_address_delivery to ViewDataBinding, which returns the subclass that implements
 * the abstract setters. The getters return the protected fields that subclass writes.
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

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem;

public abstract class ItemAddressDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgPin;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtLocation;

    /**
     * Null until setItem stores a value. Both the check image and the location text depend on it.
     */
    @Bindable
    protected AddressItem mItem;

    /**
     * Gets the item on a row click. It may be null, in which case the click has no effect.
     */
    @Bindable
    protected BaseItemHandler mItemHandler;

    /**
     * The four views arrive already resolved, in the order the subclass reads them from its
     * bindings array.
     */
    protected ItemAddressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgCheck, ImageView imgPin, TextView txtDescription, TextView txtLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgPin = imgPin;
        this.txtDescription = txtDescription;
        this.txtLocation = txtLocation;
    }

    public abstract void setItem(@Nullable AddressItem item);

    @Nullable
    public AddressItem getItem() {
        return mItem;
    }

    public abstract void setItemHandler(@Nullable BaseItemHandler itemHandler);

    @Nullable
    public BaseItemHandler getItemHandler() {
        return mItemHandler;
    }

    @NonNull
    public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated four-argument overload, with the default binding component
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressDeliveryBinding>inflateInternal(inflater, R.layout.item_address_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressDeliveryBinding>inflateInternal(inflater, R.layout.item_address_delivery, null, false, component);
    }

    public static ItemAddressDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from item_address_delivery, since the lookup is keyed by
        // that layout id.
        return (ItemAddressDeliveryBinding)bind(component, view, R.layout.item_address_delivery);
    }
}
