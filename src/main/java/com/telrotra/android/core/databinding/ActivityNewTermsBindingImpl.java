/*
 * Fills ActivityNewTermsBinding's nine view fields from an inflated layout with a LinearLayout
 * root. The id table lists the views in slot order, mapBindings gathers them into ten slots with
 * the root at 0, and the private constructor reorders them into the parent's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share a dirty-flag word read and written
 * under this object's lock.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public class ActivityNewTermsBindingImpl extends ActivityNewTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nine ids fill slots 1 to 9, and the root takes slot 0, which is why mapBindings
        // below asks for 10. A new view needs a new slot, a higher count and an added cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.terms_switch, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
        sViewsWithIds.put(R.id.privacy_switch, 4);
        sViewsWithIds.put(R.id.privacy_text, 5);
        sViewsWithIds.put(R.id.city_rules_layout, 6);
        sViewsWithIds.put(R.id.city_rules_switch, 7);
        sViewsWithIds.put(R.id.city_rules_text, 8);
        sViewsWithIds.put(R.id.accept_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. accept_btn, in slot 9, goes first as the
        // Button, then the city rules layout, switch and text from slots 6 to 8, the privacy pair
        // from slots 4 and 5, the terms pair from slots 2 and 3, and finally the toolbar from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root and must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding for later lookups of the same view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock shared with executeBindings, so a concurrent reset cannot be
                // lost.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, and is called outside the lock.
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
        // Every id is reported as set and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together, so hasPendingBindings reports false until the
            // next invalidateAll.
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
