/*
 * Connects a subscription screen's views to a SubscriptionHandler and a SubscribeViewModel.
 * Setters and StateFlow change reports record which inputs changed as bits in mDirtyFlags, and
 * executeBindings later takes and clears those bits so it refreshes only the affected views. The
 * benefits list shows the view model's features using the handler's feature layout. The packages
 * list shows the packages using the handler's package layout and gets the handler itself, while
 * the subscribe button text follows the selected package. Button clicks go through one callback to
 * the handler's onContinueClick.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem;

import kotlin.jvm.functions.Function1;

public class FragmentNewSubscribeBindingImpl extends FragmentNewSubscribeBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings fills. Each slot must match the
        // cast at the same index in the private constructor; for example, unlimited_icon goes to
        // slot 4 and is cast to ImageView. Slots 0 to 3 are not listed here.
        sViewsWithIds.put(R.id.unlimited_icon, 4);
        sViewsWithIds.put(R.id.telrotra_passes_text, 5);
        sViewsWithIds.put(R.id.unlimited_rides_text, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.subscribe_card_view, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentNewSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root at slot 0 plus slots 1 to 8 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2, which onFieldChange and
        // updateStateFlowRegistration both use.
        super(bindingComponent, root, 3
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.benefitsList.setTag(null);
        this.packagesList.setTag(null);
        this.subscribeButton.setTag(null);
        this.subscribeMotionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in. Every mask tested in executeBindings
                // contains 0x20, so this one bit re-applies all bindings and the click listener.
                // requestRebind then schedules the pass.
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
        boolean variableSet = true;
        // Returns false for any id other than handler or vm and leaves both fields untouched.
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.subscription.SubscriptionHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.subscription.SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.telrotra.android.core.presentation.subscription.SubscriptionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 is in masks 0x3a and 0x3c, so both lists rebind with the new handler's
            // layouts. It is not in 0x31, so the button text is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setVm(@Nullable com.telrotra.android.core.presentation.subscription.SubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x3a and 0x3c, so a new view model makes all three flows be
            // read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the id given to updateStateFlowRegistration: 0 for the selected
        // package, 1 for features, 2 for packages. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedPackage((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage>) object, fieldId);
            case 1 :
                return onChangeVmSubscriptionFeatures((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionFeature>>) object, fieldId);
            case 2 :
                return onChangeVmSubscriptionPackages((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedPackage(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage> VmSelectedPackage, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubscriptionFeatures(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionFeature>> VmSubscriptionFeatures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubscriptionPackages(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage>> VmSubscriptionPackages, int fieldId) {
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
            // Copies and clears the flags under the lock, so bits set while this pass runs stay
            // for a later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.subscription.SubscriptionHandler Handler = mHandler;
        com.telrotra.android.core.presentation.subscription.SubscribeViewModel Vm = mVm;
        com.telrotra.android.core.data.entity.subscription.SubscriptionPackage vmSelectedPackage = null;
        java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionFeature> vmSubscriptionFeatures = null;
        Function1 handlerSubscriptionFeatureLayout = null;
        Function1<BaseItem, Integer> handlerSubscriptionPackageLayout = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage> vmSelectedPackageFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionFeature>> vmSubscriptionFeaturesFlow = null;
        java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage> vmSubscriptionPackages = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.subscription.SubscriptionPackage>> vmSubscriptionPackagesFlow = null;

        // 0x3e is the handler, vm, features, packages and full bits. Each layout is read only if
        // its own list's mask (0x3a or 0x3c) is dirty and the handler is non-null; otherwise it
        // stays null.
        if ((dirtyFlags & 0x3eL) != 0) {

                // read handler.subscriptionFeatureLayout
                handlerSubscriptionFeatureLayout = ((dirtyFlags & 0x3aL) != 0) && (Handler != null) ? Handler.getSubscriptionFeatureLayout() : null;
                // read handler.subscriptionPackageLayout
                handlerSubscriptionPackageLayout = ((dirtyFlags & 0x3cL) != 0) && (Handler != null) ? Handler.getSubscriptionPackageLayout() : null;
        }
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the selected-package, vm and full bits. A null vm gives a null flow and a
            // null selected package.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm != null ? vm.selectedPackage : null
                    vmSelectedPackageFlow = (Vm != null) ? Vm.getSelectedPackage() : null;
                    // Registers the current flow under local field 0 so its changes reach
                    // onChangeVmSelectedPackage.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0
                        , vmSelectedPackageFlow);


                    // read vm.selectedPackage.value
                    vmSelectedPackage = (vmSelectedPackageFlow != null) ? vmSelectedPackageFlow.getValue() : null;
            }

                // 0x3a is the features, handler, vm and full bits. Features are re-read even when
                // only the handler changed, because bindSingleItem below needs both.
                if ((dirtyFlags & 0x3aL) != 0) {

                        // read vm != null ? vm.subscriptionFeatures : null
                        vmSubscriptionFeaturesFlow = (Vm != null) ? Vm.getSubscriptionFeatures() : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1
                            , vmSubscriptionFeaturesFlow);


                        // read vm.subscriptionFeatures.value
                        vmSubscriptionFeatures = (vmSubscriptionFeaturesFlow != null) ? vmSubscriptionFeaturesFlow.getValue() : null;
                }

                // 0x3c is the packages, handler, vm and full bits. This handles the packages flow
                // the same way under local field 2.
                if ((dirtyFlags & 0x3cL) != 0) {

                        // read vm != null ? vm.subscriptionPackages : null
                        vmSubscriptionPackagesFlow = (Vm != null) ? Vm.getSubscriptionPackages() : null;
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2
                            , vmSubscriptionPackagesFlow);


                        // read vm.subscriptionPackages.value
                        vmSubscriptionPackages = (vmSubscriptionPackagesFlow != null) ? vmSubscriptionPackagesFlow.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The features list gets null as its third argument, while the packages list below
            // gets the handler.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.benefitsList, vmSubscriptionFeatures, null, handlerSubscriptionFeatureLayout);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.packagesList, vmSubscriptionPackages, Handler, handlerSubscriptionPackageLayout);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button text comes from the selected package, which is null when the vm, its flow
            // or the flow's value is null.
            com.telrotra.android.core.presentation.adapters.SubscriptionAdaptersKt.bindSubscribeText(this.subscribeButton, vmSelectedPackage);
        }
        // mCallback1 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.subscribeButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // Reads mHandler once into a local, so the null check and the call use the same object
        // even if setHandler runs in between.
        com.telrotra.android.core.presentation.subscription.SubscriptionHandler Handler = mHandler;


        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {



            // With no handler set, a click does nothing.
            Handler.onContinueClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.selectedPackage
        flag 1 (0x2L): vm.subscriptionFeatures
        flag 2 (0x4L): vm.subscriptionPackages
        flag 3 (0x8L): handler
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
