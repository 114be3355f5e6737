/*
 * Binds the cash header layout and passes binding work down to the nested cash field binding it
 * includes. The header has no variables of its own, so each rebind only clears its dirty mask and
 * runs any pending work on the nested binding. Invalidation, pending checks and lifecycle owner
 * changes all reach the nested binding as well, keeping the two in step.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class TelrotraCashHeaderBindingImpl extends TelrotraCashHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; slot 0, the root layout, includes one layout, the field layout in
        // slot 1, so the nested binding lands in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"telrotra_cash_field"},
            new int[] {1},
            new int[] {R.layout.telrotra_cash_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_reload_account, 2);
        sViewsWithIds.put(R.id.btn_add_funds, 3);
    }

    public TelrotraCashHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TelrotraCashHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (TelrotraCashFieldBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Registers the nested binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.telrotraCashField);
        this.telrotraCashHeaderHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes its next pass redraw all of its views.
        telrotraCashField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding still waiting to bind also counts as pending for the header.
        if (telrotraCashField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        telrotraCashField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTelrotraCashField((TelrotraCashFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTelrotraCashField(TelrotraCashFieldBinding TelrotraCashField, int fieldId) {
        // Only a change to the whole nested binding sets bit 0x1; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(telrotraCashField);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since the header declares no variables.
        return true;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): telrotraCashField
        flag 1 (0x2L): null
    flag mapping end*/
}
