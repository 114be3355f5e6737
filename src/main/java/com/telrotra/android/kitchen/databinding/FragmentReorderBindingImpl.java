/*
 * Connects a ReorderViewModel and a ReorderFragment handler to the reorder screen. The scrollAlpha
 * flow sets the toolbar title's alpha, the view model's onAlphaChange callback becomes the
 * recycler view's scroll listener, and the reorderItems flow, together with the handler, fills the
 * recycler view. Setters and flow observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under a lock and updates only the affected views.
 * Bit 0x1 is scrollAlpha, 0x2 reorderItems, 0x4 the vm, 0x8 the handler and 0x10 a full refresh.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

@SuppressWarnings("unchecked")
public class FragmentReorderBindingImpl extends FragmentReorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, at slot 3 of the four-element bindings array; slots 0
        // to 2 hold the root, the title and the recycler view that this class updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes scrollAlpha and slot 1 observes reorderItems, matching
        // onFieldChange and the registration calls.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewReorder.setTag(null);
        this.toolbarTitleTextView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x15, 0x14, 0x1e) contains 0x10, so this bit
                // alone reruns all branches.
                mDirtyFlags = 0x10L;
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
        // Accepts the vm and handler ids; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.ReorderViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.reorder.ReorderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.ReorderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in all three masks, so a new vm rereads both flows and the callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.reorder.ReorderFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 appears only in mask 0x1e, so a new handler reruns just the item-list branch,
            // which rereads the list from the vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is scrollAlpha and 1 is reorderItems; a true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScrollAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmReorderItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScrollAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> VmScrollAlpha, int fieldId) {
        // Only BR._all marks a flow dirty, here setting 0x1 and in the next method 0x2; other ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReorderItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem>> VmReorderItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<java.lang.Float, kotlin.Unit> vmOnAlphaChange = null;
        java.util.List<com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem> vmReorderItemsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> vmScrollAlpha = null;
        com.telrotra.android.kitchen.vm.ReorderViewModel vm = mVm;
        java.lang.Float vmScrollAlphaValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem>> vmReorderItems = null;
        com.telrotra.android.kitchen.presentation.ui.reorder.ReorderFragment handler = mHandler;

        // 0x15 matches a changed scrollAlpha, a new vm, or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.scrollAlpha
                    vmScrollAlpha = vm.getScrollAlpha();
                }
            // Registering again on each pass moves the observer to the current vm's flow, or drops
            // it when the vm or flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmScrollAlpha);


            if (vmScrollAlpha != null) {
                // read vm.scrollAlpha.value
                vmScrollAlphaValue = vmScrollAlpha.getValue();
            }
        }
        // 0x14 leaves out both flow bits, so the scroll listener is swapped only for a new vm or a
        // full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.onAlphaChange
                    vmOnAlphaChange = vm.getOnAlphaChange();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if (vm != null) {
                    // read vm.reorderItems
                    vmReorderItems = vm.getReorderItems();
                }
            // With a null vm or flow, the value stays null and showReorderItems receives null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmReorderItems);


            if (vmReorderItems != null) {
                // read vm.reorderItems.value
                vmReorderItemsValue = vmReorderItems.getValue();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindOnScrolled(this.recyclerViewReorder, vmOnAlphaChange);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // handler is read from mHandler even when only the list changed, so the list is shown
            // with the current handler.
            com.telrotra.android.kitchen.presentation.adapter.ReorderBindingAdaptersKt.showReorderItems(this.recyclerViewReorder, vmReorderItemsValue, handler);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives the boxed Float, which is null when the vm or its flow is null.
            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindAlpha(this.toolbarTitleTextView, vmScrollAlphaValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
