/*
 * Concrete binding for item_promo_code that shows a Promotion's name and info. The constructor
 * maps the inflated tree into a nine-slot array, passes slots 1 to 8 to the parent's fields, and
 * keeps slot 0 as the root. It then calls invalidateAll, so the first pass runs even without an
 * item. setItem and setVariable set dirty bit 0 and invalidateAll sets bit 1. executeBindings
 * takes and clears those bits under the object lock, and if either bit is set it writes the
 * current item's text into the two views.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ItemPromoCodeBindingImpl extends ItemPromoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root and the
        // two expression-bound text views and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.promo_code_image, 4);
        sViewsWithIds.put(R.id.image_barrier, 5);
        sViewsWithIds.put(R.id.promo_code_desc, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.gray_line_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering indices 0 to 8 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the views with expressions were only needed to locate them during mapping. They
        // are cleared so the views' tags are free for other use.
        this.mboundView0.setTag(null);
        this.promoCodeInfo.setTag(null);
        this.promoCodeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setItem is never called; with no
        // item, both text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone passes the 0x3 mask in executeBindings, so
                // both views refresh from whatever mItem holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false with no state change, and a value
        // that is not a Promotion throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.wallet.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.wallet.Promotion Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before scheduling the pass that
        // updates the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setItem that races with this pass sets
            // its bit after the reset and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfo = null;
        com.telrotra.android.core.data.entity.wallet.Promotion item = mItem;
        java.lang.String itemName = null;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 2 is nonzero, so the
        // strings are read from mItem.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the two TextViews are emptied.
                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeInfo, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoCodeName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
