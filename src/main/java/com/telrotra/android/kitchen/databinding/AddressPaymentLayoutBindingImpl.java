/*
 * Concrete binding for address_payment_layout that owns two child bindings, one per included
 * layout, and forwards its lifecycle calls to them. sIncludes tells mapBindings that the root in
 * slot 0 contains the includes in slots 1 and 2, so the three-slot array holds the root
 * FrameLayout and the two child bindings. Invalidation, pending checks, the lifecycle owner and
 * execution each run on this binding first, then on address, then on far. mDirtyFlags, guarded by
 * the instance lock, uses bit 0x1 for address, 0x2 for far and 0x4 for a full rebind.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class AddressPaymentLayoutBindingImpl extends AddressPaymentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the parent slot holding the includes; the names, slots and layout ids line up
        // by position, so address_too_far_layout goes to slot 2 with
        // R.layout.address_too_far_layout.
        sIncludes.setIncludes(0, 
            new String[] {"address_info_bottom_payment_dialog", "address_too_far_layout"},
            new int[] {1, 2},
            new int[] {R.layout.address_info_bottom_payment_dialog,
                R.layout.address_too_far_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AddressPaymentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressPaymentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves id 0 for address and id 1 for far, the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.telrotra.android.kitchen.databinding.AddressInfoBottomPaymentDialogBinding) bindings[1]
            , (com.telrotra.android.kitchen.databinding.AddressTooFarLayoutBinding) bindings[2]
            );
        // Registering each child as contained makes a rebind the child requests go through this
        // binding, so both are refreshed within the parent's pass.
        setContainedBinding(this.address);
        setContainedBinding(this.far);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind here also redraws every included
        // view.
        address.invalidateAll();
        far.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending here even when this binding's own
        // flags are zero.
        if (address.hasPendingBindings()) {
            return true;
        }
        if (far.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that LiveData observed by either included layout follows the
        // same lifecycle as this binding.
        address.setLifecycleOwner(lifecycleOwner);
        far.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.telrotra.android.kitchen.databinding.AddressInfoBottomPaymentDialogBinding) object, fieldId);
            case 1 :
                return onChangeFar((com.telrotra.android.kitchen.databinding.AddressTooFarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(com.telrotra.android.kitchen.databinding.AddressInfoBottomPaymentDialogBinding Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs rather than assigns, keeping bits already set; after invalidateAll
                    // leaves 0x4, a change in address makes it 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFar(com.telrotra.android.kitchen.databinding.AddressTooFarLayoutBinding Far, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are executed after this binding's own flags are cleared, address first and then
        // far.
        executeBindingsOn(address);
        executeBindingsOn(far);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): far
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
