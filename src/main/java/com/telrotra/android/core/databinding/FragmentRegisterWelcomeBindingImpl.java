/*
 * Binds the register-welcome screen, whose CoordinatorLayout root holds two Space views and an
 * included welcome bottom-sheet binding. The public constructor maps the view tree into a
 * four-slot array. It passes the Spaces and the nested binding to the superclass, then marks
 * everything dirty. Dirty state is a bit mask guarded by synchronizing on this. Invalidation,
 * pending-binding checks and lifecycle-owner changes are forwarded to the nested binding, and
 * running bindings only clears the mask and runs the nested binding's work.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentRegisterWelcomeBindingImpl extends FragmentRegisterWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are described here, and the include found at root slot 0 places the
        // bottom_sheet_welcome layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_welcome"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_welcome});
        // Views that have an id but no expression get fixed slots, top_space in 2 and bottom_space
        // in 3, and the private constructor's casts must read those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.bottom_space, 3);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentRegisterWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot used, covering root 0, include 1 and the
        // two spaces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which is watched as field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Space) bindings[3]
            , (Space) bindings[2]
            , (BottomSheetWelcomeBinding) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the mapping step used to find the root, so the view carries no leftover
        // binding tag.
        this.mboundView0.setTag(null);
        // Links the nested binding to this one so it follows this binding's lifecycle.
        setContainedBinding(this.welcomeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, setting only flag 1, the catch-all bit.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so one call refreshes the whole tree.
        welcomeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the nested binding guards its own flags.
        if (welcomeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        welcomeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeLayout((BottomSheetWelcomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeLayout(BottomSheetWelcomeBinding WelcomeLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true. Any other
        // property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no expression here depends on it.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass.
        executeBindingsOn(welcomeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
