/*
 * Maps the views of one fragment layout into typed fields and tracks whether a rebind is pending.
 * The public constructor has mapBindings scan the root into a 12-slot array. The private
 * constructor casts each slot, passes the views to the superclass, then marks the binding dirty. A
 * rebind runs executeBindings, which only clears the dirty flag, since no variables or observed
 * fields exist.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public class FragmentMyTelrotraBindingImpl extends FragmentMyTelrotraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is keyed to a slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the numbers start at 1. Every number must match a cast in the
        // private constructor, for example txt_title at 11 becomes a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_arrow, 1);
        sViewsWithIds.put(R.id.btn_unlocking, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.lyt_address_info, 4);
        sViewsWithIds.put(R.id.lyt_details, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.txt_address, 7);
        sViewsWithIds.put(R.id.txt_battery, 8);
        sViewsWithIds.put(R.id.txt_date, 9);
        sViewsWithIds.put(R.id.txt_range, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyTelrotraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyTelrotraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. The arguments follow the superclass parameter
        // order, which here matches slots 1 through 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.telrotra.android.core.common.custom.MyTelrotraUnlockingButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared so the marker read during mapping does not stay on the
        // view. setRootTag then records this binding on root, so later lookups on that view return
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Once it is set, hasPendingBindings returns true until
                // executeBindings resets it to 0.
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
            // The flags are copied and zeroed under the same lock that invalidateAll uses, so a
            // rebind requested during this pass sets new bits instead of being lost.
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
