/*
 * Implements the waitlist binding: it locates the views by slot, attaches one click listener to
 * btnInsertCode and forwards clicks to the handler's onInsertAccessClick. No fields are observed,
 * so its only state is the handler and two dirty bits. The listener is attached on a full rebind,
 * while the handler is read afresh on each click.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;

public class FragmentAddedOnWaitlistBindingImpl extends FragmentAddedOnWaitlistBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no included layout; the six views that have ids but no binding expressions get
        // slots 2 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.toolbar, 2);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.scroll_view, 3);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.txt_title, 4);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.txt_description, 5);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.guideline_start, 6);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.guideline_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentAddedOnWaitlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root ConstraintLayout, 1 btnInsertCode, 2 to 7 the id-only views; the
        // casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddedOnWaitlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnInsertCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler Handler) {
        // Bit 0x1 is never tested in executeBindings, so a new handler changes no view; the click
        // callback reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnInsertCode.setOnClickListener(mCallback31);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;

        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onInsertAccessClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
