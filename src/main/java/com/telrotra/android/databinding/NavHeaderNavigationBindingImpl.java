/*
 * Wires the navigation header so a tap on its user area calls onUserHeader on the current
 * HubClickListener. The other header views have ids but no expressions, so this class only locates
 * them for outside code. setHubHandler stores the handler and sets bit 0x1. executeBindings
 * installs the click listener on the full-invalidation pass. The listener reads mHubHandler at tap
 * time, so a new handler needs no reinstall.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.R;

public class NavHeaderNavigationBindingImpl extends NavHeaderNavigationBinding implements com.telrotra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are found by id into slots 2 to 8, while headerUser in slot 1 is found by
        // its tag because it carries the click binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.holder_subscriptions, 3);
        sViewsWithIds.put(R.id.img_subscription_plan, 4);
        sViewsWithIds.put(R.id.txt_subscription_plan, 5);
        sViewsWithIds.put(R.id.user_name_field, 6);
        sViewsWithIds.put(R.id.total_trips_field, 7);
        sViewsWithIds.put(R.id.total_minutes_field, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public NavHeaderNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 headerUser, and 2 to 8 the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavHeaderNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views, headerUser and the root, have their binding tags cleared.
        this.headerUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.telrotra.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned as 0x2, the bit executeBindings tests, so the first pass installs the
                // listener.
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
        // Id 12 selects hubHandler; any other id returns false, and a value of another type fails
        // the cast.
        if (12 == variableId) {
            setHubHandler((com.telrotra.android.presentation.main.HubClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHubHandler(@Nullable com.telrotra.android.presentation.main.HubClickListener HubHandler) {
        this.mHubHandler = HubHandler;
        synchronized(this) {
            // Bit 0x1 does not pass the 0x2 test in executeBindings, so a new handler changes no
            // view; the tap reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock so a setter during this pass marks the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;

        if ((dirtyFlags & 0x2L) != 0) {

            // Installed once, since the listener reads mHubHandler when tapped.
            this.headerUser.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hubHandler
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;
        // hubHandler != null
        boolean hubHandlerJavaLangObjectNull = false;



        // A null handler makes a tap on the user header do nothing.
        hubHandlerJavaLangObjectNull = (hubHandler) != (null);
        if (hubHandlerJavaLangObjectNull) {


            hubHandler.onUserHeader();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hubHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
