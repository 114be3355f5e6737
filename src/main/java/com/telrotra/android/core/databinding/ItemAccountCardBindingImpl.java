/*
 * Carries out the account card binding by tracking which inputs changed in a bit mask and updating
 * only the affected views on the next rebind pass. Setting the item or the handler marks a bit,
 * notifies observers and schedules a rebind; executeBindings snapshots and clears the mask under
 * the instance lock, then copies selection, title and icon from the item into the views. Clicks on
 * the outer layout and on the inner root view both go through OnClickListener to
 * _internalCallbackOnClick, which reads the item and handler at click time, so a handler set after
 * binding still receives clicks.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.groupAccount.CardItem;
import com.telrotra.android.core.generated.callback.OnClickListener;
import com.telrotra.android.core.presentation.CoreBindingAdaptersKt;
import com.telrotra.android.core.presentation.groupAccount.CardHandler;
import com.telrotra.android.core.ui.databinding.ViewBindingKt;

public class ItemAccountCardBindingImpl extends ItemAccountCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 here matches the cast of bindings[5] to Barrier in the constructor.
        sViewsWithIds.put(R.id.image_barrier, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public ItemAccountCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, from slot 0 (the outer ConstraintLayout) to slot 5
        // (the barrier).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAccountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Barrier) bindings[5]
            , (View) bindings[3]
            );
        // Tags set on the views for mapping are reset to null once each view is held in a field.
        this.creditCardExpiry.setTag(null);
        this.creditCardImage.setTag(null);
        this.creditCardName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick and must match the cases
        // there.
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        // Sets the listener bit so the first rebind attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the listener bit, but executeBindings also
                // refreshes the item views for it, because its item test uses mask 0x5 (0x1 |
                // 0x4).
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
        if (BR.item == variableId) {
            setItem((CardItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((CardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits from other setters not yet bound, so two setter calls before a
            // rebind are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable CardHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        // Bit 0x2 is tested by no branch of executeBindings, so setting only the handler redraws
        // nothing; the click callback reads mItemHandler when the click happens instead.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        CardItem item = mItem;
        int itemIcon = 0;
        boolean itemSelected = false;
        CardHandler itemHandler = mItemHandler;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves false, 0 and null, which are still pushed into the views
                // below, so the card is cleared rather than left showing the previous item.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingKt.bindViewVisibility(this.creditCardExpiry, itemSelected);
            CoreBindingAdaptersKt.loadImageDrawable(this.creditCardImage, itemIcon);
            TextViewBindingAdapter.setText(this.creditCardName, itemTitle);
        }
        // True only after invalidateAll, since the setters never set 0x4; the listeners are
        // attached on that pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
            this.root.setOnClickListener(mCallback18);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // itemHandler
                CardHandler itemHandler = mItemHandler;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;
                // item
                CardItem item = mItem;

                // With no handler the click is dropped; with a handler, a null item is passed
                // through to onItemClick unchanged.
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {

                    itemHandler.onItemClick(item);
                }
                break;
            }
            // Same action as case 1, for the inner root view, so a tap on either view reaches
            // onItemClick.
            case 2: {
                // item
                CardItem item = mItem;
                // itemHandler
                CardHandler itemHandler = mItemHandler;
                // itemHandler != null
                boolean itemHandlerJavaLangObjectNull = false;

                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {

                    itemHandler.onItemClick(item);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
