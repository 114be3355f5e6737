/*
 * Binds a SubscriptionItem to two TextViews. Dirty bit 0x1 marks a new item and 0x2 marks a full
 * invalidation. setItem and setVariable set the first bit, invalidateAll sets the second, and both
 * paths end in requestRebind. When executeBindings runs, it clears the bits under the lock and, if
 * either was set, reads value and fromValue from the item, using null for both when no item is
 * set.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

/**
 * Shows item.value, followed by item.fromValue when there is one.
 */
public class FragmentSubscriptionItemBindingImpl extends FragmentSubscriptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow layout order: value_text, then from_value_text.
        sViewsWithIds.put(R.id.value_text, 1);
        sViewsWithIds.put(R.id.from_value_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSubscriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes fromValueText first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Setting only this bit still passes the 0x3 check
                // in executeBindings, so the constructor's call binds the views once, with null
                // texts if no item is set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value of another type would throw
        // ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.subscription.SubscriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.subscription.SubscriptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that item changed; the views are refreshed on the next
        // rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.subscription.SubscriptionItem item = mItem;

        // 0x3 covers both bits. For example, flags 0x1 after setItem give 0x1 & 0x3 = 1, so both
        // texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemValue = null;
            java.lang.String itemFromValue = null;
            if (item != null) {
                // read item.value, item.fromValue
                itemValue = item.getValue();
                itemFromValue = item.getFromValue();
            }
            // The adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValue);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.fromValueText, itemFromValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
