/*
 * Keeps the edit field showing the invoice email of the view model's selected group account, and
 * sends text edits back through the model's onAccountReceiptChanged function. Setting the model,
 * and each emission from the selectedGroupAccount StateFlow, only sets bits in mDirtyFlags.
 * executeBindings then takes a snapshot of those bits and, bit by bit, updates the text, the
 * text-change callback, or the one-time clear-icon setting.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentAccountReceiptBindingImpl extends FragmentAccountReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only info is found by id and stored in slot 2. editQuery (slot 1) and the root (slot 0)
        // come from binding tags in the layout.
        sViewsWithIds.put(R.id.info, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAccountReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2. The 1 passed to super below reserves the single
        // observable slot used for the selected-account flow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.editQuery.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 2 set. That first pass is when the clear icon gets configured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because every block in executeBindings
                // tests a mask that includes it.
                mDirtyFlags = 0x4L;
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
        if (BR.activityVm == variableId) {
            setActivityVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else {
            // Any id other than activityVm is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            // Flag 1 makes the next pass re-read both the selected-account flow and the
            // text-change function.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVmSelectedGroupAccount((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVmSelectedGroupAccount(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> ActivityVmSelectedGroupAccount, int fieldId) {
        // A whole-value change of the flow sets flag 0, which causes only the email text to be
        // refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock means a change made during
            // binding schedules a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Nullable
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel activityVm = mActivityVm;
        // Nullable
        java.lang.String groupAccountInvoiceEmail = null;

        com.telrotra.android.core.data.entity.groupAccount.GroupAccount activityVmSelectedGroupAccountValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> activityVmSelectedGroupAccount = null;
        kotlin.jvm.functions.Function1 activityVmOnAccountReceiptChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The text-change function is read only when the model changed or on a full pass. A
            // flow emission alone (0x1 & 0x6 is 0) keeps the listener attached earlier.
            if((dirtyFlags & 0x6L) != 0) {
                if(activityVm != null) {
                    // read activityVm.getOnAccountReceiptChanged()
                    activityVmOnAccountReceiptChanged = activityVm.getOnAccountReceiptChanged();
                }
            }
            if (activityVm != null) {
                // read activityVm.getSelectedGroupAccount()
                activityVmSelectedGroupAccount = activityVm.getSelectedGroupAccount();
            }


            // Moves observation slot 0 to the current model's flow. A null model passes null,
            // which stops observing the old flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityVmSelectedGroupAccount);


            if (activityVmSelectedGroupAccount != null) {
                // read activityVmSelectedGroupAccount.getValue()
                activityVmSelectedGroupAccountValue = activityVmSelectedGroupAccount.getValue();
            }


            if (activityVmSelectedGroupAccountValue != null) {
                // read activityVmSelectedGroupAccount.getValue().getInvoiceEmail()
                groupAccountInvoiceEmail = activityVmSelectedGroupAccountValue.getInvoiceEmail();
            }
        }
        // Only the initial or invalidate pass sets the clear icon, and the value passed is always
        // true.
        if ((dirtyFlags & 0x4L) != 0) {
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindClearIconVisibility(this.editQuery, true);
        }
        // Example: the flow emits an account with a new invoice email, so dirtyFlags is 0x1. This
        // block rebinds the text, while the 0x4 and 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindText(this.editQuery, groupAccountInvoiceEmail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.editQuery, activityVmOnAccountReceiptChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityVm.selectedGroupAccount
        flag 1 (0x2L): activityVm
        flag 2 (0x4L): null
    flag mapping end*/
}
