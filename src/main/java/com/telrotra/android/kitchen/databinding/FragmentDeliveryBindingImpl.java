/*
 * Binds the delivery screen's layout to a DeliveryViewModel and a DeliveryStatusHandler. It keeps
 * the app bar elevation, a scroll-driven overlay alpha, a loading spinner, map and box visibility,
 * and the included bottom-sheet binding in step with the view model's StateFlows. Setters and flow
 * callbacks only OR bits into one shared dirty mask under a lock and request a rebind.
 * executeBindings later takes a snapshot of that mask and refreshes only the views whose bits are
 * set. The full-rebind bit set by invalidateAll selects every block, including the one that
 * attaches the help button listener, and clicks on that button reach the handler through a
 * numbered callback.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.telrotra.android.core.data.entity.kitchen.KitchenMember;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;
import com.telrotra.android.core.ui.databinding.ViewBindingKt;
import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.generated.callback.OnClickListener;
import com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt;
import com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt;
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryStatusHandler;
import com.telrotra.android.kitchen.vm.DeliveryViewModel;
import com.mapbox.maps.MapView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Serves as its own click-listener target, so the help button callback reads the current handler
 * when the click happens rather than the one present at bind time.
 */
public class FragmentDeliveryBindingImpl extends FragmentDeliveryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per view index 0–10 used by the constructor; slot 7, the content
        // coordinator, hosts the included bottom-sheet layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(7, 
            new String[] {"delivery_bottom_sheet_layout"},
            new int[] {8},
            new int[] {R.layout.delivery_bottom_sheet_layout});
        // These views are matched by resource id instead of by binding tag: the gradient view goes
        // to slot 9 and the toolbar to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * The progress bar above follows vm.loadingVisibility and this view's alpha follows
     * vm.scrollAlpha; neither is exposed by the base class, so they are kept here.
     */
    @NonNull
    private final View mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback32;

    public FragmentDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eleven views in slot order,
        // which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots match ids 0–6 handled in onFieldChange: six view model flows and
        // the included binding.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (DeliveryBottomSheetLayoutBinding) bindings[8]
            , (View) bindings[9]
            , (Button) bindings[6]
            , (MapView) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[10]
            );
        // Clears the marker tags that mapBindings used to locate each bound view.
        this.appBarLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.deliveryBox.setTag(null);
        // Registers the bottom-sheet binding as contained here, so its changes can reach
        // onFieldChange, which handles it under id 6.
        setContainedBinding(this.deliveryInfoLayout);
        this.helpButton.setTag(null);
        this.mapView.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the first executeBindings applies every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x200 alone already selects every block in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        deliveryInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings here ends by
        // running it.
        if (deliveryInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id leaves variableSet false, telling the caller the variable does not belong
        // to this layout.
        if (BR.vm == variableId) {
            setVm((DeliveryViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((DeliveryStatusHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeliveryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask of executeBindings (0x281, 0x286, 0x298, 0x2a0,
            // 0x280), so swapping the view model re-reads and re-registers all of its flows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable DeliveryStatusHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x100 only reaches the 0x300 block, which passes the handler to the bottom
            // sheet; the help button reads mHandler at click time and needs no rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bottom sheet observes its own flows, so it needs the same owner to collect them.
        this.deliveryInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–5 match the slots given to updateStateFlowRegistration in executeBindings, and 6
        // is the included binding; each case only marks its bit, and an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppBarElevated((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmScrollAlpha((StateFlow<Float>) object, fieldId);
            case 2 :
                return onChangeVmScrollAlphaEnabled((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCurrentOrderStatus((StateFlow<OrderProgress>) object, fieldId);
            case 4 :
                return onChangeVmDriver((StateFlow<KitchenMember>) object, fieldId);
            case 5 :
                return onChangeVmLoadingVisibility((StateFlow<Boolean>) object, fieldId);
            case 6 :
                return onChangeDeliveryInfoLayout((DeliveryBottomSheetLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppBarElevated(StateFlow<Boolean> VmAppBarElevated, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is reported as
        // unchanged, and the five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollAlpha(StateFlow<Float> VmScrollAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollAlphaEnabled(StateFlow<Boolean> VmScrollAlphaEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentOrderStatus(StateFlow<OrderProgress> VmCurrentOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriver(StateFlow<KitchenMember> VmDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(StateFlow<Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is set here, but no block in executeBindings tests it alone; the bottom sheet
     * rebinds itself through executeBindingsOn.
     */
    private boolean onChangeDeliveryInfoLayout(DeliveryBottomSheetLayoutBinding DeliveryInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a bit set while binding runs lands in
        // a fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryViewModel vm = mVm;
        OrderProgress vmCurrentOrderStatusValue = null;
        KitchenMember vmDriverValue = null;
        DeliveryStatusHandler handler = mHandler;
        StateFlow<OrderProgress> vmCurrentOrderStatus = null;
        StateFlow<KitchenMember> vmDriver = null;
        Float vmScrollAlphaVmScrollAlphaValue = null;
        StateFlow<Float> vmScrollAlpha = null;
        boolean vmAppBarElevatedVmAppBarElevatedValue1 = false;
        StateFlow<Boolean> vmAppBarElevated = null;
        StateFlow<Boolean> vmLoadingVisibility = null;
        StateFlow<Boolean> vmScrollAlphaEnabled = null;
        boolean vmLoadingVisibilityVmLoadingVisibilityValue1 = false;
        boolean vmScrollAlphaEnabledVmScrollAlphaEnabledValue1 = false;

        // 0x2bf is every flow bit plus 0x80 and 0x200, so a change to only the handler (0x100) or
        // the bottom sheet (0x40) skips all view-model reads.
        if ((dirtyFlags & 0x2bfL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    // read vm.appBarElevated
                    vmAppBarElevated = vm.getAppBarElevated();
                }
                // With no view model the flow is null, which drops the old registration in slot 0;
                // safeUnbox then turns the missing value into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAppBarElevated);
                // read vm.appBarElevated.getValue()
                vmAppBarElevatedVmAppBarElevatedValue1 = ViewDataBinding.safeUnbox(vmAppBarElevated != null ? vmAppBarElevated.getValue() : null);
            }
            // Alpha and its enabled flag share mask 0x286 because bindAlpha needs both. For
            // example, if only scrollAlpha emits, the mask is 0x2: 0x2 & 0x286 is nonzero, 0x2 &
            // 0x281 is zero, and the app bar is left alone.
            if ((dirtyFlags & 0x286L) != 0) {
                if (vm != null) {
                    // read vm.scrollAlpha
                    vmScrollAlpha = vm.getScrollAlpha();
                    // read vm.scrollAlphaEnabled
                    vmScrollAlphaEnabled = vm.getScrollAlphaEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmScrollAlpha);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmScrollAlphaEnabled);
                // read vm.scrollAlpha.getValue()
                vmScrollAlphaVmScrollAlphaValue = vmScrollAlpha != null ? vmScrollAlpha.getValue() : null;
                // read vm.scrollAlphaEnabled.getValue()
                vmScrollAlphaEnabledVmScrollAlphaEnabledValue1 = ViewDataBinding.safeUnbox(vmScrollAlphaEnabled != null ? vmScrollAlphaEnabled.getValue() : null);
            }
            // Status and driver are read together because both visibility adapters below take the
            // pair.
            if ((dirtyFlags & 0x298L) != 0) {
                if (vm != null) {
                    // read vm.currentOrderStatus
                    vmCurrentOrderStatus = vm.getCurrentOrderStatus();
                    // read vm.driver
                    vmDriver = vm.getDriver();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmCurrentOrderStatus);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmDriver);
                // read vm.currentOrderStatus.getValue()
                if (vmCurrentOrderStatus != null) {
                    vmCurrentOrderStatusValue = vmCurrentOrderStatus.getValue();
                }
                // read vm.driver.getValue()
                if (vmDriver != null) {
                    vmDriverValue = vmDriver.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (vm != null) {
                    // read vm.loadingVisibility
                    vmLoadingVisibility = vm.getLoadingVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmLoadingVisibility);
                // read vm.loadingVisibility.getValue()
                vmLoadingVisibilityVmLoadingVisibilityValue1 = ViewDataBinding.safeUnbox(vmLoadingVisibility != null ? vmLoadingVisibility.getValue() : null);
            }
        }

        // Views are written only after all reads, each under the same mask that produced its
        // value, so a default value is never written in place of an unread one.
        if ((dirtyFlags & 0x281L) != 0) {
            DeliveryBindingAdaptersKt.bindAppBarElevation(this.appBarLayout, vmAppBarElevatedVmAppBarElevatedValue1);
        }
        if ((dirtyFlags & 0x298L) != 0) {
            DeliveryBindingAdaptersKt.bindBoxVisibility(this.deliveryBox, vmCurrentOrderStatusValue, vmDriverValue);
            DeliveryBindingAdaptersKt.bindMapVisibility(this.mapView, vmCurrentOrderStatusValue, vmDriverValue);
        }
        // Fires on a handler change or a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            this.deliveryInfoLayout.setHandler(handler);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.deliveryInfoLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind (0x200).
            this.helpButton.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            ViewBindingKt.bindViewVisibility(this.mboundView2, vmLoadingVisibilityVmLoadingVisibilityValue1);
        }
        if ((dirtyFlags & 0x286L) != 0) {
            BindingAdaptersKt.bindAlpha(this.mboundView4, vmScrollAlphaVmScrollAlphaValue, vmScrollAlphaEnabledVmScrollAlphaEnabledValue1);
        }
        // Runs last, so the bottom sheet binds with the handler and view model just pushed to it
        // above.
        executeBindingsOn(deliveryInfoLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        DeliveryStatusHandler handler = mHandler;

        // mHandler is read once into a local, so the null check and the call see the same object;
        // with no handler set, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onHelpClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appBarElevated
        flag 1 (0x2L): vm.scrollAlpha
        flag 2 (0x4L): vm.scrollAlphaEnabled
        flag 3 (0x8L): vm.currentOrderStatus
        flag 4 (0x10L): vm.driver
        flag 5 (0x20L): vm.loadingVisibility
        flag 6 (0x40L): deliveryInfoLayout
        flag 7 (0x80L): vm
        flag 8 (0x100L): handler
        flag 9 (0x200L): null
    flag mapping end*/
}
