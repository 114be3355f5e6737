/*
 * Implements the ride-mode binding for view_bottom_acceleration_mode. The constructor collects the
 * layout's views into a 14-slot array, hands them to the parent, and calls invalidateAll so that a
 * first pass runs. setRideMode and invalidateAll set bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later snapshots and clears those bits and, if either is
 * set, reads the RideModeData and writes its values into btnFast, imgFast, the beginner card, the
 * unnamed text view and txtFastSubtitle.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class ViewBottomAccelerationModeBindingImpl extends ViewBottomAccelerationModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id are found by that id and stored at the given slot. Slots 0
        // to 5 belong to views with binding expressions, and mapBindings fills them from the
        // views' tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_fast_description, 7);
        sViewsWithIds.put(R.id.group_fast, 8);
        sViewsWithIds.put(R.id.img_slow, 9);
        sViewsWithIds.put(R.id.txt_slow_subtitle, 10);
        sViewsWithIds.put(R.id.txt_slow_description, 11);
        sViewsWithIds.put(R.id.btn_slow, 12);
        sViewsWithIds.put(R.id.group_slow, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view with no id, so this field is the only handle to it; it shows the formatted
     * mandatory_beginner_text string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewBottomAccelerationModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slots 0 to 13, the highest being group_slow at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewBottomAccelerationModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast picks a slot,
        // for example btnFast from slot 5 and btnSlow from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views found through tags have their tags cleared; id-found views such as
        // btnSlow keep whatever tag they had.
        this.btnFast.setTag(null);
        this.imgFast.setTag(null);
        this.mandatoryBeginnerModeHolder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtFastSubtitle.setTag(null);
        // Records this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Comes last, after every field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them. Bit 0x2 alone still passes the
                // 0x3 test in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x2L;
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
        // Only BR.rideMode is accepted; any other id returns false and leaves state unchanged. A
        // value that is not RideModeData under that id fails the cast.
        if (BR.rideMode == variableId) {
            setRideMode((com.telrotra.android.core.common.custom.dialogs.RideModeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRideMode(@Nullable com.telrotra.android.core.common.custom.dialogs.RideModeData RideMode) {
        // Stores the value before setting bit 0x1, so the pass triggered by requestRebind reads
        // the new object.
        this.mRideMode = RideMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rideMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setRideMode that arrives during the pass sets
            // the flag again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rideModeNumberOfRidesJavaLangObjectNullMboundView2AndroidStringMandatoryBeginnerTextRideModeNumberOfRides = null;
        com.telrotra.android.core.common.custom.dialogs.RideModeData rideMode = mRideMode;
        boolean rideModeDisplayMandatoryBeginnerMode = false;
        boolean rideModeDisplayMandatoryBeginnerModeNot = false;
        int rideModeImage = 0;
        android.content.res.Resources mboundView2Resources = null;
        int rideModeNumberOfRides = 0;
        int rideModeTextColor = 0;

        // 0x3 covers both a new ride mode (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rideMode the defaults stay: false, image 0, count 0, color 0. The
                // text is still formatted, for example with 0 rides, and btnFast ends up enabled.
                if (rideMode != null) {
                    // read rideMode.displayMandatoryBeginnerMode
                    rideModeDisplayMandatoryBeginnerMode = rideMode.getDisplayMandatoryBeginnerMode();
                    // read rideMode.image
                    rideModeImage = rideMode.getImage();
                    // read rideMode.numberOfRides
                    rideModeNumberOfRides = rideMode.getNumberOfRides();
                    // read rideMode.textColor
                    rideModeTextColor = rideMode.getTextColor();
                }


                // read !rideMode.displayMandatoryBeginnerMode
                rideModeDisplayMandatoryBeginnerModeNot = !rideModeDisplayMandatoryBeginnerMode;
                // read mboundView2.getResources()
                mboundView2Resources = mboundView2.getResources();
                // read mboundView2.getResources().getString(R.string.mandatory_beginner_text, rideMode.numberOfRides)
                rideModeNumberOfRidesJavaLangObjectNullMboundView2AndroidStringMandatoryBeginnerTextRideModeNumberOfRides = mboundView2Resources.getString(R.string.mandatory_beginner_text, rideModeNumberOfRides);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Enabled is the negation of displayMandatoryBeginnerMode. When that flag is true,
            // btnFast is disabled and bindViewVisibility receives true for the beginner card.
            this.btnFast.setEnabled(rideModeDisplayMandatoryBeginnerModeNot);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindImageSrc(this.imgFast, rideModeImage);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.mandatoryBeginnerModeHolder, rideModeDisplayMandatoryBeginnerMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rideModeNumberOfRidesJavaLangObjectNullMboundView2AndroidStringMandatoryBeginnerTextRideModeNumberOfRides);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.setTextColorFromId(this.txtFastSubtitle, rideModeTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideMode
        flag 1 (0x2L): null
    flag mapping end*/
}
