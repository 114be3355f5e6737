/*
 * Holds the views of the item_address_current row and the two values its layout binds against: an
 * AddressItem and a BaseItemHandler. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass registered for that layout. That subclass
 * implements the abstract setters and writes the protected fields that the getters here read back.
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

public abstract class ItemAddressCurrentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPin;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtLocation;

    /**
     * Null until the subclass's setItem stores a value; getItem returns this field directly.
     */
    @Bindable
    protected AddressItem mItem;

    /**
     * Receives the item when the row is clicked. Null is allowed, and the subclass checks for it
     * at click time.
     */
    @Bindable
    protected BaseItemHandler mItemHandler;

    /**
     * The views arrive already resolved from the inflated tree, so these final fields are set once
     * here. The local field count is passed straight to ViewDataBinding.
     */
    protected ItemAddressCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPin, TextView txtDescription, TextView txtLocation) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static ItemAddressCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the app-wide default binding component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddressCurrentBinding>inflateInternal(inflater, R.layout.item_address_current, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params are not resolved against a container and the
        // caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root is detached.
        return ViewDataBinding.<ItemAddressCurrentBinding>inflateInternal(inflater, R.layout.item_address_current, null, false, component);
    }

    public static ItemAddressCurrentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressCurrentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_address_current; the cast applies to whatever
        // binding ViewDataBinding resolves for that layout id.
        return (ItemAddressCurrentBinding)bind(component, view, R.layout.item_address_current);
    }
}
