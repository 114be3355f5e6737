/*
 * Keeps the order-in-progress card in step with a KitchenFeedViewModel and sends clicks on the
 * card to a KitchenFeedHandler. Setters and StateFlow change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits in one
 * locked step and refreshes only the views whose mask matches. The two flows are observed under
 * local field ids 0 and 1, which onFieldChange maps back to bits 0x1 and 0x2. A click reads the
 * current handler and vm when it happens, not values captured during binding.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class OrderInProgressLayoutBindingImpl extends OrderInProgressLayoutBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id rather than by a binding tag; icon_background goes
        // into slot 5 of the six-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.icon_background, 5);
    }

    /**
     * Bits: 0x1 kitchenInfo flow emitted, 0x2 orderStatus flow emitted, 0x4 handler set, 0x8 vm
     * set, 0x10 full invalidation. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public OrderInProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots filled from the layout; slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderInProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the local field count, matching the two StateFlows registered in executeBindings
        // under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; icon_background was found by id
        // and carries no such tag, so it is not touched.
        this.mboundView0.setTag(null);
        this.orderIcon.setTag(null);
        this.orderInProgressLayout.setTag(null);
        this.txtDeliveryTime.setTag(null);
        this.txtOrderProgress.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Must come after the views and mCallback14 are assigned, so that the first
        // executeBindings sees 0x10 and binds every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch of
                // executeBindings: each mask there includes it.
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
        // An unknown id returns false so the caller can tell the variable was not taken; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.KitchenFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read only when a click arrives, so no view update in executeBindings
            // tests this bit; it keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.KitchenFeedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after setVm alone the pass sees 0x8; 0x8 & 0x19 and 0x8 & 0x1a are both
            // non-zero, so both flows are re-registered and re-read, while 0x8 & 0x10 is zero, so
            // the listener is left as is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; returning true tells the
        // base class to request a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKitchenInfo((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo>) object, fieldId);
            case 1 :
                return onChangeVmOrderStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKitchenInfo(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> VmKitchenInfo, int fieldId) {
        // Only whole-value notifications count; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> VmOrderStatus, int fieldId) {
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
            // Reading and clearing under one lock means a bit set by another thread after this
            // point is not lost; it triggers the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
        com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus vmOrderStatusValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> vmOrderStatus = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> vmKitchenInfo = null;
        com.telrotra.android.kitchen.vm.KitchenFeedViewModel vm = mVm;
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo vmKitchenInfoValue = null;

        // Mask 0x19 covers a kitchenInfo emission, a new vm or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                if (vm != null) {
                    // read vm.kitchenInfo
                    vmKitchenInfo = vm.getKitchenInfo();
                }
                // Runs even when vm is null, passing null, so a flow from an earlier vm stops
                // being observed under slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmKitchenInfo);


                if (vmKitchenInfo != null) {
                    // read vm.kitchenInfo.getValue()
                    vmKitchenInfoValue = vmKitchenInfo.getValue();
                }
        }
        // Mask 0x1a does the same for orderStatus: its emission, a new vm or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.orderStatus
                    vmOrderStatus = vm.getOrderStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmOrderStatus);


                if (vmOrderStatus != null) {
                    // read vm.orderStatus.getValue()
                    vmOrderStatusValue = vmOrderStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no vm or no flow the value stays null, so the adapter gets null rather than a
            // stale KitchenInfo.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindIsInArea(this.mboundView0, vmKitchenInfoValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three order-status views take the one value read above, so they show the same
            // snapshot.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.animateKitchenDrawableRes(this.orderIcon, vmOrderStatusValue);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindOrderStatusInfoText(this.txtDeliveryTime, vmOrderStatusValue);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindOrderProgress(this.txtOrderProgress, vmOrderStatusValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback14 is final and never replaced, so attaching it on full invalidation is
            // enough.
            this.orderInProgressLayout.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.telrotra.android.kitchen.vm.KitchenFeedViewModel vm = mVm;
        // vm.orderStatus != null
        boolean vmOrderStatusJavaLangObjectNull = false;
        // vm.orderStatus
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> vmOrderStatus = null;
        // vm.orderStatus.getValue()
        com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus vmOrderStatusValue = null;
        // handler
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Each link is checked in turn; if the handler, the vm or its orderStatus flow is missing,
        // the click is dropped without error.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrderStatus = vm.getOrderStatus();

                vmOrderStatusJavaLangObjectNull = (vmOrderStatus) != (null);
                if (vmOrderStatusJavaLangObjectNull) {


                    vmOrderStatusValue = vmOrderStatus.getValue();


                    // Passes the value current at click time, which can differ from what the views
                    // show while a rebind is still pending.
                    handler.onOrderInProgressClicked(vmOrderStatusValue);
                }
            }
        }
    }
}
