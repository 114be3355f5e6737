/*
 * Pushes the group-account view model's state into the layout's views through a bit-mask of
 * pending changes. The activityVm setter and the bullet-point StateFlow's change callback OR bits
 * into mDirtyFlags, and the setter requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock, then reruns only the view updates those bits select. The
 * bulletPoints flow is registered as local field 0, so its emissions refresh the recycler view but
 * do not touch the scroll view's app-bar behaviour.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentCreateGroupAccountBindingImpl extends FragmentCreateGroupAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ids named here are looked up by id. Slots 0 and 1, the root scroll view and the
        // recycler view, are not listed; these are the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.benefits, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCreateGroupAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the bindings array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGroupAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the bulletPoints flow with id 0. The array indices are
        // passed in the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.invitationBulletpointsRecyclerview.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which both masks in executeBindings (0xb and 0xa) contain, so the first
        // pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x8 alone already selects every block, so no
                // earlier pending bit is lost in effect.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones value the field starts with.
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
        // Dispatches by BR id. Unknown ids return false and change nothing; a value of the wrong
        // type fails at the cast.
        if (BR.activityVm == variableId) {
            setActivityVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            // Bit 0x2 falls in both 0xb and 0xa, so a new view model refreshes both the recycler
            // view and the scroll view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler Handler) {
        // Only stores the value: executeBindings never reads mHandler, so no bit is set and no
        // rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the bulletPoints flow is registered; any other id returns false, which reports
        // nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVmBulletPoints((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVmBulletPoints(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem>> ActivityVmBulletPoints, int fieldId) {
        // Only BR._all marks the flow dirty. The true result tells the base class that the binding
        // needs a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel activityVm = mActivityVm;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem, java.lang.Integer> activityVmItemLayout = null;
        java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem> bulletPointSelected = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem>> activityVmBulletPoints = null;
        kotlin.jvm.functions.Function1 activityVmAnimateAppBar = null;

        // 0xb is 0x1 | 0x2 | 0x8: a bulletPoints emission, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (activityVm != null) {
                    // read activityVm.itemLayout
                    // read activityVm.bulletPoints
                    activityVmItemLayout = activityVm.getItemLayout();
                    activityVmBulletPoints = activityVm.getBulletPoints();
                }
                // Registers local field 0 against the flow read in this pass, so later emissions
                // of that flow set bit 0x1. With no view model, null is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityVmBulletPoints);
                if (activityVmBulletPoints != null) {
                    // read activityVm.bulletPoints.getValue()
                    bulletPointSelected = activityVmBulletPoints.getValue();
                }
                // 0xa is 0x2 | 0x8. Example: a bulletPoints emission alone gives 0x1, and 0x1 &
                // 0xa = 0, so animateAppBar is not read and the scroll-view update below is
                // skipped.
                if ((dirtyFlags & 0xaL) != 0) {



                        if (activityVm != null) {
                            // read activityVm.animateAppBar
                            activityVmAnimateAppBar = activityVm.getAnimateAppBar();
                        }


                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null view model, both the list and the item-layout function are null here.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.invitationBulletpointsRecyclerview, bulletPointSelected, null, (kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem,java.lang.Integer>)activityVmItemLayout);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only for a new view model or a full invalidation, never for a bullet-point
            // emission alone.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindCanScrollVertically(this.mboundView0, activityVmAnimateAppBar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityVm.bulletPoints
        flag 1 (0x2L): activityVm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
