/*
 * Concrete binding for credit_card_regular, which has no included layouts and no variables.
 * mapBindings fills a 7-slot array: the root ConstraintLayout at 0 and the six views with ids at 1
 * to 6. The private constructor hands these views to the superclass by index. The dirty state is
 * one bit: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it,
 * with no view updates.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public class CreditCardRegularBindingImpl extends CreditCardRegularBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view id gets a fixed slot from 1 to 6, and the casts in the private constructor
        // read these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_image, 1);
        sViewsWithIds.put(R.id.credit_card_name, 2);
        sViewsWithIds.put(R.id.credit_card_desc, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.credit_card_expiry, 5);
        sViewsWithIds.put(R.id.arrow_image, 6);
    }

    public CreditCardRegularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 means the root at slot 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreditCardRegularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observed fields. The casts follow the
        // superclass parameter order, so arrowImage is read from bindings[6].
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                );
        // Clears the tag on the root ConstraintLayout before setRootTag is applied to the root
        // view.
        this.creditCardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; this binding sets no view properties.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
