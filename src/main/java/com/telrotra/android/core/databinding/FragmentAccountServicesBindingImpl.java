/*
 * Binds a scroll view holding one list to a GroupAccountViewModel and a ServiceItemHandler, using
 * the dirty-flag mask in mDirtyFlags to decide when the list must be rebound. Each setter stores
 * its variable, sets its bit and requests a rebind. Changes in the view model's accountServices
 * StateFlow arrive through onFieldChange and set their own bit. executeBindings takes and clears
 * the mask under the instance lock, moves the StateFlow listener to the current flow, reads its
 * list and passes it with the handler to bindServiceItems. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentAccountServicesBindingImpl extends FragmentAccountServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the info view's id at slot 2 of the array mapBindings fills; the root and the list
        // take slots 0 and 1.
        sViewsWithIds.put(R.id.info, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView mboundView1;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: index 0 is the root NestedScrollView, 1 the list, 2 the info
        // TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single StateFlow registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x8 alone is enough: executeBindings tests
                // against 0xf, which includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a StateFlow change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than activityVm and itemHandler, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.activityVm == variableId) {
            setActivityVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. notifyPropertyChanged informs observers of
            // this binding's activityVm property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the accountServices flow, is observed; the return value tells the
        // base class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVmAccountServices((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.ServiceItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVmAccountServices(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.ServiceItem>> ActivityVmAccountServices, int fieldId) {
        // Only a BR._all notification sets bit 0x1; any other field id is ignored and returns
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked block means a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel activityVm = mActivityVm;
        java.util.List<com.telrotra.android.core.data.entity.groupAccount.ServiceItem> accountServiceActivityVmGetAccountServicesValue = null;
        com.telrotra.android.core.presentation.groupAccount.ServiceItemHandler itemHandler = mItemHandler;

        // 0xf covers all four bits, so a change to the flow's value, the view model, the handler
        // or invalidateAll each leads to the same full re-read.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read activityVm != null
                    boolean activityVmJavaLangObjectNull = false;
                    // read activityVm.getAccountServices()
                    kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.ServiceItem>> activityVmAccountServices = null;

                    activityVmJavaLangObjectNull = (activityVm) != (null);
                    if (activityVmJavaLangObjectNull) {


                        activityVmAccountServices = activityVm.getAccountServices();
                    }
                // Runs even when the view model is null; passing null drops the listener on the
                // previous flow, so a replaced view model stops driving this binding.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityVmAccountServices);


                // With no view model the list stays null, and bindServiceItems receives null.
                if (activityVmAccountServices != null) {
                    // read activityVm.getAccountServices().getValue()
                    accountServiceActivityVmGetAccountServicesValue = activityVmAccountServices.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Uses the same mask as the read above, so the list passed is always freshly read; for
            // example setItemHandler alone (0x4) still re-reads the flow's value before binding.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindServiceItems(this.mboundView1, accountServiceActivityVmGetAccountServicesValue, itemHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activityVm.accountServices
        flag 1 (0x2L): activityVm
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
