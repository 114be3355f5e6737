/*
 * Keeps the fragment_acccount_created title in step with the view model by formatting a string
 * resource with the selected group account's name and writing it into the title TextView. Changes
 * arrive in two ways: through setViewModel, or as emissions of the view model's
 * selectedGroupAccount StateFlow, which is observed as local field 0. Each change sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * object lock and recomputes the title whenever any bit is set.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentAcccountCreatedBindingImpl extends FragmentAcccountCreatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only success and info get fixed slots (2 and 3) by resource id. The root and the title
        // fill slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.success, 2);
        sViewsWithIds.put(R.id.info, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentAcccountCreatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, success and info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAcccountCreatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the selectedGroupAccount flow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags used to locate these views are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the title is set even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. Assigning it instead of or-ing it still makes the 0x7
                // mask in executeBindings recompute everything.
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
        // Unknown variable ids return false, so callers can tell the layout declares no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which makes executeBindings re-read
            // and re-register its flow.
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
        // Only BR._all is acted on: it sets bit 0x1 and returns true so a rebind is scheduled. Any
        // other id returns false.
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
            // Copying and resetting under the lock means changes that arrive during binding set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleAndroidStringGroupAccountCreatedViewModelSelectedGroupAccountName = null;
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> viewModelSelectedGroupAccount = null;
        com.telrotra.android.core.data.entity.groupAccount.GroupAccount viewModelSelectedGroupAccountGetValue = null;
        java.lang.String viewModelSelectedGroupAccountName = null;

        // 0x7 covers all three flags. For example, a setViewModel call alone (0x2) is enough to
        // recompute the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedGroupAccount
                    viewModelSelectedGroupAccount = viewModel.getSelectedGroupAccount();
                }
                // Called even with a null flow, so slot 0 always tracks the current view model's
                // flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedGroupAccount);


                if (viewModelSelectedGroupAccount != null) {
                    // read viewModel.selectedGroupAccount.getValue()
                    viewModelSelectedGroupAccountGetValue = viewModelSelectedGroupAccount.getValue();
                }


                if (viewModelSelectedGroupAccountGetValue != null) {
                    // read viewModel.selectedGroupAccount.getValue().name
                    viewModelSelectedGroupAccountName = viewModelSelectedGroupAccountGetValue.getName();
                }


            // format @string/group_account_created with the group account name
            titleAndroidStringGroupAccountCreatedViewModelSelectedGroupAccountName = title.getResources().getString(R.string.group_account_created, viewModelSelectedGroupAccountName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndroidStringGroupAccountCreatedViewModelSelectedGroupAccountName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedGroupAccount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
