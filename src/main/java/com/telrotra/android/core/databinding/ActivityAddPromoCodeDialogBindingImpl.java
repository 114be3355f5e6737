/*
 * Concrete binding for activity_add_promo_code_dialog that only looks up views, with no variables,
 * observables or expressions. The constructor collects the root FitSystemWindowsFrameLayout and
 * eight id-mapped views into a nine-slot array, passes the eight to the parent and requests a
 * first rebind. That rebind only resets the dirty flag.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.AlwaysVisibleEditText;
import com.telrotra.android.core.common.custom.MessageBar;
import com.telrotra.android.core.ui.custom.FitSystemWindowsFrameLayout;

public class ActivityAddPromoCodeDialogBindingImpl extends ActivityAddPromoCodeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers index the bindings array read in the constructor; a new view needs a
        // new slot and a larger array size in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promo_code_container, 1);
        sViewsWithIds.put(R.id.error_holder, 2);
        sViewsWithIds.put(R.id.txt_error, 3);
        sViewsWithIds.put(R.id.promo_code_holder, 4);
        sViewsWithIds.put(R.id.txt_enter_code, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_add_code, 7);
        sViewsWithIds.put(R.id.warning_layout, 8);
    }
    // views
    @NonNull
    private final FitSystemWindowsFrameLayout mboundView0;

    public ActivityAddPromoCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddPromoCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: btnAddCode is slot 7, btnCancel slot 6,
        // errorHolder slot 2 and so on, so each cast must stay paired with its slot's view type.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (AlwaysVisibleEditText) bindings[5]
            , (TextView) bindings[3]
            , (MessageBar) bindings[8]
            );
        // Slot 0 holds the root view, which has no id entry in sViewsWithIds.
        this.mboundView0 = (FitSystemWindowsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0x1 is enough to keep hasPendingBindings true until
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
        // There are no variables to store, yet every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
