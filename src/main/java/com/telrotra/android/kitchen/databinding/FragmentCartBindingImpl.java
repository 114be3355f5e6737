/*
 * Keeps the cart screen in step with a CartViewModel and a CartFragment handler. Setting vm or
 * handler, an emission from one of five observed StateFlows (reported through onFieldChange), or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits in one step and uses bitmasks to re-read only the affected view model values
 * and call only the affected binding adapters. Clicks on the continue button go through the click
 * callback to _internalCallbackOnClick, which calls the handler. Every read and write of
 * mDirtyFlags is inside synchronized(this), so a flag set while a pass runs is kept for the next
 * pass.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class FragmentCartBindingImpl extends FragmentCartBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array: the toolbar to 6 and the shadow view to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.shadow_view_cart, 7);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to collect 8 views (slots 0 to 7) from the tree, using sIncludes and
        // sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching onFieldChange ids 0 to 4; each view is
        // cast from its slot, e.g. slot 0 is the root ConstraintLayout and slot 2 the title text
        // view.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[4]
            , (android.view.View) bindings[5]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the library used to locate these views; the toolbar and shadow view were
        // found by id, so they are not touched here.
        this.appBarLayout.setTag(null);
        this.btnContinue.setTag(null);
        this.clickBlocker.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbarTitleTextView.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x80, which every mask in executeBindings includes, so the first pass
        // reads all values and also attaches the click listener created just above, whose source
        // id 1 reaches _internalCallbackOnClick; the field's all-ones start value is replaced
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any narrower pending bits are dropped, which loses nothing
                // because 0x80 already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, meaning a change was recorded and executeBindings has
            // not yet taken it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.vm or BR.handler, so a caller can tell this
        // layout does not declare that variable.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.CartViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.cart.CartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrotra.android.kitchen.vm.CartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 appears in every mask that reads from vm, so a new view model re-reads all its
            // flows and moves each StateFlow registration to the new instance; with null, every
            // read is skipped and null flows are registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.cart.CartFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x40 is only in masks 0xf4 and 0xe4, so a new handler re-reads vm.cart and calls
            // showCartItems again, nothing else; the click path reads mHandler at click time on
            // its own.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0
        // appBarElevated, 1 scrollAlpha, 2 cart, 3 readyToPay, 4 loadingVisibility; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppBarElevated((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmScrollAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeVmCart((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.cart.Cart>) object, fieldId);
            case 3 :
                return onChangeVmReadyToPay((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppBarElevated(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmAppBarElevated, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true tells the base class to
        // schedule a rebind, and the bit set here limits that rebind to the views fed by this
        // flow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> VmScrollAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCart(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.cart.Cart> VmCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReadyToPay(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmReadyToPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change recorded while this pass
            // runs sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean appBarElevatedGetValue = null;
        com.telrotra.android.kitchen.vm.CartViewModel vm = mVm;
        java.lang.Float scrollAlphaGetValue = null;
        java.lang.Boolean readyToPayGetValue = null;
        // 0xe4 combines cart, vm, handler and full refresh, the inputs of showCartItems near the
        // end.
        long flag = dirtyFlags & 0xe4L;
        com.telrotra.android.kitchen.presentation.ui.cart.CartFragment handler = mHandler;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.cart.Cart> vmCart = null;
        com.telrotra.android.kitchen.data.presentationModels.cart.Cart vmCartValue = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> vmAnimateAppBar = null;
        kotlin.jvm.functions.Function1<java.lang.Float, kotlin.Unit> vmOnAlphaChange = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmAppBarElevated = null;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        kotlinx.coroutines.CoroutineScope vmScope = null;
        java.util.List<com.telrotra.android.kitchen.data.presentationModels.cart.CartItem> vmCartCartItems = null;
        boolean vmAppBarElevatedGetValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> vmScrollAlpha = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmReadyToPay = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;

        // Covers all eight flags; every read below sits inside it, so with no flags set nothing is
        // read and no adapter runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa0L) != 0) {
                if (vm != null) {
                    // read vm.animateAppBar
                    vmAnimateAppBar = vm.getAnimateAppBar();
                    // read vm.onAlphaChange
                    vmOnAlphaChange = vm.getOnAlphaChange();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.appBarElevated
                        vmAppBarElevated = vm.getAppBarElevated();
                    }
                    // Keeps slot 0 watching the flow now held by vm, so its emissions come back
                    // through onFieldChange id 0; when vm is null a null flow is passed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAppBarElevated);


                    // A missing vm or flow leaves the Boolean null, which safeUnbox turns into
                    // false, so the app bar is then bound as not elevated.
                    if (vmAppBarElevated != null) {
                        // read vm.appBarElevated.getValue()
                        appBarElevatedGetValue = vmAppBarElevated.getValue();
                    }


                    // read safeUnbox(vm.appBarElevated.getValue())
                    vmAppBarElevatedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(appBarElevatedGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.scrollAlpha
                        vmScrollAlpha = vm.getScrollAlpha();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmScrollAlpha);


                    if (vmScrollAlpha != null) {
                        // read vm.scrollAlpha.getValue()
                        scrollAlphaGetValue = vmScrollAlpha.getValue();
                    }
            }
            // Wider than the cart's own bit: a loadingVisibility (0x10) or handler (0x40) change
            // also needs the current cart value, for the loading adapters and showCartItems.
            // Example: handler alone gives 0x40, which passes here but fails the inner 0xa4, so
            // cart items are not read.
            if ((dirtyFlags & 0xf4L) != 0) {

                    if (vm != null) {
                        // read vm.cart
                        vmCart = vm.getCart();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmCart);


                    if (vmCart != null) {
                        // read vm.cart.getValue()
                        vmCartValue = vmCart.getValue();
                    }


                if ((dirtyFlags & 0xa4L) != 0) {

                        if (vmCartValue != null) {
                            // read vm.cart.getValue().getCartItems()
                            vmCartCartItems = vmCartValue.getCartItems();
                        }
                }
            }
            // Includes the cart bit 0x4, so a cart emission also re-reads scope and the loading
            // value, because the two loading adapters take the cart as well.
            if ((dirtyFlags & 0xb4L) != 0) {

                    if (vm != null) {
                        // read vm.scope
                        vmScope = vm.getScope();
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmLoadingVisibility);


                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.readyToPay
                        vmReadyToPay = vm.getReadyToPay();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmReadyToPay);


                    if (vmReadyToPay != null) {
                        // read vm.readyToPay.getValue()
                        readyToPayGetValue = vmReadyToPay.getValue();
                    }
            }
        }
        // Each adapter runs under the same mask as the reads that feed it; e.g. a lone cart
        // emission (0x4) runs only the 0xa4, 0xb4 and 0xe4 groups.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DeliveryBindingAdaptersKt.bindAppBarElevation(this.appBarLayout, vmAppBarElevatedGetValueBoolean);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindTotalPrice(this.btnContinue, vmCartValue);
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindCartToolbarTitle(this.toolbarTitleTextView, vmCartCartItems);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.AddressBindingAdaptersKt.enableButton(this.btnContinue, readyToPayGetValue);
        }
        // Only on full refresh: the listener object is fixed at construction, so it is set on the
        // first pass and again after any invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnContinue.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            // Both get the possibly null cart and boxed loading value read above; with no vm all
            // their inputs are null.
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindCartPayLoading(this.btnContinue, vmCartValue, vmLoadingVisibilityGetValue);
            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.bindClickBlocker(this.clickBlocker, vmCartValue, vmLoadingVisibilityGetValue, vmScope);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindCanScrollVertically(this.recyclerView, vmAnimateAppBar);
            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindOnScrolled(this.recyclerView, vmOnAlphaChange);
        }
        // flag was taken from the same snapshot before the reads; a handler-only change reaches
        // this call with the re-read cart and the new handler.
        if ((flag) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.CartBindingAdaptersKt.showCartItems(this.recyclerView, vmCartValue, handler);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindAlpha(this.toolbarTitleTextView, scrollAlphaGetValue);
        }
    }
    /**
     * Called by the click callback when the continue button is clicked; sourceId and the view go
     * unused because this layout has one callback. mHandler is read at click time, and a null
     * handler makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.telrotra.android.kitchen.presentation.ui.cart.CartFragment handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onContinueWithPaymentClick();
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll sets it to 0x80 before any pass; bits
     * follow the mapping below, with 0x80 meaning full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.appBarElevated
        flag 1 (0x2L): vm.scrollAlpha
        flag 2 (0x4L): vm.cart
        flag 3 (0x8L): vm.readyToPay
        flag 4 (0x10L): vm.loadingVisibility
        flag 5 (0x20L): vm
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
