/*
 * Binds a group account row: it shows the account's name in the title and reports taps on the
 * whole row to a GroupAccountHandler. The setters mark the item (0x1) or the handler (0x2) as
 * changed in mDirtyFlags under the lock and request a rebind. executeBindings rewrites the title
 * when the item or full-refresh (0x4) bit is set and attaches the root's click listener only
 * during a full refresh. _internalCallbackOnClick reads the current item and handler when the tap
 * happens, so changing either one later needs no new listener.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.generated.callback.OnClickListener;

public class ItemGroupAccountBindingImpl extends ItemGroupAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow and gray line are found by id in slots 2 and 3; slot 0 is the root layout and
        // slot 1 the title, which are both located by tag.
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.gray_line_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemGroupAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is bindings length
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds 4 slots, matching the count passed to mapBindings.
     */
    private ItemGroupAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the root layout and title during mapping.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit set, so the first pass both attaches the
                // listener and writes the title.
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

    /**
     * Unknown variable ids return false; the two known ids go through the typed setters, which
     * also trigger notification and a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.groupAccount.GroupAccount) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.groupAccount.GroupAccount Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 falls in neither pass mask, so a handler-only change leaves the views as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock so that no change made concurrently
        // is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.name
        java.lang.String itemName = null;
        // item
        com.telrotra.android.core.data.entity.groupAccount.GroupAccount item = mItem;
        // itemHandler
        com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler itemHandler = mItemHandler;

        // Mask 0x5 is the item bit or the full-refresh bit; a null item leaves itemName null, so
        // the title is given null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        // The listener is attached once, during a full refresh, because it resolves the item and
        // handler only when the row is tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    /**
     * Only a non-null handler is required; a null item is still passed to onItemClick, and the
     * source id and clicked view are not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotra.android.core.data.entity.groupAccount.GroupAccount item = mItem;
        com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler itemHandler = mItemHandler;
        // localize variables for thread safety
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {


            itemHandler.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
