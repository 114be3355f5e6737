/*
 * Implements the hub service screen binding. It watches the view model's service-screen StateFlow
 * as local field 0. A new emission, or a call to setVm, sets the single dirty bit. executeBindings
 * then registers the current flow again and copies the screen's image, title, subtitle and button
 * text into their views. The bullet-point list is not touched here.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.BR;
import com.telrotra.android.R;

public class FragmentHubServiceScreenBindingImpl extends FragmentHubServiceScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 match the casts in the constructor; slot 0 is the root ConstraintLayout,
        // kept in mboundView0.
        sViewsWithIds.put(R.id.bullet_points_recyclerview, 1);
        sViewsWithIds.put(R.id.campaign_button, 2);
        sViewsWithIds.put(R.id.hero_image, 3);
        sViewsWithIds.put(R.id.service_subtitle, 4);
        sViewsWithIds.put(R.id.service_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public FragmentHubServiceScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHubServiceScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the service-screen flow, registered in executeBindings as field 0.
        super(bindingComponent, root, 1
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no entry in the id map, so it is kept privately here instead of as a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind registers the flow and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any other variable id returns false, so the caller can tell that this binding does not
        // take it.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is ORed in under the lock so it cannot be lost against the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed flow (and included binding) rebinds the whole layout on a new value.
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and clearing them together means a flow emission during this pass
            // sets the bit again and brings another pass.
            mDirtyFlags = 0;
        }
        com.telrotra.android.presentation.hub.serviceScreen.HubServiceScreenViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.presentation.hub.serviceScreen.ServiceScreen> vmServiceScreenFlow = null;
        com.telrotra.android.presentation.hub.serviceScreen.ServiceScreen vmServiceScreen = null;
        if ((dirtyFlags & 0x1L) != 0) {
            if (vm != null) {
                // With no vm the flow stays null, and registering null below drops any earlier
                // flow, so an old view model's emissions no longer trigger rebinds.
                vmServiceScreenFlow = vm.getServiceScreen();
            }
            // Registering the flow as field 0 sends its emissions to onFieldChange, which sets the
            // dirty bit and rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmServiceScreenFlow);
            if (vmServiceScreenFlow != null) {
                // The current value is read directly, so the first pass fills the views without
                // waiting for an emission.
                vmServiceScreen = vmServiceScreenFlow.getValue();
            }
            // A service without a screen leaves the layout's own content.
            if (vmServiceScreen != null) {
                // getImage is used as a drawable resource id.
                this.heroImage.setImageResource(vmServiceScreen.getImage());
                this.serviceTitle.setText(vmServiceScreen.getTitle());
                this.serviceSubtitle.setText(vmServiceScreen.getSubtitle());
                this.campaignButton.setText(vmServiceScreen.getButtonTitle());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
