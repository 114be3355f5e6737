/*
 * Keeps the order-now card in step with a KitchenFeedViewModel: the in-area state on the root, the
 * delivery address, and the order count and price, with clicks on the card sent to a
 * KitchenFeedHandler. Three StateFlows are observed under local field ids 0, 1 and 2, and
 * onFieldChange turns their events into bits 0x1, 0x2 and 0x4. Setters and those events only set
 * bits and request a rebind; executeBindings reads and clears the bits under a lock and refreshes
 * only the views whose mask matches. A click reads the current handler and vm when it happens.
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

public class OrderNowLayoutBindingImpl extends OrderNowLayoutBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_order_now is found by id and goes into slot 5; it gets no setTag(null) below because
        // it carried no binding tag.
        sViewsWithIds.put(R.id.txt_order_now, 5);
    }

    /**
     * Bits: 0x1 kitchenInfo, 0x2 orderStatus, 0x4 deliveryAddress, 0x8 handler, 0x10 vm, 0x20 full
     * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public OrderNowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderNowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for the kitchenInfo, orderStatus and deliveryAddress flows.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNowCard.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCount.setTag(null);
        this.txtPrice.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Comes after all fields are assigned, so the first pass sees 0x20 and binds every view
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit rebinds
                // everything.
                mDirtyFlags = 0x20L;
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
            // The handler is read only at click time, so no mask in executeBindings includes 0x8;
            // the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.KitchenFeedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x32 and 0x34, so a new vm re-registers and re-reads all
            // three flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number passed to updateStateFlowRegistration for that flow;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKitchenInfo((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo>) object, fieldId);
            case 1 :
                return onChangeVmOrderStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus>) object, fieldId);
            case 2 :
                return onChangeVmDeliveryAddress((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKitchenInfo(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> VmKitchenInfo, int fieldId) {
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
    private boolean onChangeVmDeliveryAddress(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> VmDeliveryAddress, int fieldId) {
        // Only whole-value notifications count; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // point triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderStatusPrice = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo vmKitchenInfoValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmDeliveryAddress = null;
        // Stays 0 when the orderStatus value is null, so txtCount then gets "0" while txtPrice
        // gets null.
        int vmOrderStatusCount = 0;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> vmOrderStatus = null;
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem vmDeliveryAddressValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> vmKitchenInfo = null;
        java.lang.String vmOrderStatusCountJavaLangString = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus vmOrderStatusValue = null;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
        com.telrotra.android.kitchen.vm.KitchenFeedViewModel vm = mVm;

        // 0x37 is the union of the three read masks. Example: an orderStatus emission sets 0x2,
        // which passes 0x37 and 0x32 but not 0x31 or 0x34, so only count and price are re-read and
        // redrawn; a handler-only change, 0x8, skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {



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
            if ((dirtyFlags & 0x32L) != 0) {



                    if (vm != null) {
                        // read vm.orderStatus
                        vmOrderStatus = vm.getOrderStatus();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which maps orderStatus events to
                    // bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmOrderStatus);


                    if (vmOrderStatus != null) {
                        // read vm.orderStatus.getValue()
                        vmOrderStatusValue = vmOrderStatus.getValue();
                    }


                    // Without a value, price stays null and count stays 0 rather than failing on a
                    // null read.
                    if (vmOrderStatusValue != null) {
                        // read vm.orderStatus.getValue().price
                        vmOrderStatusPrice = vmOrderStatusValue.getPrice();
                        // read vm.orderStatus.getValue().count
                        vmOrderStatusCount = vmOrderStatusValue.getCount();
                    }


                    // read String.valueOf(vm.orderStatus.getValue().count)
                    vmOrderStatusCountJavaLangString = java.lang.String.valueOf(vmOrderStatusCount);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (vm != null) {
                        // read vm.deliveryAddress
                        vmDeliveryAddress = vm.getDeliveryAddress();
                    }
                    // Slot 2 must match case 2 in onFieldChange, which maps deliveryAddress events
                    // to bit 0x4.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmDeliveryAddress);


                    if (vmDeliveryAddress != null) {
                        // read vm.deliveryAddress.getValue()
                        vmDeliveryAddressValue = vmDeliveryAddress.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The in-area state is applied to the root ConstraintLayout, with null when there is
            // no vm or flow.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindIsInArea(this.mboundView0, vmKitchenInfoValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback8 is final and never replaced, so attaching it on full invalidation is
            // enough.
            this.orderNowCard.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing vm or flow leaves the address null, and the adapter receives that null.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindOrderAddress(this.txtAddress, vmDeliveryAddressValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The count was turned into a String above so that both values go through the same
            // text adapter.
            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.animateTextChange(this.txtCount, vmOrderStatusCountJavaLangString);
            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.animateTextChange(this.txtPrice, vmOrderStatusPrice);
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


                    // Passes the value current at click time, which can differ from the shown
                    // count and price while a rebind is pending.
                    handler.onOrderNowClicked(vmOrderStatusValue);
                }
            }
        }
    }
}
