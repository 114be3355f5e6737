/*
 * Holds the typed views for the item_group_account row and two bound values: a GroupAccount whose
 * name is shown and a GroupAccountHandler that receives row taps. Static factories either inflate
 * R.layout.item_group_account or bind to a view that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 * The concrete subclass writes the title from the item and puts the row's click listener on the
 * root layout.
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

import com.google.android.material.textview.MaterialTextView;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.groupAccount.GroupAccount;
import com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler;

public abstract class ItemGroupAccountBinding extends ViewDataBinding {

    /**
     * The arrow and gray line are only exposed; no bound value is written to either of them.
     */
    public final ImageView arrow;

    public final View grayLineView;

    /**
     * Receives the account name from the subclass's binding pass.
     */
    public final MaterialTextView title;

    /**
     * Read when binding, to set the title, and again when the row is tapped, to pass to the
     * handler.
     */
    @Bindable
    protected GroupAccount mItem;

    /**
     * Read only when the row is tapped; a null handler means the tap does nothing.
     */
    @Bindable
    protected GroupAccountHandler mItemHandler;

    /**
     * The view arguments must come in the same order as the subclass's bindings slots 2, 3 and 1.
     */
    protected ItemGroupAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, View grayLineView, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.grayLineView = grayLineView;
        this.title = title;
    }

    public abstract void setItem(@Nullable GroupAccount item);

    @Nullable
    public GroupAccount getItem() {
        return mItem;
    }

    public abstract void setItemHandler(@Nullable GroupAccountHandler itemHandler);

    @Nullable
    public GroupAccountHandler getItemHandler() {
        return mItemHandler;
    }

    public static ItemGroupAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_group_account mapping to a subclass of this type.
        return (ItemGroupAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_account, root, attachToRoot, component);
    }

    public static ItemGroupAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach getRoot() itself.
        return (ItemGroupAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_account, null, false, component);
    }

    @Nullable
    public static ItemGroupAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemGroupAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupAccountBinding)bind(component, view, R.layout.item_group_account);
    }
}
