/*
 * Feeds the card list in fragment_account_card by reading the list held in the view model's
 * cardItems StateFlow and passing it, with the item handler, to bindCardItems on the layout's
 * BaseRecyclerView. Setting either variable, or an emission of the observed flow (local field 0),
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads the flow and calls the adapter once. The list is null when the view
 * model or its flow is null.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;

public class FragmentAccountCardBindingImpl extends FragmentAccountCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id-to-slot map: the root takes slot 0 and the recycler view slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentAccountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the NestedScrollView root and the BaseRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAccountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so bindCardItems runs once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag; any of the four bits passes the 0xf mask.
                mDirtyFlags = 0x8L;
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
        // Returns true for the two declared ids and false for any other id, leaving the fields
        // untouched.
        if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.groupAccount.CardHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.CardHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // A new handler alone (bit 0x2) still re-reads the flow, because executeBindings uses
            // a single mask for every input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the new model's flow and move the slot 0
            // registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.CardItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.CardItem>> ViewModelCardItems, int fieldId) {
        // Any other field id is ignored. BR._all sets bit 0x1 and returns true, so a rebind is
        // scheduled.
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
            // Snapshotting and then clearing under the lock keeps updates made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.groupAccount.CardHandler itemHandler = mItemHandler;
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel viewModel = mViewModel;
        java.util.List<com.telrotra.android.core.data.entity.groupAccount.CardItem> viewModelCardItems = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.CardItem>> viewModelCardItems1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardItems
                    viewModelCardItems1 = viewModel.getCardItems();
                }
                // Runs with a null flow too, so slot 0 follows whichever view model is current.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCardItems1);


                if (viewModelCardItems1 != null) {
                    // read viewModel.cardItems.getValue()
                    viewModelCardItems = viewModelCardItems1.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with viewModel set and itemHandler null, the flags are 0x4, which passes
            // the mask, so bindCardItems receives the current list and a null handler.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindCardItems(this.mboundView1, viewModelCardItems, itemHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardItems
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
