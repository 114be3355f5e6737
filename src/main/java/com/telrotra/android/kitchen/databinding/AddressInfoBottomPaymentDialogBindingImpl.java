/*
 * Concrete binding for address_info_bottom_payment_dialog that finds its views once at
 * construction and binds no variables. The public constructor has mapBindings fill a nine-slot
 * array, with slot 0 the root and slots 1 to 8 the ids in sViewsWithIds. The private constructor
 * passes those slots in the base constructor's parameter order. mDirtyFlags is read and written
 * only under the instance lock: it starts as all ones, invalidateAll sets it to 0x1,
 * executeBindings clears it, and hasPendingBindings tests it for nonzero.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.R;

public class AddressInfoBottomPaymentDialogBindingImpl extends AddressInfoBottomPaymentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots; the private constructor casts slot 8 to TextView for
        // addressIsFarTextView and slot 7 to Group, so reordering here must be matched there.
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.address_payment_text_view, 2);
        sViewsWithIds.put(R.id.apartment_payment_text_view, 3);
        sViewsWithIds.put(R.id.entrance_payment_text_view, 4);
        sViewsWithIds.put(R.id.instructions_payment_text_view, 5);
        sViewsWithIds.put(R.id.instructions_layout_overlay, 6);
        sViewsWithIds.put(R.id.instructions_group_payment, 7);
        sViewsWithIds.put(R.id.address_is_far_text_view, 8);
    }
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AddressInfoBottomPaymentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddressInfoBottomPaymentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // No separate root field is kept because addressLayoutRoot already holds slot 0; clearing
        // its tag and calling setRootTag links the root view to this binding.
        this.addressLayoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a concurrent invalidateAll either lands
            // before and is consumed here, or after and leaves the flags set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
