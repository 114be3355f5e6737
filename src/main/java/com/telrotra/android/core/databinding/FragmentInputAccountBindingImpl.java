/*
 * Turns view-model state into updates of the fragment_input_account views. setViewModel and
 * changes of the observed selectedGroupAccount StateFlow set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the instance lock and reruns only
 * the blocks whose bits were set. Those blocks fill the edit field with the account name, show the
 * error text for names over 30 characters, attach the text-change callback and enable the clear
 * icon.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentInputAccountBindingImpl extends FragmentInputAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only info is located by id. It lands in slot 3 of the four-slot array that mapBindings
        // fills, beside the root in slot 0, editQuery in 1 and nameError in 2, as the private
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentInputAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInputAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observable slot, slot 0, which executeBindings uses for
        // the selectedGroupAccount StateFlow.
        super(bindingComponent, root, 1
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.editQuery.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the 0x7 and 0x6 blocks, refreshing the text, error visibility and
            // text listener, but not the 0x4 clear-icon block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedGroupAccount((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedGroupAccount(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> ViewModelSelectedGroupAccount, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id returns false and leaves
        // the views as they are. Bit 0x1 reruns the text and error blocks but not the listener
        // block.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedGroupAccountName = null;
        java.lang.Object viewModelOnAccountNameChanged = null;
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel viewModel = mViewModel;
        boolean nameErrorViewboxviewsNumActivitiesGTNumber = false;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> viewModelSelectedGroupAccount = null;
        com.telrotra.android.core.data.entity.groupAccount.GroupAccount viewModelSelectedGroupAccountGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedGroupAccount
                    viewModelSelectedGroupAccount = viewModel.getSelectedGroupAccount();
                }
                // Ties slot 0 to the StateFlow of the current view model, or to null when there is
                // none, so later emissions come back through onFieldChange with id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedGroupAccount);


                if (viewModelSelectedGroupAccount != null) {
                    // read viewModel.selectedGroupAccount.getValue()
                    viewModelSelectedGroupAccountGetValue = viewModelSelectedGroupAccount.getValue();
                }


                // A missing view model, account or name leaves the name null, which the length
                // test below counts as 0, so the error stays hidden. A 31-character name gives 31
                // > 30 and shows the error, while exactly 30 does not.
                if (viewModelSelectedGroupAccountGetValue != null) {
                    // read viewModel.selectedGroupAccount.name
                    viewModelSelectedGroupAccountName = viewModelSelectedGroupAccountGetValue.getName();
                }


                // read viewModel.selectedGroupAccount.name.length() > 30
                nameErrorViewboxviewsNumActivitiesGTNumber = ((viewModelSelectedGroupAccountName!= null) ? (viewModelSelectedGroupAccountName.length()) : (0)) > 30;
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAccountNameChanged
                        viewModelOnAccountNameChanged = viewModel.getOnAccountNameChanged();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindClearIconVisibility(this.editQuery, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindText(this.editQuery, viewModelSelectedGroupAccountName);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.nameError, nameErrorViewboxviewsNumActivitiesGTNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is cast to a Function1 from String to Unit and is null when there is no
            // view model.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.editQuery, (kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>)viewModelOnAccountNameChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedGroupAccount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
