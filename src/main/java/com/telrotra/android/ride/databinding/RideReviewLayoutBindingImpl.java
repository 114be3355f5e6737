/*
 * Binds the ride review screen's views to a review view model through data binding, using a bit
 * mask of dirty flags to decide which groups of views to refresh. Setting the view model or an
 * emission from either of its two observed StateFlows (review state and ride info) sets a flag and
 * requests a rebind. executeBindings then reads the view model and pushes values into visibility,
 * text and reason-chip adapters. Bit 0x1 marks review state, 0x2 ride info, 0x4 a new view model
 * and 0x8 a full invalidate, so each refresh group reruns only when one of its inputs changed.
 */
package com.telrotra.android.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.data.entity.rideRating.RideInfo;
import com.telrotra.android.core.data.entity.rideRating.RideReviewState;
import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.rideRating.RideRatingBindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

public class RideReviewLayoutBindingImpl extends RideReviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression still get fixed slots (14 to 16) in the
        // bindings array, so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.explanation, 14);
        sViewsWithIds.put(R.id.reasons_root, 15);
        sViewsWithIds.put(R.id.button_line, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RideReviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, indices 0 to 16, matching the largest index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RideReviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, the two StateFlows registered in slots 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.telrotra.android.core.common.custom.viewPager.TelrotraRatingBar) bindings[2]
            , (android.view.View) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once the views have been found, so they no longer carry lookup markers.
        this.cost.setTag(null);
        this.costText.setTag(null);
        this.distance.setTag(null);
        this.distanceText.setTag(null);
        this.duration.setTag(null);
        this.durationText.setTag(null);
        this.explanationRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingLine.setTag(null);
        this.reasonsGroup.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        this.wentWrongTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, yet no pending work is lost because 0x8 falls
                // inside every group mask (0xd, 0xe, 0xc).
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
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 belongs to every group mask, so a new view model re-reads state, ride info,
            // reasons and the rating callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots passed to updateStateFlowRegistration: 0 is
        // reviewState and 1 is rideInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReviewState((StateFlow<RideReviewState>) object, fieldId);
            case 1 :
                return onChangeVmRideInfo((StateFlow<RideInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReviewState(StateFlow<RideReviewState> VmReviewState, int fieldId) {
        // Only BR._all counts as a change; the method returns true after marking bit 0x1 so a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRideInfo(StateFlow<RideInfo> VmRideInfo, int fieldId) {
        // Same rule as for review state, but it marks bit 0x2, which only the ride info group
        // reads.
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<RideReviewState> vmReviewState = null;
        java.lang.String vmRideInfoCost = null;
        java.lang.String vmRideInfoDistance = null;
        com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel vm = mVm;
        java.lang.String vmRideInfoDuration = null;
        StateFlow<RideInfo> vmRideInfo = null;
        RideReviewState vmReviewStateGetValue = null;
        java.util.List<java.lang.String> vmReasons = null;
        com.telrotra.android.core.data.entity.rideRating.RideInfo vmRideInfoGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> vmOnRatingAction = null;

        // 0xf is the union of all group masks; with no bit set there is nothing to read or apply.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is review state (0x1), new vm (0x4) or invalidate (0x8); e.g. a lone review
            // state emission gives 0x1 & 0xd = 0x1, so only this group and its adapters rerun.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.reviewState
                        vmReviewState = vm.getReviewState();
                    }
                    // Points observation slot 0 at the current flow, or at null when there is no
                    // view model, so a replaced view model's flow stops driving this layout.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmReviewState);


                    if (vmReviewState != null) {
                        // read vm.reviewState.getValue()
                        vmReviewStateGetValue = vmReviewState.getValue();
                    }
            }
            // Reasons and the rating callback are plain properties, so they are re-read only when
            // the view model itself changes or everything is invalidated (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.reasons
                        vmReasons = vm.getReasons();
                        // read vm.onRatingAction
                        vmOnRatingAction = vm.getOnRatingAction();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.rideInfo
                        vmRideInfo = vm.getRideInfo();
                    }
                    // Observation slot 1 follows the current ride info flow in the same way as
                    // slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmRideInfo);


                    if (vmRideInfo != null) {
                        // read vm.rideInfo.getValue()
                        vmRideInfoGetValue = vmRideInfo.getValue();
                    }


                    // With no ride info value the three strings stay null, and the text adapters
                    // below receive null.
                    if (vmRideInfoGetValue != null) {
                        // read vm.rideInfo.getValue().getCost()
                        vmRideInfoCost = vmRideInfoGetValue.getCost();
                        // read vm.rideInfo.getValue().getDuration()
                        vmRideInfoDuration = vmRideInfoGetValue.getDuration();
                        // read vm.rideInfo.getValue().getDistance()
                        vmRideInfoDistance = vmRideInfoGetValue.getDistance();
                    }
            }
        }
        // The same review state value drives every visibility rule; wentWrongTitle and
        // reasonsGroup share one rule, so they change visibility together.
        if ((dirtyFlags & 0xdL) != 0) {

            RideRatingBindingAdaptersKt.bingInfoVisibility(this.cost, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingInfoVisibility(this.costText, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingInfoVisibility(this.distance, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingInfoVisibility(this.distanceText, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingInfoVisibility(this.duration, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingInfoVisibility(this.durationText, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingWriteReviewVisibility(this.explanationRoot, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingRateBarVisibility(this.ratingBar, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingTitleLineVisibility(this.ratingLine, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingBadReviewVisibility(this.reasonsGroup, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingReviewButtonState(this.submit, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingReviewTitle(this.title, vmReviewStateGetValue);
            RideRatingBindingAdaptersKt.bingBadReviewVisibility(this.wentWrongTitle, vmReviewStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, vmRideInfoCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, vmRideInfoDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, vmRideInfoDuration);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The reason list and its callback are passed together, so the chips are built from
            // the current view model's list and wired to that model's rating action.
            RideRatingBindingAdaptersKt.onRatingReason(this.reasonsGroup, vmReasons, vmOnRatingAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
