/*
 * Binds an InvitationViewModel to the invitation screen: the title text built from the
 * invitation's name, the bullet-point list, the app bar elevation animation, the scroll view's
 * vertical scrolling and the continue button's click. Setting vm or an emission from one of its
 * three StateFlows sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the vm values whose bits are set, re-registers the
 * flows in slots 0 to 2, and then pushes the values into the views. A click on the continue button
 * comes back through _internalCallbackOnClick, which calls vm.onContinueClicked when a vm is set.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentInvitationBindingImpl extends FragmentInvitationBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no binding expression to their slots 6 to 12 of the bindings
        // array; slots 0 to 5 hold the views that carry expressions, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.shadow_view, 11);
        sViewsWithIds.put(R.id.btn_wrapper, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public FragmentInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observed fields: the StateFlow slots 0, 1 and 2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[4]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer hold
        // binding markers.
        this.appBarLayout.setTag(null);
        this.btnContinue.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.invitationBulletpointsRecyclerview.setTag(null);
        // The NestedScrollView at index 2 is not passed to the base constructor, so this class
        // keeps its own reference for the scroll binding.
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        // Sets flag 4 so that the first executeBindings applies every binding, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and meets each mask in executeBindings (0x18, 0x19, 0x1c, 0x1a),
                // so every value is reread and every view set. Because this is an assignment, it
                // replaces the pending bits, which those masks cover anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable here; for any other id the binding stays unchanged and false
        // is returned.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.wallet.InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.core.presentation.wallet.InvitationViewModel Vm) {
        // The field is written before the flag is set, so a rebind that sees bit 0x8 also sees the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 is inside the masks 0x18, 0x19, 0x1c and 0x1a, so a new vm rereads every
            // vm-derived value but does not reattach the click listener, which is gated by 0x10
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. A true return marks the
        // binding dirty, and false leaves it as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppBarElevated((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInvitation((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.AccountInvitation>) object, fieldId);
            case 2 :
                return onChangeVmBulletPoints((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppBarElevated(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmAppBarElevated, int fieldId) {
        // Only BR._all marks the app bar flag dirty; any other fieldId returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInvitation(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.AccountInvitation> VmInvitation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBulletPoints(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem>> VmBulletPoints, int fieldId) {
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
        // The bits are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInvitationGetValueNameAndroidStringGroupInvitationTitleVmInvitationGetValueName = null;
        com.telrotra.android.core.presentation.wallet.InvitationViewModel vm = mVm;
        java.lang.Boolean vmAppBarElevatedGetValue = null;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem, java.lang.Integer> vmItemLayout = null;
        com.telrotra.android.core.data.entity.groupAccount.AccountInvitation vmInvitationGetValue = null;
        java.lang.String vmInvitationGetValueName = null;
        boolean vmAppBarElevatedGetValueBoxVmAppBarElevatedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.AccountInvitation> vmInvitation = null;
        java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem> vmBulletPointsGetValue = null;
        kotlin.jvm.functions.Function1 vmAnimateAppBar = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmAppBarElevated = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.ui.bulletpoints.BulletPointItem>> vmBulletPoints = null;

        // 0x1f covers all five flags; when none is set, the reads are skipped and every local
        // stays null or false.
        if ((dirtyFlags & 0x1fL) != 0) {


            // animateAppBar is a plain value and not an observed flow, so it is reread only on a
            // vm change (0x8) or a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.animateAppBar
                        vmAnimateAppBar = vm.getAnimateAppBar();
                    }
            }
            // 0x19 equals 0x1 + 0x8 + 0x10, so this branch runs on an appBarElevated emission, a
            // new vm, or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.appBarElevated
                            vmAppBarElevated = vm.getAppBarElevated();
                        }
                        // This call runs even when the flow is null, so slot 0 always points at
                        // the current vm's flow, whose emissions arrive as localFieldId 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAppBarElevated);


                        if (vmAppBarElevated != null) {
                            // read vm.appBarElevated.getValue()
                            vmAppBarElevatedGetValue = vmAppBarElevated.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.appBarElevated.getValue())
                        vmAppBarElevatedGetValueBoxVmAppBarElevatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAppBarElevatedGetValue);
            }
            // itemLayout is read under the bullet-points mask, though it is not observed; a change
            // to it shows only after a new vm or a list emission.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.bulletPoints
                            vmBulletPoints = vm.getBulletPoints();
                            // read vm.itemLayout
                            vmItemLayout = vm.getItemLayout();
                        }
                        // Slot 2 matches case 2 in onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmBulletPoints);


                        if (vmBulletPoints != null) {
                            // read vm.bulletPoints.getValue()
                            vmBulletPointsGetValue = vmBulletPoints.getValue();
                        }
            }
            // 0x1a equals 0x2 + 0x8 + 0x10, so this branch runs on an invitation emission, a new
            // vm, or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.invitation
                            vmInvitation = vm.getInvitation();
                        }
                        // Slot 1 matches case 1 in onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmInvitation);


                        if (vmInvitation != null) {
                            // read vm.invitation.getValue()
                            vmInvitationGetValue = vmInvitation.getValue();
                        }


                        // The name stays null when there is no invitation. The null is still
                        // passed as the format argument to the group_invitation_title string.
                        if (vmInvitationGetValue != null) {
                            // read vm.invitation.getValue().getName()
                            vmInvitationGetValueName = vmInvitationGetValue.getName();
                        }


                        // read @string/group_invitation_title
                        vmInvitationGetValueNameAndroidStringGroupInvitationTitleVmInvitationGetValueName = title.getResources().getString(R.string.group_invitation_title, vmInvitationGetValueName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view setter below uses the same mask as the branch that computed its value, so
            // a view is set only when its inputs may have changed.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindElevationAnimation(this.appBarLayout, vmAppBarElevatedGetValueBoxVmAppBarElevatedGetValue);
        }
        // Flag 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // not again when vm changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list goes in as a raw List with null as the third argument, and the layout
            // function comes from vm.itemLayout.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.invitationBulletpointsRecyclerview, (java.util.List) vmBulletPointsGetValue, null, vmItemLayout);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes vm.animateAppBar to the NestedScrollView at index 2; it is null when no vm is
            // set.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindCanScrollVertically(this.mboundView2, vmAnimateAppBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmInvitationGetValueNameAndroidStringGroupInvitationTitleVmInvitationGetValueName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.telrotra.android.core.presentation.wallet.InvitationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local, so a concurrent setVm cannot turn it null between the
        // check and the call; with no vm, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onContinueClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appBarElevated
        flag 1 (0x2L): vm.invitation
        flag 2 (0x4L): vm.bulletPoints
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
