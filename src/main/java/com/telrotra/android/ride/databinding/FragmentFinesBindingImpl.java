/*
 * Fills the fines screen from the view model's current flag item and routes the confirmation
 * button to the handler. setVm, setHandler, invalidateAll and emissions from the observed
 * StateFlow each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock, reads the flag item once, and writes the texts, image,
 * visibility and click listener only for the bits that call for it. The StateFlow is registered as
 * local field 0, so each new emission comes back through onFieldChange and triggers another pass.
 */
package com.telrotra.android.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.fines.FinesHandler;
import com.telrotra.android.ride.presentation.fines.FinesViewModel;

public class FragmentFinesBindingImpl extends FragmentFinesBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 to 23 hold views found by id only. Slots 1 to 10 hold the data-bound views
        // located by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.fines_cardview, 11);
        sViewsWithIds.put(R.id.fines_overlay, 12);
        sViewsWithIds.put(R.id.space_bottom_fines_image, 13);
        sViewsWithIds.put(R.id.barrier_top, 14);
        sViewsWithIds.put(R.id.barrier_title_bottom, 15);
        sViewsWithIds.put(R.id.barrier_description, 16);
        sViewsWithIds.put(R.id.violation_view, 17);
        sViewsWithIds.put(R.id.action_view, 18);
        sViewsWithIds.put(R.id.time_view, 19);
        sViewsWithIds.put(R.id.violation_title_textview, 20);
        sViewsWithIds.put(R.id.action_title_textview, 21);
        sViewsWithIds.put(R.id.time_title_textview, 22);
        sViewsWithIds.put(R.id.shadow_view_fines, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener built once in the constructor with source id 1, which dispatches clicks
     * back to this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root plus indexes 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentFinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the flag-item StateFlow.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[18]
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[23]
                , (androidx.legacy.widget.Space) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[17]
        );
        // Clears the binding tags that mapBindings used to find the data-bound views.
        this.actionDescriptionTextview.setTag(null);
        this.fineDescriptionLongTextview.setTag(null);
        this.finesDateTextview.setTag(null);
        this.finesImage.setTag(null);
        this.finesTitleTextview.setTag(null);
        this.iUnderstandButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.relatedTripTextview.setTag(null);
        this.timeDescriptionTextview.setTag(null);
        this.violationDescriptionTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. It is the only bit that attaches the click listener,
            // and because it falls inside the 0xb mask, it also refreshes every text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.vm and BR.handler return false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((FinesViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((FinesHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FinesViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed. It lies in the 0xb mask, so the next pass
            // re-reads the flag item and rewrites the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable FinesHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x4 lies outside both the 0xb and 0x8 masks, so a new handler triggers a pass
            // that writes nothing. Clicks read mHandler directly instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds only the StateFlow registered in executeBindings, which is
                // why this cast holds.
                return onChangeVmFlagItem((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.flag.FlagItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFlagItem(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.flag.FlagItem> VmFlagItem, int fieldId) {
        // Only a whole-object change (BR._all) counts as a new flag item. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.ride.presentation.fines.FinesViewModel vm = mVm;
        com.telrotra.android.ride.presentation.fines.FinesHandler handler = mHandler;
        java.lang.String vmFlagItemTypeString = null;
        java.lang.String vmFlagItemTripId = null;
        boolean vmFlagItemValueNotNull = false;
        java.lang.String vmFlagItemTime = null;
        java.lang.String vmFlagItemTitle = null;
        com.telrotra.android.core.data.entity.flag.FlagItem vmFlagItemValue = null;
        java.lang.String vmFlagItemBody = null;
        java.lang.String relatedTripText = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.flag.FlagItem> vmFlagItem = null;
        boolean vmFlagItemTripIdNotNull = false;
        java.lang.String vmFlagItemPhoto = null;
        java.lang.String vmFlagItemAction = null;

        // 0xb combines the flag item (0x1), the view model (0x2) and invalidate-all (0x8). A
        // change to the handler alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.flagItem
                    vmFlagItem = vm.getFlagItem();
                }
                // Re-registers slot 0 on every pass, so a replaced view model's StateFlow is
                // observed in place of the old one. When vm is null, null is passed and
                // observation stops.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmFlagItem);


                if (vmFlagItem != null) {
                    // read vm.flagItem.getValue()
                    vmFlagItemValue = vmFlagItem.getValue();
                }


                // When there is no current flag item, every string stays null, so the views below
                // are cleared rather than left showing old values.
                if (vmFlagItemValue != null) {
                    // read vm.flagItem.getValue().getType()
                    vmFlagItemTypeString = vmFlagItemValue.getType();
                    // read vm.flagItem.getValue().getTripId()
                    vmFlagItemTripId = vmFlagItemValue.getTripId();
                    // read vm.flagItem.getValue().getTime()
                    vmFlagItemTime = vmFlagItemValue.getTime();
                    // read vm.flagItem.getValue().getTitle()
                    vmFlagItemTitle = vmFlagItemValue.getTitle();
                    // read vm.flagItem.getValue().getBody()
                    vmFlagItemBody = vmFlagItemValue.getBody();
                    // read vm.flagItem.getValue().getPhoto()
                    vmFlagItemPhoto = vmFlagItemValue.getPhoto();
                    // read vm.flagItem.getValue().getAction()
                    vmFlagItemAction = vmFlagItemValue.getAction();
                }


                // read (vm.flagItem.getValue() != null)
                vmFlagItemValueNotNull = (vmFlagItemValue) != (null);
                // read (vm.flagItem.getValue().getTripId() != null)
                vmFlagItemTripIdNotNull = (vmFlagItemTripId) != (null);
                // read (@string/related_trip_id) + " " + vm.flagItem.getValue().getTripId()
                relatedTripText = relatedTripTextview.getResources().getString(R.string.related_trip_id)
                    + " "
                    + vmFlagItemTripId;
        }

        // Uses the same mask as the read block, so views are written only when their values were
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionDescriptionTextview, vmFlagItemAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fineDescriptionLongTextview, vmFlagItemBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finesDateTextview, vmFlagItemTime);
            // Passes the photo string, with null as the third argument. When there is no flag
            // item, the photo is null as well.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.loadImageWithCenterCrop(this.finesImage, vmFlagItemPhoto, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finesTitleTextview, vmFlagItemTitle);
            // The scroll view's visibility depends on whether a flag item exists at all.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.nestedScrollView, vmFlagItemValueNotNull);
            // relatedTripText is the related_trip_id string, a space and the trip id, so trip id
            // 42 yields that string followed by " 42". A null id yields text ending in "null", but
            // the next call passes false for this view's visibility in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedTripTextview, relatedTripText);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.relatedTripTextview, vmFlagItemTripIdNotNull);
            // The time value appears twice: here and in finesDateTextview.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDescriptionTextview, vmFlagItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violationDescriptionTextview, vmFlagItemTypeString);
        }
        // Only the invalidate-all bit attaches the listener, because mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iUnderstandButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        com.telrotra.android.ride.presentation.fines.FinesHandler handler = mHandler;
        // A null handler makes the click do nothing. sourceId is not checked because this binding
        // has only one callback.
        if (handler != null) {
            handler.onUnderstood();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flagItem
        flag 1 (0x2L): vm
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
