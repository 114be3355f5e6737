/*
 * Concrete binding for the subscription package row that keeps a bitmask of pending work and
 * applies it in executeBindings. Bit 0x1 marks a new item, 0x2 a new handler and 0x4 a full
 * refresh. setItem and setItemHandler store the value, set their bit and call requestRebind.
 * executeBindings copies and clears the mask under the object lock, then reads item fields into
 * locals and pushes them into the views. A click on the root calls back into
 * _internalCallbackOnClick, which reads the handler and item at click time, so replacing the
 * handler needs no view update.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage;
import com.telrotra.android.core.presentation.subscription.SubscriptionHandler;

public class ItemSubscriptionPackageBindingImpl extends ItemSubscriptionPackageBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSubscriptionPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array found through the layout's binding tags: 0 root, 1
        // txtName, 2 unlimited, 3 txtPrice, 4 txtType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate the views are cleared, so view tags are free
        // for other code.
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtType.setTag(null);
        this.unlimited.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created and reused; setting it on the view is left to
        // the first executeBindings that sees bit 0x4.
        mCallback3 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit remains; 0x4 is inside
                // mask 0x5, which makes every view update and the click listener attach.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for item or itemHandler fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((SubscriptionPackage) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((SubscriptionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SubscriptionPackage Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a set made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable SubscriptionHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // 0x2 does not fall in mask 0x5 or 0x4. For example, setItem then setItemHandler gives
            // 0x3, whose 0x3 & 0x5 = 0x1 refreshes views without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.subscription.SubscriptionPackage item = mItem;
        java.lang.String itemNickname = null;
        boolean itemSelected = false;
        java.lang.String itemType = null;
        com.telrotra.android.core.presentation.subscription.SubscriptionHandler itemHandler = mItemHandler;
        java.lang.String itemFormattedPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When item is null the locals stay null and false, and those values are still
                // pushed into the views, blanking the texts.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.formattedPrice
                    itemFormattedPrice = item.getFormattedPrice();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindSubscriptionType and bindUnlimitedText both receive item.type, so one value
            // drives two views.
            com.telrotra.android.core.presentation.adapters.SubscriptionAdaptersKt.bindSubscriptionActivated(this.mboundView0, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemNickname);
            this.txtPrice.setText(itemFormattedPrice);
            com.telrotra.android.core.presentation.adapters.SubscriptionAdaptersKt.bindSubscriptionType(this.txtType, itemType);
            com.telrotra.android.core.presentation.adapters.SubscriptionAdaptersKt.bindUnlimitedText(this.unlimited, itemType);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only runs on a full refresh, because the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telrotra.android.core.data.entity.subscription.SubscriptionPackage item = mItem;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;
        // itemHandler
        com.telrotra.android.core.presentation.subscription.SubscriptionHandler itemHandler = mItemHandler;



        // A null handler makes the click do nothing; a null item is still passed to onItemClick
        // when a handler exists.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {




            itemHandler.onItemClick(item);
        }
    }
}
