/*
 * Maps the helmet verification layout's views into the base fields and keeps a dirty mask, but
 * holds no variables and observes no fields, so executeBindings only clears the mask. The
 * constructor's invalidateAll sets the one bit that hasPendingBindings reports until that pass has
 * run.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.R;

public class FragmentHelmetVerificationLayoutBindingImpl extends FragmentHelmetVerificationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child is found by id: slot 0 is the root frame and slots 1 to 6 are the views
        // handed to the base constructor.
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.img_helmet_status, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.btn_wrapper, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHelmetVerificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHelmetVerificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null); 
        // Links the root view to this binding so a later bind call on it can find it.
        setRootTag(root);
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
            // Returns true for any id and ignores the value, since no variables exist here.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the mask ends the pending state; no views need updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
