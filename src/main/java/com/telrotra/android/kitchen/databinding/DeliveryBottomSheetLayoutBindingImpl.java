/*
 * Connects the delivery bottom sheet's views to a DeliveryViewModel and a DeliveryStatusHandler
 * through the androidx data binding runtime. Setting vm or handler, or an emission from any of
 * nine StateFlows exposed by the view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the values
 * whose bits are set, and pushes them into the views through binding adapters. Each flow is
 * registered under a fixed local field id from 0 to 8, which onFieldChange maps back to its bit.
 * Two click listeners route the phone and cancel buttons into _internalCallbackOnClick, which
 * reads vm and handler at click time.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

/**
 * Every method here shares one bit layout in mDirtyFlags: 0x1 bottomHeight, 0x2 inProgressStatus,
 * 0x4 orderStatus, 0x8 scrollAlphaEnabled, 0x10 currentOrderStatus, 0x20 scrollAlpha, 0x40 driver,
 * 0x80 address, 0x100 loadingVisibility, 0x200 vm, 0x400 handler and 0x800 full invalidation.
 * 0x1000 and 0x2000 exist only in the local copy during one pass, marking a non-null or null
 * driver.
 */
public class DeliveryBottomSheetLayoutBindingImpl extends DeliveryBottomSheetLayoutBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expression to their slots 24 to 31 in the
        // bindings array, so mapBindings can place them by id; these slots become the guidelines,
        // space, dividers and three text views passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 24);
        sViewsWithIds.put(R.id.guideline_end, 25);
        sViewsWithIds.put(R.id.space, 26);
        sViewsWithIds.put(R.id.divider_1, 27);
        sViewsWithIds.put(R.id.divider_2, 28);
        sViewsWithIds.put(R.id.driver_info_txt, 29);
        sViewsWithIds.put(R.id.order_details, 30);
        sViewsWithIds.put(R.id.order_details_total, 31);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Both listeners are created once in the constructor and attached to the buttons only on a
     * pass that has the 0x800 bit set.
     */
    private final android.view.View.OnClickListener mCallback23;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DeliveryBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array that mapBindings fills, matching slots 0 to 31 used
        // in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DeliveryBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching ids 0 to 8 used by onFieldChange
        // and by each updateStateFlowRegistration call.
        super(bindingComponent, root, 9
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.legacy.widget.Space) bindings[26]
            );
        // Clears the tags that mapBindings used to locate these views, so no view keeps a binding
        // tag after setup.
        this.cancelBtn.setTag(null);
        this.cookingImg.setTag(null);
        this.cookingProgress.setTag(null);
        this.deliveringImg.setTag(null);
        this.deliveringProgress.setTag(null);
        this.deliveryDetails.setTag(null);
        this.deliveryDetailsAddress.setTag(null);
        this.deliveryDetailsInfo.setTag(null);
        this.deliveryDetailsText.setTag(null);
        this.deliveryEntranceText.setTag(null);
        this.driverImg.setTag(null);
        this.driverNameTxt.setTag(null);
        this.finishImg.setTag(null);
        this.finishingProgress.setTag(null);
        this.homeImg.setTag(null);
        this.indicator.setTag(null);
        this.motionRoot.setTag(null);
        this.orderBottomSheet.setTag(null);
        this.orderDetailsSubtitle.setTag(null);
        this.orderDetailsText.setTag(null);
        this.orderDetailsTotalAmount.setTag(null);
        this.orderEstimateTxt.setTag(null);
        this.orderStatusTitleTxt.setTag(null);
        this.phoneBtn.setTag(null);
        // Associates this binding object with the root view so the root can later be mapped back
        // to it.
        setRootTag(root);
        // listeners
        mCallback24 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 2);
        // The second argument becomes sourceId in _internalCallbackOnClick: 2 leads to cancelOrder
        // and 1 to the driver call.
        mCallback23 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees the 0x800 bit and binds every view,
        // listeners included, with whatever vm and handler are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 alone is enough because every mask tested in
                // executeBindings contains it, for example 0xa02 & 0x800 is nonzero; the only
                // exception is the 0x1000 driver marker, which is derived during the pass itself.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a setter, a flow emission or invalidateAll
            // and has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied; a value of the wrong type fails at the cast instead.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.DeliveryViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.DeliveryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so replacing vm recomputes every
            // view from the new model and re-registers all nine of its flows.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x400 appears in no mask in executeBindings; the handler is read only when a click
            // arrives, so a new handler takes effect on the next click without redrawing any view.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration in executeBindings, so
        // each case casts to the flow type registered at that index; a true result is what leads
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBottomHeight((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmInProgressStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress>) object, fieldId);
            case 2 :
                return onChangeVmOrderStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus>) object, fieldId);
            case 3 :
                return onChangeVmScrollAlphaEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCurrentOrderStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress>) object, fieldId);
            case 5 :
                return onChangeVmScrollAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeVmDriver((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenMember>) object, fieldId);
            case 7 :
                return onChangeVmAddress((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>) object, fieldId);
            case 8 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 8 sets no bit and reports no change.
        return false;
    }
    private boolean onChangeVmBottomHeight(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmBottomHeight, int fieldId) {
        // Only a BR._all notification counts; any other fieldId returns false and leaves the flags
        // untouched. Each handler below follows the same pattern with its own bit from 0x2 to
        // 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInProgressStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress> VmInProgressStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> VmOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollAlphaEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmScrollAlphaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentOrderStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress> VmCurrentOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> VmScrollAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriver(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenMember> VmDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter or emission that arrives while
        // this pass runs sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float scrollAlphaValue = null;
        java.lang.String orderDetailsSubtitleResourcesStringNumberOfItemsTextNumberOfItemscountGetValueInt0 = null;
        java.lang.String driverValueGetName = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus orderStatusValue = null;
        boolean scrollAlphaEnabledValue = false;
        java.lang.String orderStatusSummary = null;
        java.lang.String orderStatusPrice = null;
        java.lang.String addressValueGetAddressLine2 = null;
        java.lang.String addressValueGetEntrance = null;
        com.telrotra.android.core.data.entity.kitchen.KitchenMember driverValue = null;
        int bottomHeightValue = 0;
        java.lang.String addressValueGetAddressLine1 = null;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress, kotlin.Unit> vmOnInProgressStatus = null;
        kotlin.jvm.functions.Function1<java.lang.Float, kotlin.Unit> vmOnScrollAlpha = null;
        com.telrotra.android.core.data.entity.kitchen.order.OrderProgress currentOrderStatusValue = null;
        com.telrotra.android.core.data.entity.kitchen.order.OrderProgress inProgressStatusValue = null;
        java.lang.String driverValueGetPhoto = null;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress, kotlin.Unit> vmOnCurrentStatus = null;
        com.telrotra.android.kitchen.data.presentationModels.cart.DeliveryType orderStatusType = null;
        java.lang.String addressValueGetInstructions = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> vmAnimateAppBar = null;
        boolean driverValueIsNull = false;
        java.lang.String driverPhoto = null;
        boolean loadingVisibilityValue = false;
        // vm and handler are read once into locals so that a concurrent setVm cannot mix two
        // models within one pass.
        com.telrotra.android.kitchen.vm.DeliveryViewModel vm = mVm;
        com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler handler = mHandler;

        // 0xbff covers every bit except 0x400, so a pass triggered only by a handler change reads
        // nothing and updates no view.
        if ((dirtyFlags & 0xbffL) != 0) {


            // The lambdas are not observed flows; they are fetched again only when vm changes or
            // on a full invalidation.
            if ((dirtyFlags & 0xa00L) != 0) {

                if (vm != null) {
                    // read vm.animateAppBar
                    vmAnimateAppBar = vm.getAnimateAppBar();
                    // read vm.onScrollAlpha
                    vmOnScrollAlpha = vm.getOnScrollAlpha();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress> vmInProgressStatus = null;

                // read vm.inProgressStatus.value
                if (vm != null) {
                    // read vm.onCurrentStatus
                    vmOnCurrentStatus = vm.getOnCurrentStatus();
                    // read vm.inProgressStatus
                    vmInProgressStatus = vm.getInProgressStatus();
                }
                // Registers this flow under field 1, so its emissions return through case 1 of
                // onFieldChange; calling it on every matching pass keeps the registration pointed
                // at the current vm's flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmInProgressStatus);


                if (vmInProgressStatus != null) {
                    // read vm.inProgressStatus.getValue()
                    inProgressStatusValue = vmInProgressStatus.getValue();
                }
            }
            // 0xa05 also covers the orderStatus bit because bindPeekHeight uses both values; a
            // null flow or value unboxes to 0.
            if ((dirtyFlags & 0xa05L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmBottomHeight = null;

                // read vm.bottomHeight.value
                if (vm != null) {
                    // read vm.bottomHeight
                    vmBottomHeight = vm.getBottomHeight();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmBottomHeight);


                // read safeUnbox(vm.bottomHeight.getValue())
                bottomHeightValue = safeUnbox(vmBottomHeight != null ? vmBottomHeight.getValue() : null);
            }
            // 0xa55 adds the bottomHeight, currentOrderStatus and driver bits to orderStatus,
            // since bindPeekHeight, the progress bindings and loadDriverImage all take
            // orderStatusValue and must receive it even when only their own flow changed.
            if ((dirtyFlags & 0xa55L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> vmOrderStatus = null;

                // read vm.orderStatus.value
                if (vm != null) {
                    // read vm.orderStatus
                    vmOrderStatus = vm.getOrderStatus();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmOrderStatus);


                if (vmOrderStatus != null) {
                    // read vm.orderStatus.getValue()
                    orderStatusValue = vmOrderStatus.getValue();
                }

                // The text fields use only the orderStatus bit. With a null order status, summary,
                // price and type stay null and count stays 0, so the subtitle is number_of_items
                // formatted with 0; a count of 3 formats it with 3.
                if ((dirtyFlags & 0xa04L) != 0) {
                    int orderStatusCount = 0;

                    if (orderStatusValue != null) {
                        // read vm.orderStatus.getValue().summary
                        orderStatusSummary = orderStatusValue.getSummary();
                        // read vm.orderStatus.getValue().price
                        orderStatusPrice = orderStatusValue.getPrice();
                        // read vm.orderStatus.getValue().type
                        orderStatusType = orderStatusValue.getType();
                        // read vm.orderStatus.getValue().count
                        orderStatusCount = orderStatusValue.getCount();
                    }


                    // read orderDetailsSubtitle.getResources().getString(R.string.number_of_items, vm.orderStatus.getValue().count)
                    orderDetailsSubtitleResourcesStringNumberOfItemsTextNumberOfItemscountGetValueInt0 = orderDetailsSubtitle.getResources().getString(R.string.number_of_items, orderStatusCount);
                }
            }
            // Both flows are read together because bindInverseAlpha takes both. A null enabled
            // flag unboxes to false, while scrollAlphaValue stays a possibly null Float.
            if ((dirtyFlags & 0xa28L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmScrollAlphaEnabled = null;
                kotlinx.coroutines.flow.StateFlow<java.lang.Float> vmScrollAlpha = null;

                // read vm.scrollAlphaEnabled.value
                if (vm != null) {
                    // read vm.scrollAlphaEnabled
                    vmScrollAlphaEnabled = vm.getScrollAlphaEnabled();
                    // read vm.scrollAlpha
                    vmScrollAlpha = vm.getScrollAlpha();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmScrollAlphaEnabled);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmScrollAlpha);


                // read vm.scrollAlphaEnabled.getValue()
                java.lang.Boolean vmScrollAlphaEnabledGetValue = vmScrollAlphaEnabled != null ? vmScrollAlphaEnabled.getValue() : null;


                if (vmScrollAlpha != null) {
                    // read vm.scrollAlpha.getValue()
                    scrollAlphaValue = vmScrollAlpha.getValue();
                }


                // read safeUnbox(vm.scrollAlphaEnabled.getValue())
                scrollAlphaEnabledValue = safeUnbox(vmScrollAlphaEnabledGetValue);
            }
            // 0xa54 covers the orderStatus, currentOrderStatus and driver bits because
            // loadDriverImage takes values from all three flows.
            if ((dirtyFlags & 0xa54L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress> vmCurrentOrderStatus = null;
                kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenMember> vmDriver = null;

                // read vm.currentOrderStatus.value
                if (vm != null) {
                    // read vm.currentOrderStatus
                    vmCurrentOrderStatus = vm.getCurrentOrderStatus();
                    // read vm.driver
                    vmDriver = vm.getDriver();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmCurrentOrderStatus);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmDriver);


                if (vmCurrentOrderStatus != null) {
                    // read vm.currentOrderStatus.getValue()
                    currentOrderStatusValue = vmCurrentOrderStatus.getValue();
                }


                if (vmDriver != null) {
                    // read vm.driver.getValue()
                    driverValue = vmDriver.getValue();
                }


                // read (vm.driver.getValue()) == (null)
                driverValueIsNull = driverValue == null;
                // Records in the local flags which way the driver test went, so the photo is read
                // below only for a non-null driver. Example: driver null sets 0x2000, 0x1000 stays
                // clear, getPhoto is skipped and driverPhoto ends up null.
                if ((dirtyFlags & 0xa54L) != 0) {
                    if (driverValueIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // The name is refreshed only when the driver flow itself changes; with a null
                // driver it stays null and null is passed to setText.
                if ((dirtyFlags & 0xa40L) != 0) {

                        if (driverValue != null) {
                            // read vm.driver.getValue().getName()
                            driverValueGetName = driverValue.getName();
                        }
                }
            }
            // onInProgressStatus is read for the three progress bars, which redraw on orderStatus
            // or currentOrderStatus changes but not on a driver change.
            if ((dirtyFlags & 0xa14L) != 0) {

                if (vm != null) {
                    // read vm.onInProgressStatus
                    vmOnInProgressStatus = vm.getOnInProgressStatus();
                }
            }
            // With a null flow or a null address, all four address strings stay null and null is
            // passed to each text view.
            if ((dirtyFlags & 0xa80L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmAddress = null;
                com.telrotra.android.kitchen.data.presentationModels.address.AddressItem vmAddressGetValue = null;

                // read vm.address.value
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.getValue()
                    vmAddressGetValue = vmAddress.getValue();
                }


                if (vmAddressGetValue != null) {
                    // read vm.address.getValue().addressLine1
                    addressValueGetAddressLine1 = vmAddressGetValue.getAddressLine1();
                    // read vm.address.getValue().instructions
                    addressValueGetInstructions = vmAddressGetValue.getInstructions();
                    // read vm.address.getValue().addressLine2
                    addressValueGetAddressLine2 = vmAddressGetValue.getAddressLine2();
                    // read vm.address.getValue().entrance
                    addressValueGetEntrance = vmAddressGetValue.getEntrance();
                }
            }
            // 0xb00 is the loadingVisibility bit plus the vm and invalidate bits; a null flow or
            // value unboxes to false.
            if ((dirtyFlags & 0xb00L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;

                // read vm.loadingVisibility.value
                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmLoadingVisibility);


                // read safeUnbox(vm.loadingVisibility.getValue())
                loadingVisibilityValue = safeUnbox(vmLoadingVisibility != null ? vmLoadingVisibility.getValue() : null);
            }
        }

        // 0x1000 can only be set by the driver test above in this same pass, so this runs only
        // when the driver flow was read and its value was non-null.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (driverValue != null) {
                    // read vm.driver.getValue().getPhoto()
                    driverValueGetPhoto = driverValue.getPhoto();
                }
        }
        // Picks null for a missing driver and otherwise the photo read just above.
        if ((dirtyFlags & 0xa54L) != 0) {


                // read (vm.driver.getValue()) == (null) ? null : vm.driver.getValue().getPhoto()
                driverPhoto = ((driverValueIsNull) ? (null) : (driverValueGetPhoto));
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            // Drives the cancel button's progress state from the unboxed loadingVisibility flag.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.cancelBtn, loadingVisibilityValue);
        }
        // Listeners are attached only on a full invalidation; they read vm and handler when
        // clicked, so replacing either does not require attaching them again.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cancelBtn.setOnClickListener(mCallback24);
            this.phoneBtn.setOnClickListener(mCallback23);
        }
        // The three step images each receive the same in-progress value and onCurrentStatus
        // lambda.
        if ((dirtyFlags & 0xa02L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindCookingImage(this.cookingImg, inProgressStatusValue, vmOnCurrentStatus);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindDeliveringImage(this.deliveringImg, inProgressStatusValue, vmOnCurrentStatus);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindFinishImage(this.finishImg, inProgressStatusValue, vmOnCurrentStatus);
        }
        // The three progress bars each receive the order status, the current status and the
        // onInProgressStatus lambda.
        if ((dirtyFlags & 0xa14L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindCookingProgress(this.cookingProgress, orderStatusValue, currentOrderStatusValue, vmOnInProgressStatus);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindDeliveringProgress(this.deliveringProgress, orderStatusValue, currentOrderStatusValue, vmOnInProgressStatus);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindFinishProgress(this.finishingProgress, orderStatusValue, currentOrderStatusValue, vmOnInProgressStatus);
        }
        // deliveringImg also receives bindDeliveringImage above; when both masks match in one
        // pass, bindDeliveryIcon runs second on that view.
        if ((dirtyFlags & 0xa04L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindDeliveryIcon(this.deliveringImg, orderStatusType);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindDeliveryType(this.deliveryDetails, orderStatusType);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindHomeImage(this.homeImg, orderStatusValue);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindCancelButton(this.motionRoot, orderStatusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailsSubtitle, orderDetailsSubtitleResourcesStringNumberOfItemsTextNumberOfItemscountGetValueInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailsText, orderStatusSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailsTotalAmount, orderStatusPrice);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindOrderText(this.orderEstimateTxt, orderStatusValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDetailsAddress, addressValueGetAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDetailsInfo, addressValueGetInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDetailsText, addressValueGetAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryEntranceText, addressValueGetEntrance);
        }
        // Runs whenever orderStatus, currentOrderStatus or driver changes, matching the three
        // values it receives.
        if ((dirtyFlags & 0xa54L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.loadDriverImage(this.driverImg, driverPhoto, currentOrderStatusValue, orderStatusValue);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameTxt, driverValueGetName);
        }
        if ((dirtyFlags & 0xa28L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindInverseAlpha(this.indicator, scrollAlphaValue, scrollAlphaEnabledValue);
        }
        // This bindCurrentProgress on motionRoot takes the driver as well, so its mask adds the
        // 0x40 driver bit to currentOrderStatus.
        if ((dirtyFlags & 0xa50L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindCurrentProgress(this.motionRoot, currentOrderStatusValue, driverValue);
        }
        // These take the lambdas fetched under the 0xa00 mask, so they rebind only on a vm change
        // or a full invalidation.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindCanScrollVertically(this.orderBottomSheet, vmAnimateAppBar);
            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindScrollingListener(this.orderBottomSheet, vmOnScrollAlpha);
        }
        // Uses the unboxed bottom height, 0 when absent, together with the order status.
        if ((dirtyFlags & 0xa05L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindPeekHeight(this.orderBottomSheet, bottomHeightValue, orderStatusValue);
        }
        // The title uses the single-argument bindCurrentProgress and depends only on the current
        // order status.
        if ((dirtyFlags & 0xa10L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindCurrentProgress(this.orderStatusTitleTxt, currentOrderStatusValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 2 for cancelBtn and 1
        // for phoneBtn.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.telrotra.android.kitchen.vm.DeliveryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Cancelling needs only vm; with no vm set, the click does nothing.
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {




                    vm.cancelOrder();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.telrotra.android.kitchen.vm.DeliveryViewModel vm = mVm;
                // handler
                com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // driver.phone
                java.lang.String driverPhone = null;
                // vm.driver != null
                boolean vmDriverJavaLangObjectNull = false;
                // driver != null
                boolean driverJavaLangObjectNull = false;
                // vm.driver.getValue()
                com.telrotra.android.core.data.entity.kitchen.KitchenMember vmDriverGetValue = null;
                // vm.driver
                kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenMember> vmDriver = null;



                // The call path needs handler, vm, the driver flow and its current value all to be
                // non-null; if any is missing the click does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if ((handlerJavaLangObjectNull) && (vmJavaLangObjectNull)) {

                    vmDriver = vm.getDriver();
                    vmDriverJavaLangObjectNull = (vmDriver) != (null);
                    if (vmDriverJavaLangObjectNull) {

                        // Reads the flow's current value at click time, so the latest driver is
                        // used even if no rebind has happened since it changed.
                        vmDriverGetValue = vmDriver.getValue();
                        driverJavaLangObjectNull = (vmDriverGetValue) != (null);
                        if (driverJavaLangObjectNull) {
                            // driver.phone
                            driverPhone = vmDriverGetValue.getPhone();


                            // The phone string is not checked and is passed on as returned, null
                            // included.
                            handler.onCallDriverClicked(driverPhone);
                        }
                    }
                }
                break;
            }
        }
    }
}
