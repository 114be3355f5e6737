/*
 * Holds the typed views and the bound BulletPointItem for the item_bullet_point layout, and
 * supplies static factories that either inflate that layout or attach to a view that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * the matching overload that takes one. That overload calls ViewDataBinding's inflate or bind
 * helper with this layout id and casts the result to this type. Writing the item is left to the
 * concrete subclass, which stores it and schedules a rebind.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem;

public abstract class ItemBulletPointBinding extends ViewDataBinding {

    public final ImageView checkedImageView;

    /**
     * Backing value for getItem; the subclass's setItem writes it before it marks the binding
     * dirty.
     */
    @Bindable
    protected BulletPointItem mItem;

    /**
     * The caller supplies the image view it looked up in the inflated hierarchy; this class only
     * keeps the reference.
     */
    protected ItemBulletPointBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkedImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedImageView = checkedImageView;
    }

    public abstract void setItem(@Nullable BulletPointItem item);

    @Nullable
    public BulletPointItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the helper is given R.layout.item_bullet_point, whose binding
        // class derives from this type.
        return (ItemBulletPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bullet_point, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBulletPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, nothing is attached and no parent layout params apply, so the caller
        // must add getRoot() to a hierarchy itself.
        return (ItemBulletPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bullet_point, null, false, component);
    }

    @Nullable
    public static ItemBulletPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBulletPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBulletPointBinding)bind(component, view, R.layout.item_bullet_point);
    }
}
