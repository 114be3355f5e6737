/*
 * Keeps the subscription screen's toolbar title and app bar elevation in step with a
 * SubscriptionFragmentType variable. setFragment, or setVariable with BR.fragment, stores the
 * value, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits
 * under the instance lock and calls only the binding adapters whose bits were set. The constructor
 * ends with invalidateAll, which forces the first pass.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots in the bindings array. Slot 0 is
        // the root, and slots 1 and 2 hold the app bar and toolbar that expressions target.
        sViewsWithIds.put(R.id.content_main, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array, indices 0 to 4, matching
        // the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x2 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.fragment == variableId) {
            setFragment((com.telrotra.android.core.presentation.subscription.SubscriptionFragmentType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.telrotra.android.core.presentation.subscription.SubscriptionFragmentType Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setFragment arriving while bindings
            // run sets a fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telrotra.android.core.presentation.subscription.SubscriptionFragmentType fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindElevationAnimation(this.appBarLayout, false);
        }
        // Example: after invalidateAll the flags are 0x2, so both the elevation and the title run.
        // After only setFragment they are 0x1, so 0x1 & 0x2 is zero and only bindToolbarTitle
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrotra.android.core.presentation.adapters.SubscriptionAdaptersKt.bindToolbarTitle(this.toolbar, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
