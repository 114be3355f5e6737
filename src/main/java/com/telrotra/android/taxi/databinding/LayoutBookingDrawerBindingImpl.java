/*
 * Binds the booking drawer layout to a TaxiViewModel and a TaxiHandler. It pulls views out of the
 * inflated hierarchy, watches five StateFlows on the view model, and pushes their current values
 * into text, image, visibility and click adapters. Setters and flow changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and reruns
 * only the blocks whose masks overlap them. Two click listeners send driver-card and cancel-button
 * taps back to the handler through _internalCallbackOnClick, which reads vm and handler at tap
 * time.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;

/**
 * Implementing the click Listener interface lets one method, _internalCallbackOnClick, serve both
 * click listeners, which are told apart by the source id each was built with.
 */
public class LayoutBookingDrawerBindingImpl extends LayoutBookingDrawerBinding implements com.telrotra.android.taxi.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included sub-layouts to bind for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Each entry maps a resource id to its slot
     * in the bindings array. These are slots 28 to 48, after slots 0 to 27, which hold the views
     * located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_section, 28);
        sViewsWithIds.put(R.id.indicator, 29);
        sViewsWithIds.put(R.id.booking_header, 30);
        sViewsWithIds.put(R.id.booking_scroll_view, 31);
        sViewsWithIds.put(R.id.scroll_wrapper, 32);
        sViewsWithIds.put(R.id.guideline_start, 33);
        sViewsWithIds.put(R.id.guideline_end, 34);
        sViewsWithIds.put(R.id.ride_details, 35);
        sViewsWithIds.put(R.id.car_info, 36);
        sViewsWithIds.put(R.id.car_image, 37);
        sViewsWithIds.put(R.id.trip_section, 38);
        sViewsWithIds.put(R.id.title, 39);
        sViewsWithIds.put(R.id.pickup_icon, 40);
        sViewsWithIds.put(R.id.vertical_line, 41);
        sViewsWithIds.put(R.id.where_to_icon, 42);
        sViewsWithIds.put(R.id.guideline_left, 43);
        sViewsWithIds.put(R.id.guideline_right, 44);
        sViewsWithIds.put(R.id.payment_details, 45);
        sViewsWithIds.put(R.id.separator, 46);
        sViewsWithIds.put(R.id.price_title, 47);
        sViewsWithIds.put(R.id.price_subtext, 48);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Like mboundView12, these are views with binding expressions but no id, so they are held
     * privately here rather than in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * mCallback11 is attached to driverInfo with source id 1 (phone call), and mCallback12 to
     * btnCancelRide with source id 2 (cancel). Both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root hierarchy and fills a 49-slot array, placing tagged views by
     * their tag index and id-only views by the sViewsWithIds table.
     */
    public LayoutBookingDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private LayoutBookingDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, slots 0 to 4, used by onFieldChange and
        // updateStateFlowRegistration. Each cast must match the view type found at that slot, and
        // the argument order must match the base class constructor.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views, so
        // the tags are free again once the views are captured.
        this.bookingProgress.setTag(null);
        this.bookingRoot.setTag(null);
        this.bookingStatusSubtitle.setTag(null);
        this.bookingStatusTime.setTag(null);
        this.bookingStatusTitle.setTag(null);
        this.btnCancelRide.setTag(null);
        this.carBrand.setTag(null);
        this.driverImage.setTag(null);
        this.driverInfo.setTag(null);
        this.driverName.setTag(null);
        this.estimatedPrice.setTag(null);
        this.iconPhone.setTag(null);
        // Id-less views are taken straight from their tag slots, since the base class has no field
        // for them.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.paymentImage.setTag(null);
        this.paymentName.setTag(null);
        this.pickupSubtext.setTag(null);
        this.pickupText.setTag(null);
        this.priceSeparator.setTag(null);
        this.swrveBtnWrapper.setTag(null);
        this.swrveCard.setTag(null);
        this.swrveCardSubtitle.setTag(null);
        this.swrveCardTitle.setTag(null);
        this.swrveImage.setTag(null);
        this.whereToSubtext.setTag(null);
        this.whereToText.setTag(null);
        // Links the root view to this binding, so a later bind lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 2);
        // Marks the binding fully dirty, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0x80 rather than all bits. Every mask tested in executeBindings includes
     * 0x80, so this one bit still reruns every block, including the listener block that checks
     * only 0x80.
     */
    @Override
    public void invalidateAll() {
        // Flags are written from setters and flow callbacks as well as read by the bind pass, so
        // every access holds this lock.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field starts with before the
            // constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.taxi.vm.TaxiViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.taxi.presentation.ui.TaxiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in every view-model mask (0xa9, 0xa1, 0xa8, 0xe2, 0xa2, 0xa4, 0xb0). A new
     * vm therefore makes the next pass re-read all five flows and re-register their slots on the
     * new instance. notifyPropertyChanged then tells observers of this binding that vm changed.
     */
    @Override
    public void setVm(@Nullable com.telrotra.android.taxi.vm.TaxiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears only in mask 0xe2, so a new handler rebinds only the campaign buttons. The
     * two click listeners read mHandler at tap time and need no rebind.
     */
    @Override
    public void setHandler(@Nullable com.telrotra.android.taxi.presentation.ui.TaxiHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. localFieldId is the slot number given to
     * updateStateFlowRegistration: 0 booking, 1 campaign card, 2 selected estimation, 3 stop
     * selection, 4 wallet. Returning true lets the base class schedule a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBooking((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Booking>) object, fieldId);
            case 1 :
                return onChangeVmSwrveCard((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.swrve.data.CampaignData>) object, fieldId);
            case 2 :
                return onChangeVmSelectedEstimation((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Estimate>) object, fieldId);
            case 3 :
                return onChangeVmStopSelectionState((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState>) object, fieldId);
            case 4 :
                return onChangeVmWalletData((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.wallet.WalletData>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for whole-object notifications (BR._all); any other fieldId returns false
     * and causes no rebind. The flow is read again during the bind pass, so only the bit matters
     * here.
     */
    private boolean onChangeVmBooking(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Booking> VmBooking, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 is in masks 0xe2 and 0xa2, so a new campaign value reruns both the card-content
     * block and the button block.
     */
    private boolean onChangeVmSwrveCard(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.swrve.data.CampaignData> VmSwrveCard, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 is only in mask 0xa4, so a new selected estimation rewrites only the
     * bookingStatusTime text.
     */
    private boolean onChangeVmSelectedEstimation(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Estimate> VmSelectedEstimation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 is in masks 0xa9 and 0xa8. A stop-selection change re-reads booking and stop state
     * and reruns the visibility adapters, the status title and the arrival text.
     */
    private boolean onChangeVmStopSelectionState(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> VmStopSelectionState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 is only in mask 0xb0, so a wallet change rebinds just the payment image and payment
     * name.
     */
    private boolean onChangeVmWalletData(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.wallet.WalletData> VmWalletData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Runs in two stages: first it reads each needed flow value under its mask, then it writes
     * views under matching masks, so each view is touched only when one of its inputs changed.
     * Example: setHandler alone leaves flags at 0x40; only 0xff and 0xe2 overlap that value, so
     * only bindSwrveButtons runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A flow emission during this pass
        // sets fresh bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        com.telrotra.android.taxi.presentation.ui.TaxiHandler handler = mHandler;
        // Every local starts as null or false. A null anywhere in a read chain leaves the values
        // after it null, and the adapters then receive null or false.
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Booking> vmBooking = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState> vmStopSelectionState = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.swrve.data.CampaignData> vmSwrveCard = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Estimate> vmSelectedEstimation = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.wallet.WalletData> vmWalletData = null;
        com.telrotra.android.taxi.data.presentationModels.Booking vmBookingGetValue = null;
        com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState vmStopSelectionStateGetValue = null;
        com.telrotra.android.core.swrve.data.CampaignData vmSwrveCardGetValue = null;
        com.telrotra.android.taxi.data.presentationModels.Estimate vmSelectedEstimationGetValue = null;
        com.telrotra.android.core.data.entity.wallet.WalletData vmWalletDataGetValue = null;
        com.telrotra.android.taxi.data.presentationModels.Estimate vmBookingEstimate = null;
        com.telrotra.android.taxi.data.presentationModels.EstimateDriver vmBookingDriver = null;
        java.util.List<com.telrotra.android.taxi.data.presentationModels.TaxiStop> vmBookingStops = null;
        com.telrotra.android.taxi.data.presentationModels.TaxiStop vmBookingStopsGetZero = null;
        com.telrotra.android.taxi.data.presentationModels.TaxiStop vmBookingStopsGetOne = null;
        java.lang.String vmBookingStopsGetZeroGetFullAddress = null;
        java.lang.String vmBookingStopsGetOneGetFullAddress = null;
        java.lang.String vmBookingEstimatePickupTime = null;
        java.lang.String vmBookingEstimateArrivalTime = null;
        java.lang.String vmBookingEstimationPrice = null;
        java.lang.String vmBookingDriverGetVehicleModel = null;
        java.lang.String vmBookingDriverGetLicenceNumber = null;
        java.lang.String vmBookingDriverGetProfilePicture = null;
        java.lang.String vmBookingDriverGetFirstName = null;
        java.lang.String vmSelectedEstimationGetValueArrivalTime = null;
        java.util.List<com.telrotra.android.core.swrve.remote.ButtonPill> vmSwrveCardGetValueButtons = null;
        java.lang.String vmSwrveCardImageBackground = null;
        java.lang.String vmSwrveCardSubtitle = null;
        java.lang.String vmSwrveCardTitle = null;
        boolean vmSwrveCardGetValueNotNull = false;

        // 0xff covers all eight bits, so this reading stage runs whenever any bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa9 is the initial bit, vm, stop selection and booking. Both flows are read
            // together because bookingStatusTitle and mboundView6 combine the stop state with
            // booking data.
            if ((dirtyFlags & 0xa9L) != 0) {

                if (vm != null) {
                    // read Vm.booking
                    vmBooking = vm.getBooking();
                    // read Vm.stopSelectionState
                    vmStopSelectionState = vm.getStopSelectionState();
                }
                // Ties slots 0 and 3 to the current flows, so later emissions come back through
                // onFieldChange. When vm is null, null is passed for both slots.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmBooking);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmStopSelectionState);


                if (vmBooking != null) {
                    // read Vm.booking.value
                    vmBookingGetValue = vmBooking.getValue();
                }

                if (vmStopSelectionState != null) {
                    // read Vm.stopSelectionState.value
                    vmStopSelectionStateGetValue = vmStopSelectionState.getValue();
                }

                    // This narrower 0xa1 mask leaves out the stop-selection bit. A stop-selection
                    // change alone (0x8) therefore skips the estimate and driver reads, because
                    // their views are written only under 0xa1.
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(vmBookingGetValue != null) {
                                // read Vm.booking.value.estimate
                                vmBookingEstimate = vmBookingGetValue.getEstimate();
                                // read Vm.booking.value.driver
                                vmBookingDriver = vmBookingGetValue.getDriver();
                        }
                        if(vmBookingEstimate != null) {
                            // read Vm.booking.value.estimate.pickupTime
                            vmBookingEstimatePickupTime = vmBookingEstimate.getPickupTime();
                            // read Vm.booking.value.estimate.arrivalTime
                            vmBookingEstimateArrivalTime = vmBookingEstimate.getArrivalTime();
                            // read Vm.booking.value.estimate.estimationPrice
                            vmBookingEstimationPrice = vmBookingEstimate.getEstimationPrice();
                        }
                        if(vmBookingDriver != null) {
                            // read Vm.booking.value.driver.vehicleModel
                            vmBookingDriverGetVehicleModel = vmBookingDriver.getVehicleModel();
                            // read Vm.booking.value.driver.licenceNumber
                            vmBookingDriverGetLicenceNumber = vmBookingDriver.getLicenceNumber();
                            // read Vm.booking.value.driver.profilePicture
                            vmBookingDriverGetProfilePicture = vmBookingDriver.getProfilePicture();
                            // read Vm.booking.value.driver.firstName
                            vmBookingDriverGetFirstName = vmBookingDriver.getFirstName();
                        }
                    }
                // The stop list and stop 0 are read under the wider 0xa9 mask because stop 0's
                // address feeds both bookingStatusTitle (0xa9) and pickupText (0xa1). Example:
                // with flags at 0x8, stop 0 is read but stop 1 is not.
                if(vmBookingGetValue != null) {
                        // read Vm.booking.value.stops
                        vmBookingStops = vmBookingGetValue.getStops();
                }
                if(vmBookingStops != null) {
                    // read Vm.booking.value.stops.get(0)
                    vmBookingStopsGetZero = vmBookingStops.get(0);
                }
                if(vmBookingStopsGetZero != null) {
                    // read Vm.booking.value.stops.get(0).fullAddress
                    vmBookingStopsGetZeroGetFullAddress = vmBookingStopsGetZero.getFullAddress();
                }

                // Stop 1 feeds only whereToText, which is written under 0xa1, so it is read only
                // under that mask.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmBookingStops != null) {
                        // read Vm.booking.value.stops.get(1)
                        vmBookingStopsGetOne = vmBookingStops.get(1);
                    }
                    if(vmBookingStopsGetOne != null) {
                        // read Vm.booking.value.stops.get(1).fullAddress
                        vmBookingStopsGetOneGetFullAddress = vmBookingStopsGetOne.getFullAddress();
                    }
                }
            }
            // 0xe2 adds the handler bit to the initial, vm and campaign-card bits because
            // bindSwrveButtons also receives the handler.
            if ((dirtyFlags & 0xe2L) != 0) {

                if (vm != null) {
                    // read Vm.swrveCard
                    vmSwrveCard = vm.getSwrveCard();
                }
                // Ties slot 1 to the campaign flow so its emissions set bit 0x2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmSwrveCard);


                if (vmSwrveCard != null) {
                    // read Vm.swrveCard.value
                    vmSwrveCardGetValue = vmSwrveCard.getValue();
                }
                if (vmSwrveCardGetValue != null) {
                    // read Vm.swrveCard.value.buttons
                    vmSwrveCardGetValueButtons = vmSwrveCardGetValue.getButtons();
                }

                    // 0xa2 leaves out the handler bit. The card's visibility, texts, colours and
                    // image do not use the handler, so a handler change alone skips them.
                    if((dirtyFlags & 0xa2L) != 0) {

                                // read Vm.swrveCard.value != null
                                vmSwrveCardGetValueNotNull = (vmSwrveCardGetValue) != (null);
                        if(vmSwrveCardGetValue != null) {
                            // read Vm.swrveCard.value.imageBackground
                            vmSwrveCardImageBackground = vmSwrveCardGetValue.getImageBackground();
                            // read Vm.swrveCard.value.subtitle
                            vmSwrveCardSubtitle = vmSwrveCardGetValue.getSubtitle();
                            // read Vm.swrveCard.value.title
                            vmSwrveCardTitle = vmSwrveCardGetValue.getTitle();
                        }
                    }
            }
                // The selected estimation feeds only the arrival time in bookingStatusTime, so it
                // has its own narrow mask, 0xa4.
                if((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read Vm.selectedEstimation
                        vmSelectedEstimation = vm.getSelectedEstimation();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSelectedEstimation);


                    if (vmSelectedEstimation != null) {
                        // read Vm.selectedEstimation.value
                        vmSelectedEstimationGetValue = vmSelectedEstimation.getValue();
                    }
                    if (vmSelectedEstimationGetValue != null) {
                            // read Vm.selectedEstimation.value.arrivalTime
                            vmSelectedEstimationGetValueArrivalTime = vmSelectedEstimationGetValue.getArrivalTime();
                    }
                }
            // 0xb0 is the initial, vm and wallet bits. The wallet value is passed whole to the two
            // payment adapters.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read Vm.walletData
                    vmWalletData = vm.getWalletData();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmWalletData);


                if (vmWalletData != null) {
                    // read Vm.walletData.value
                    vmWalletDataGetValue = vmWalletData.getValue();
                }
            }
        }
        // These visibility and click adapters depend only on the stop selection state, so they run
        // under 0xa8 and ignore booking changes.
        if ((dirtyFlags & 0xa8L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindBookingPillVisibility(this.bookingProgress, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindBookingProgressVisibility(this.bookingStatusSubtitle, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindBookingProgressVisibility(this.bookingStatusTime, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindInRideVisibility(this.btnCancelRide, vmStopSelectionStateGetValue);
            // This adapter receives the stop state separately from the click listener, which is
            // attached to driverInfo under 0x80.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindInRideClick(this.driverInfo, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindInRideVisibility(this.iconPhone, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindRideDetailsVisibility(this.mboundView13, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindBookingProgressVisibility(this.mboundView5, vmStopSelectionStateGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindInRideVisibility(this.priceSeparator, vmStopSelectionStateGetValue);
        }
        // Uses the selected estimation's arrival time, not the booked estimate's arrival time,
        // which goes to whereToSubtext.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatusTime, vmSelectedEstimationGetValueArrivalTime);
        }
        // Both adapters take the stop state together with booking data, so they rerun when either
        // flow changes.
        if ((dirtyFlags & 0xa9L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindBookingTitleText(this.bookingStatusTitle, vmStopSelectionStateGetValue, vmBookingStopsGetZeroGetFullAddress);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindArrivalTime(this.mboundView6, vmStopSelectionStateGetValue, vmBookingGetValue);
        }
        // Listeners are attached only on the initial or invalidateAll pass, since the callbacks
        // look up vm and handler themselves at tap time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnCancelRide.setOnClickListener(mCallback12);
            this.driverInfo.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrand, vmBookingDriverGetLicenceNumber);
            // The placeholder drawable is resolved from driverImage's own context on each booking
            // rebind.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.loadCircleImageResCenterCrop(this.driverImage, vmBookingDriverGetProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.driverImage.getContext(), R.drawable.user_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, vmBookingDriverGetFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedPrice, vmBookingEstimationPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBookingDriverGetVehicleModel);
            // pickupSubtext and whereToSubtext go through custom time adapters, while the address,
            // driver and price fields use plain setText.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPickUpTime(this.pickupSubtext, vmBookingEstimatePickupTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupText, vmBookingStopsGetZeroGetFullAddress);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindArrivalTime(this.whereToSubtext, vmBookingEstimateArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whereToText, vmBookingStopsGetOneGetFullAddress);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPaymentImage(this.paymentImage, vmWalletDataGetValue);
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindPaymentMethod(this.paymentName, vmWalletDataGetValue);
        }
        // Runs under 0xe2, so both a new campaign value and a new handler rebuild the buttons.
        if ((dirtyFlags & 0xe2L) != 0) {

            com.telrotra.android.presentation.hub.HubBindingAdaptersKt.bindSwrveButtons(this.swrveBtnWrapper, vmSwrveCardGetValueButtons, handler);
        }
        // The subtitle and title colours are set from the whole campaign value before their text
        // is set.
        if ((dirtyFlags & 0xa2L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.swrveCard, vmSwrveCardGetValueNotNull);
            com.telrotra.android.presentation.hub.HubBindingAdaptersKt.setSwrveTextColor(this.swrveCardSubtitle, vmSwrveCardGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swrveCardSubtitle, vmSwrveCardSubtitle);
            com.telrotra.android.presentation.hub.HubBindingAdaptersKt.setSwrveTextColor(this.swrveCardTitle, vmSwrveCardGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swrveCardTitle, vmSwrveCardTitle);
            // null is passed as the placeholder, so no fallback drawable is given for the campaign
            // image.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.loadImageWithCenterCrop(this.swrveImage, vmSwrveCardImageBackground, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.booking
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.taxi.data.presentationModels.Booking> vmBooking = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // vm
        com.telrotra.android.taxi.vm.TaxiViewModel vm = mVm;
        // vm.booking.value.driver.phoneNumber
        java.lang.String handlerOnPhoneClickVmBookingValueDriverPhoneNumber = null;
        // vm.booking.value.driver
        com.telrotra.android.taxi.data.presentationModels.EstimateDriver vmBookingDriver = null;
        // handler
        com.telrotra.android.taxi.presentation.ui.TaxiHandler handler = mHandler;
        // vm.booking.value
        com.telrotra.android.taxi.data.presentationModels.Booking vmBookingGetValue = null;
        // vm.booking.value.driver != null
        boolean vmBookingDriverJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull_1 = false;
        // vm.booking.value != null
        boolean vmBookingGetValueJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull_1 = false;


        // sourceId is the id the tapped listener was built with: 1 for driverInfo, 2 for
        // btnCancelRide. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull_1 = (handler) != (null);
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                // handler != null && vm != null
                boolean handlerJavaLangObjectNullVmJavaLangObjectNull_1 = handlerJavaLangObjectNull_1 && vmJavaLangObjectNull_1;
                // A phone call needs a handler, a vm, a booking value and a driver; if any of them
                // is null, the tap does nothing. A null phone number is still passed to
                // onPhoneClick.
                if (handlerJavaLangObjectNullVmJavaLangObjectNull_1) {

                    // vm.booking
                    vmBooking = vm.getBooking();


                    if (vmBooking != null) {
                        // vm.booking.value
                        vmBookingGetValue = vmBooking.getValue();
                    }


                    // vm.booking.value != null
                    vmBookingGetValueJavaLangObjectNull = (vmBookingGetValue) != (null);
                    // vm.booking.value != null
                    if (vmBookingGetValueJavaLangObjectNull) {

                            // vm.booking.value.driver
                            vmBookingDriver = vmBookingGetValue.getDriver();


                            // vm.booking.value.driver != null
                            vmBookingDriverJavaLangObjectNull = (vmBookingDriver) != (null);
                            // vm.booking.value.driver != null
                            if (vmBookingDriverJavaLangObjectNull) {

                                    // vm.booking.value.driver.phoneNumber
                                    handlerOnPhoneClickVmBookingValueDriverPhoneNumber = vmBookingDriver.getPhoneNumber();

                                    handler.onPhoneClick(
                                            handlerOnPhoneClickVmBookingValueDriverPhoneNumber);
                            }
                    }
                }
                break;
            }
            // Cancelling needs only a handler and does not read the view model.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRideCancel();
                }
                break;
            }
        }


    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.booking
        flag 1 (0x2L): vm.swrveCard
        flag 2 (0x4L): vm.selectedEstimation
        flag 3 (0x8L): vm.stopSelectionState
        flag 4 (0x10L): vm.walletData
        flag 5 (0x20L): vm
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
