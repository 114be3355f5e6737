/*
 * Keeps the dish screen's views in step with a DishViewModel, a DishFragment handler and a
 * KitchenRemoteConfig. Setting a variable, or an emission from one of the view model's StateFlows,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits in one step. It re-reads only the values whose bits are set and pushes them into the views
 * through binding adapters. The two included layouts, tag and orderInProgressLayout, are
 * invalidated, given the lifecycle owner and rebound in the same pass as this binding. A click on
 * the order button reaches the handler's onOrderClicked through mCallback1.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;

/**
 * Implements the click Listener interface so that mCallback1 can call back into this object and
 * read the handler that is current at click time, not the one present when the listener was built.
 */
public class FragmentDishBindingImpl extends FragmentDishBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included inside which bound container, so that mapBindings can
     * create their child bindings in the right slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are looked up by id but have no bound
     * expressions of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots, indices 0 to 14; the same count is passed to mapBindings and must cover every
        // index used in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Container slot 1 (collapsingToolbarLayout) holds the dish_tag_layout include, whose
        // binding lands in slot 8 and is later passed to super as tag.
        sIncludes.setIncludes(1, 
            new String[] {"dish_tag_layout"},
            new int[] {8},
            new int[] {com.telrotra.android.kitchen.R.layout.dish_tag_layout});
        // Container slot 6 (orderMotionLayout) holds the two_line_text_layout include, whose
        // binding lands in slot 9 and becomes orderInProgressLayout.
        sIncludes.setIncludes(6, 
            new String[] {"two_line_text_layout"},
            new int[] {9},
            new int[] {com.telrotra.android.kitchen.R.layout.two_line_text_layout});
        // Slots 10 to 14 hold views that are reached only by id. They are passed to super but
        // never touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.appbar_layout, 10);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.toolbar, 11);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.message_text_view, 12);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.view_button_background, 13);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.barrier_button, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: resolves every view and include into a 15-slot array first, then hands
     * that array to the private constructor.
     */
    public FragmentDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable local fields; it matches the ids 0 to 8
     * handled in onFieldChange. Each cast index must agree with the slot layout set up in the
     * static block, or the cast fails at construction.
     */
    private FragmentDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.telrotra.android.kitchen.databinding.TwoLineTextLayoutBinding) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.telrotra.android.kitchen.databinding.DishTagLayoutBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            );
        // mapBindings has already located these views, so their tags are cleared here.
        this.addToOrderButton.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.dishRecyclerView.setTag(null);
        this.dishViewPager.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it is not a field of the base class, so it is kept
        // only here.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included tag binding as a child of this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.orderInProgressLayout);
        this.orderMotionLayout.setTag(null);
        this.tabLayout.setTag(null);
        setContainedBinding(this.tag);
        this.toolbarTitleTextView.setTag(null);
        // Stores this binding on the root view, so that a later lookup by view can return this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first rebind sees all views and the callback
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 12 alone. The field starts as all ones before the
                // constructor body runs, so after the constructor only bit 12 remains. Every mask
                // tested in executeBindings includes 0x1000, so this one bit forces a full rebind,
                // and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately, and
        // before requestRebind, for a full refresh to reach them.
        tag.invalidateAll();
        orderInProgressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each included binding; any one having pending work
        // makes the whole binding report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tag.hasPendingBindings()) {
            return true;
        }
        if (orderInProgressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. An id not used by this layout returns false rather than throwing.
        // A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.DishViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.dish.DishFragment) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.DishViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 9 (vm) is part of every read mask in executeBindings, so a new view model
            // re-reads and re-registers every flow. For example, 0x200 & 0x1291 and 0x200 & 0x1302
            // are both non-zero.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.dish.DishFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 10 appears only in masks 0x1e20 and 0x1620. A new handler therefore re-reads the
            // dish and rebuilds only the dish item list via showDishItems, which takes the handler
            // as an argument.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setRemoteConfig(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
        synchronized(this) {
            // Bit 11 appears only in masks 0x1e20 and 0x1a20. A new config re-reads the dish and
            // recomputes only the tag's visibility through isTagEnabled.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.remoteConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings keep their own lifecycle owner, so it is passed on to each of them
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        this.tag.setLifecycleOwner(lifecycleOwner);
        this.orderInProgressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which each flow or included binding was registered: 0, 1,
        // 3, 4, 5, 7 and 8 through updateStateFlowRegistration in executeBindings, and 2 and 6 for
        // the included layouts. An unknown id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDishStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.dish.DishStatus>) object, fieldId);
            case 1 :
                return onChangeVmKitchenStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenStatus>) object, fieldId);
            case 2 :
                return onChangeTag((com.telrotra.android.kitchen.databinding.DishTagLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmScrollAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeVmModifyState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmDish((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.dish.Dish>) object, fieldId);
            case 6 :
                return onChangeOrderInProgressLayout((com.telrotra.android.kitchen.databinding.TwoLineTextLayoutBinding) object, fieldId);
            case 7 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmOrderProgress((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDishStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.dish.DishStatus> VmDishStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any more specific fieldId is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKitchenStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenStatus> VmKitchenStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag(com.telrotra.android.kitchen.databinding.DishTagLayoutBinding Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is left out of every mask in executeBindings, including 0x1fbb. A
                    // change in the tag binding therefore reads no model values; the included
                    // binding is rebound by executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScrollAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> VmScrollAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModifyState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmModifyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDish(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.dish.Dish> VmDish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderInProgressLayout(com.telrotra.android.kitchen.databinding.TwoLineTextLayoutBinding OrderInProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like bit 0x4, bit 0x40 is tested by no mask in executeBindings. The included
                    // layout is refreshed only through executeBindingsOn(orderInProgressLayout).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrderProgress(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress> VmOrderProgress, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying the flags and clearing them in one locked step means a change that arrives while
        // binding runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter that runs during this pass cannot mix two
        // different view models within one bind.
        com.telrotra.android.kitchen.vm.DishViewModel vm = mVm;
        com.telrotra.android.kitchen.presentation.ui.dish.DishFragment handler = mHandler;
        com.telrotra.android.core.data.entity.kitchen.order.OrderProgress vmOrderProgressGetValue = null;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig remoteConfig = mRemoteConfig;
        com.telrotra.android.core.data.entity.kitchen.KitchenStatus vmKitchenStatusGetValue = null;
        java.lang.Boolean vmModifyStateGetValue = null;
        com.telrotra.android.core.data.entity.kitchen.dish.OrderPrice vmDishStatusGetValueTotalPrice = null;
        java.lang.String vmDishTitle = null;
        boolean tagIsTagEnabledRemoteConfig = false;
        java.lang.Float vmScrollAlphaGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.dish.DishStatus> vmDishStatus = null;
        com.telrotra.android.kitchen.data.presentationModels.dish.DishStatus vmDishStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> vmScrollAlpha = null;
        java.util.List vmDishGetValueDishItems = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.dish.Dish> vmDish = null;
        boolean vmDishStatusGetValueOrderReady = false;
        java.util.List<java.lang.String> vmDishGetValueMedia = null;
        com.telrotra.android.kitchen.data.presentationModels.dish.Dish vmDishGetValue = null;
        int vmDishGetValueMediaInt1 = 0;
        boolean vmDishGetValueMediaInt1Int1 = false;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.KitchenStatus> vmKitchenStatus = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.kitchen.order.OrderProgress> vmOrderProgress = null;
        com.telrotra.android.core.data.entity.kitchen.Tag vmDishGetValueTag = null;
        kotlin.jvm.functions.Function1 vmOnAlphaChangeGetOnAlphaChange = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmModifyState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoadingVisibility = null;
        java.lang.Boolean vmLoadingVisibilityGetValue = null;
        boolean vmLoadingVisibilityGetValueBoxed = false;

        // 0x1fbb covers every bit except 0x4 and 0x40. When only an included layout changed, all
        // model reads are skipped and only the executeBindingsOn calls do work.
        if ((dirtyFlags & 0x1fbbL) != 0) {


            // 0x1291 means invalidate-all, vm, loadingVisibility, modifyState or dishStatus. These
            // three flows feed the order button, so they are read and registered together.
            if ((dirtyFlags & 0x1291L) != 0) {
                    if (vm != null) {
                        // read vm.dishStatus
                        vmDishStatus = vm.getDishStatus();
                        // read vm.modifyState
                        vmModifyState = vm.getModifyState();
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    // Ties local field ids 0, 4 and 7 to the current flows, so their later
                    // emissions come back through onFieldChange under the same ids. When vm is
                    // null these are null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDishStatus);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmModifyState);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmLoadingVisibility);


                    if (vmDishStatus != null) {
                        // read vm.dishStatus.getValue()
                        vmDishStatusGetValue = vmDishStatus.getValue();
                    }
                    if (vmModifyState != null) {
                        // read vm.modifyState.getValue()
                        vmModifyStateGetValue = vmModifyState.getValue();
                    }
                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmLoadingVisibilityGetValue = vmLoadingVisibility.getValue();
                    }
                    // read safe_unbox(vm.loadingVisibility.getValue())
                    vmLoadingVisibilityGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue);


                    // Without a status, the price stays null and orderReady stays false.
                    if (vmDishStatusGetValue != null) {
                        // read vm.dishStatus.getValue().totalPrice
                        vmDishStatusGetValueTotalPrice = vmDishStatusGetValue.getTotalPrice();
                        // read vm.dishStatus.getValue().orderReady
                        vmDishStatusGetValueOrderReady = vmDishStatusGetValue.getOrderReady();
                    }
            }
            // 0x1302 means invalidate-all, vm, orderProgress or kitchenStatus: the two inputs of
            // bindOrder.
            if ((dirtyFlags & 0x1302L) != 0) {
                    if (vm != null) {
                        // read vm.kitchenStatus
                        vmKitchenStatus = vm.getKitchenStatus();
                        // read vm.orderProgress
                        vmOrderProgress = vm.getOrderProgress();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmKitchenStatus);
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmOrderProgress);


                    if (vmKitchenStatus != null) {
                        // read vm.kitchenStatus.getValue()
                        vmKitchenStatusGetValue = vmKitchenStatus.getValue();
                    }
                    if (vmOrderProgress != null) {
                        // read vm.orderProgress.getValue()
                        vmOrderProgressGetValue = vmOrderProgress.getValue();
                    }
            }
            // 0x1208 means invalidate-all, vm or scrollAlpha. A null flow leaves the alpha value
            // null for bindAlpha.
            if ((dirtyFlags & 0x1208L) != 0) {
                    if (vm != null) {
                        // read vm.scrollAlpha
                        vmScrollAlpha = vm.getScrollAlpha();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmScrollAlpha);


                    if (vmScrollAlpha != null) {
                        // read vm.scrollAlpha.getValue()
                        vmScrollAlphaGetValue = vmScrollAlpha.getValue();
                    }
            }
            // onAlphaChange is a plain getter, not a flow, so it is not registered. A new function
            // inside the same vm is picked up only after a vm change or a full invalidate.
            if ((dirtyFlags & 0x1200L) != 0) {



                    if (vm != null) {
                        // read vm.onAlphaChange
                        vmOnAlphaChangeGetOnAlphaChange = vm.getOnAlphaChange();
                    }
            }
            // 0x1e20 means invalidate-all, remoteConfig, handler, vm or dish. The dish value is
            // read whenever any of the three dish-based blocks below will run.
            if ((dirtyFlags & 0x1e20L) != 0) {

                    if (vm != null) {
                        // read vm.dish
                        vmDish = vm.getDish();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmDish);


                    if (vmDish != null) {
                        // read vm.dish.getValue()
                        vmDishGetValue = vmDish.getValue();
                    }


                // 0x1620 narrows this to invalidate-all, handler, vm or dish, so a config change
                // alone does not rebuild the item list.
                if ((dirtyFlags & 0x1620L) != 0) {

                        if (vmDishGetValue != null) {
                            // read vm.dish.getValue().dishItems
                            vmDishGetValueDishItems = vmDishGetValue.getDishItems();
                        }
                }

                // 0x1220 means invalidate-all, vm or dish. Title, tag and media are read together
                // because all four views bound at the matching mask use them.
                if ((dirtyFlags & 0x1220L) != 0) {


                    if (vmDishGetValue != null) {
                        // read vm.dish.getValue().title
                        vmDishTitle = vmDishGetValue.getTitle();
                        // read vm.dish.getValue().tag
                        vmDishGetValueTag = vmDishGetValue.getTag();
                        // read vm.dish.getValue().media
                        vmDishGetValueMedia = vmDishGetValue.getMedia();
                    }


                        // read vm.dish.getValue().media.size()
                        if (vmDishGetValueMedia != null) {
                            // Null media leaves the size at 0. For example, one image gives 1 > 1,
                            // which is false, and three images give true.
                            vmDishGetValueMediaInt1 = vmDishGetValueMedia.size();
                        }
                        // read 1<vm.dish.getValue().media.size()
                        vmDishGetValueMediaInt1Int1 = vmDishGetValueMediaInt1 > 1;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1a20L) != 0) {

                    // 0x1a20 means invalidate-all, remoteConfig, vm or dish. With no dish the tag
                    // is treated as disabled (false); remoteConfig may be null here.
                    if (vmDishGetValue != null) {
                        // read vm.dish.getValue().isTagEnabled(remoteConfig)
                        tagIsTagEnabledRemoteConfig = vmDishGetValue.isTagEnabled(remoteConfig);
                    }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Bit 12 is set only by invalidateAll. The listener object never changes, so it is
            // attached on the full refresh and not on every rebind.
            this.addToOrderButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1291L) != 0) {

            // Runs under the same mask as the reads above, so all four arguments come from the
            // same snapshot of status, loading and modify state.
            com.telrotra.android.kitchen.presentation.adapter.DishBindingAdaptersKt.bindPriceOrderButton(this.addToOrderButton, vmDishStatusGetValueOrderReady, vmDishStatusGetValueTotalPrice, vmLoadingVisibilityGetValueBoxed, vmModifyStateGetValue);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindOnScrolled(this.dishRecyclerView, vmOnAlphaChangeGetOnAlphaChange);
        }
        if ((dirtyFlags & 0x1620L) != 0) {

            // The handler goes to the list along with the items, so a new handler also rebuilds
            // the list (mask 0x1620 includes bit 10).
            com.telrotra.android.kitchen.presentation.adapter.DishBindingAdaptersKt.showDishItems(this.dishRecyclerView, vmDishGetValueDishItems, handler);
        }
        if ((dirtyFlags & 0x1220L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DishBindingAdaptersKt.bindViewPager(this.dishViewPager, vmDishGetValueMedia);
            // The tab layout is shown only when there is more than one media item, as computed
            // above.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.tabLayout, vmDishGetValueMediaInt1Int1);
            // Sets the item on the included binding. It takes effect in this same pass because
            // executeBindingsOn(tag) runs at the end.
            this.tag.setItem(vmDishGetValueTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleTextView, vmDishTitle);
        }
        if ((dirtyFlags & 0x1302L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.DishBindingAdaptersKt.bindOrder(this.orderMotionLayout, vmOrderProgressGetValue, vmKitchenStatusGetValue);
        }
        if ((dirtyFlags & 0x1a20L) != 0) {

            // Applied after setItem above, so the tag's visibility and its content come from the
            // same dish value.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.tag.getRoot(), tagIsTagEnabledRemoteConfig);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt.bindAlpha(this.toolbarTitleTextView, vmScrollAlphaGetValue);
        }
        // Included layouts are rebound last, after this binding has pushed values into them, so
        // they never show an item from a previous pass.
        executeBindingsOn(tag);
        executeBindingsOn(orderInProgressLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.telrotra.android.kitchen.presentation.ui.dish.DishFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once into a local, so a setHandler on another thread cannot swap it
        // between the null check and the call. A null handler makes the click do nothing. sourceId
        // is not checked because mCallback1, id 1, is the only callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onOrderClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dishStatus
        flag 1 (0x2L): vm.kitchenStatus
        flag 2 (0x4L): tag
        flag 3 (0x8L): vm.scrollAlpha
        flag 4 (0x10L): vm.modifyState
        flag 5 (0x20L): vm.dish
        flag 6 (0x40L): orderInProgressLayout
        flag 7 (0x80L): vm.loadingVisibility
        flag 8 (0x100L): vm.orderProgress
        flag 9 (0x200L): vm
        flag 10 (0x400L): handler
        flag 11 (0x800L): remoteConfig
        flag 12 (0x1000L): null
    flag mapping end*/
}
