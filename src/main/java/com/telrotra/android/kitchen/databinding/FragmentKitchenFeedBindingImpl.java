/*
 * Binds a KitchenFeedViewModel, a CityHandler, a KitchenFeedHandler and a KitchenRemoteConfig to a
 * feed layout. That layout holds a chip group, a kitchen list, a toolbar, a MotionLayout and five
 * included sub-layouts. Setters and flow callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads just the
 * view-model values that the set bits need, re-registers the StateFlows it reads, and passes the
 * values to binding adapters. vm and handler are forwarded to the included bindings, which run at
 * the end of each pass. Toolbar clicks come back through _internalCallbackOnClick to the handler.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.data.entity.KitchenConfig;
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress;
import com.telrotra.android.core.presentation.CoreBindingAdaptersKt;
import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem;
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo;
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem;
import com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus;
import com.telrotra.android.kitchen.presentation.adapter.BindingAdaptersKt;
import com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt;
import com.telrotra.android.kitchen.presentation.ui.feed.CityHandler;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler;
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig;
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the OnClickListener.Listener interface so that mCallback can route a click back into
 * this binding by source id. The bound variables live in the mVm, mCityHandler, mHandler and
 * mRemoteConfig fields inherited from FragmentKitchenFeedBinding, and the work still to do is
 * tracked in the single 64-bit mask mDirtyFlags.
 */
public class FragmentKitchenFeedBindingImpl extends FragmentKitchenFeedBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    /**
     * Describes the five layouts included inside the view at binding index 1, the MotionLayout.
     * Each tag string is paired with its slot in the bindings array (11 to 15) and its layout
     * resource, so mapBindings can create nested bindings for them. The capacity of 16 matches the
     * 16 slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills slots only from tagged views and the includes, with no extra
     * lookups by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The first argument, 1, is the index of the parent view that holds the includes; the
        // three arrays are matched by position, so the first tag goes to slot 11, the second to
        // slot 12, and so on.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_wait_list_landing", "fragment_added_on_waitlist", "order_in_progress_layout", "order_now_layout", "not_deliverable_layout"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {com.telrotra.android.kitchen.R.layout.fragment_wait_list_landing,
                com.telrotra.android.kitchen.R.layout.fragment_added_on_waitlist,
                com.telrotra.android.kitchen.R.layout.order_in_progress_layout,
                com.telrotra.android.kitchen.R.layout.order_now_layout,
                com.telrotra.android.kitchen.R.layout.not_deliverable_layout});
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Scans root for 16 binding slots and hands the array to the private constructor. The index of
     * each view is fixed by the layout, so the casts there depend on this exact order.
     */
    public FragmentKitchenFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed to the superclass is the number of observable local fields, matching ids 0 to
     * 17 in onFieldChange. Each slot is cast to the type the superclass expects: index 0 becomes
     * swipeLayout, index 1 motionLayout, and indices 11 to 15 the included bindings.
     */
    private FragmentKitchenFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.telrotra.android.kitchen.common.custom.KitchenRecyclerView) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.telrotra.android.kitchen.databinding.NotDeliverableLayoutBinding) bindings[15]
            , (com.telrotra.android.kitchen.databinding.FragmentAddedOnWaitlistBinding) bindings[12]
            , (com.telrotra.android.kitchen.databinding.OrderInProgressLayoutBinding) bindings[13]
            , (com.telrotra.android.kitchen.databinding.OrderNowLayoutBinding) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (com.telrotra.android.kitchen.common.custom.VerticalSwipeToRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.telrotra.android.kitchen.databinding.FragmentWaitListLandingBinding) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.chipGroup.setTag(null);
        this.chipGroupParent.setTag(null);
        this.headerBackground.setTag(null);
        this.kitchenClosedTxt.setTag(null);
        this.kitchenList.setTag(null);
        this.motionLayout.setTag(null);
        // Marks each included binding as contained by this one, so that its rebind requests go
        // through this binding and it is executed from this binding's passes.
        setContainedBinding(this.notDeliverable);
        setContainedBinding(this.onWaitListLayout);
        setContainedBinding(this.orderInProgressLayout);
        setContainedBinding(this.orderNowCardLayout);
        this.progressBar.setTag(null);
        this.swipeLayout.setTag(null);
        this.textDeliveryLocation.setTag(null);
        this.textDeliveryTime.setTag(null);
        this.toolbar.setTag(null);
        setContainedBinding(this.waitListLandingLayout);
        // Stores this binding on the root view so the library can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Sets bit 22 so that the first executeBindings pass runs every adapter; without it
        // nothing would be bound until some setter or flow change arrived.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 22 alone instead of ORing into it. Every mask tested in
     * executeBindings contains 0x400000, so this one bit forces every adapter call. Each included
     * binding is invalidated too, and then a single rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Included bindings track their own masks, so each needs its own full invalidation; their
        // passes run from executeBindingsOn at the end of this binding's pass.
        waitListLandingLayout.invalidateAll();
        onWaitListLayout.invalidateAll();
        orderInProgressLayout.invalidateAll();
        orderNowCardLayout.invalidateAll();
        notDeliverable.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this mask has any bit set or when any of the five included
     * bindings has pending work of its own. The mask is read under the same lock that the setters
     * and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waitListLandingLayout.hasPendingBindings()) {
            return true;
        }
        if (onWaitListLayout.hasPendingBindings()) {
            return true;
        }
        if (orderInProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (orderNowCardLayout.hasPendingBindings()) {
            return true;
        }
        if (notDeliverable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a variable, by its BR id, to the matching typed setter; a value of the wrong type
     * fails at the cast with ClassCastException. An id this layout does not declare returns false
     * and changes nothing, so callers can tell whether the variable belongs here. A null value is
     * accepted and stored as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.kitchen.vm.KitchenFeedViewModel) variable);
        }
        else if (BR.cityHandler == variableId) {
            setCityHandler((com.telrotra.android.kitchen.presentation.ui.feed.CityHandler) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 18 (0x40000) is in every read mask and in most adapter masks. A new view model therefore
     * re-reads every flow and moves each listener registration to the new model's flows. The field
     * is written before the lock is taken, so the pass that clears bit 18 sees the new model.
     * notifyPropertyChanged informs outside observers of BR.vm, and requestRebind schedules the
     * pass.
     */
    public void setVm(@Nullable com.telrotra.android.kitchen.vm.KitchenFeedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 19 (0x80000), which only the notDeliverable handler binding tests. The top-level
     * read gate leaves this bit out, so a new city handler skips every view-model read and updates
     * only that included layout.
     */
    public void setCityHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.CityHandler CityHandler) {
        this.mCityHandler = CityHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.cityHandler);
        super.requestRebind();
    }
    /**
     * Sets bit 20 (0x100000). The next pass rebuilds the kitchen list through initKitchenItems and
     * hands the handler to four of the included layouts. The toolbar click reads mHandler when the
     * click happens, so it picks up a new handler even before that pass runs.
     */
    public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets bit 21 (0x200000). remoteConfig is used only by initKitchenItems, so the list is set up
     * again with the view model's current items, scroll offset and callbacks.
     */
    public void setRemoteConfig(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.remoteConfig);
        super.requestRebind();
    }

    /**
     * Gives the same owner to all five included bindings after this one, so the nested bindings
     * observe their data under the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        waitListLandingLayout.setLifecycleOwner(lifecycleOwner);
        onWaitListLayout.setLifecycleOwner(lifecycleOwner);
        orderInProgressLayout.setLifecycleOwner(lifecycleOwner);
        orderNowCardLayout.setLifecycleOwner(lifecycleOwner);
        notDeliverable.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed field registered under a local id changes, and chooses the handler
     * that sets the matching dirty bit. The flows registered in executeBindings use ids 0 to 3, 6
     * to 9, 11 to 13, 15 and 17. Ids 4, 5, 10, 14 and 16 belong to the included bindings. An
     * unknown id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeepLinkCategory((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOrderStatus((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus>) object, fieldId);
            case 2 :
                return onChangeVmKitchenInfo((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo>) object, fieldId);
            case 3 :
                return onChangeVmDeliveryAddress((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem>) object, fieldId);
            case 4 :
                return onChangeOrderNowCardLayout((com.telrotra.android.kitchen.databinding.OrderNowLayoutBinding) object, fieldId);
            case 5 :
                return onChangeOnWaitListLayout((com.telrotra.android.kitchen.databinding.FragmentAddedOnWaitlistBinding) object, fieldId);
            case 6 :
                return onChangeVmKitchenAccessConfig((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.KitchenConfig>) object, fieldId);
            case 7 :
                return onChangeVmScrollToCategoryId((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCurrentCategoryId((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmShowHeaderViews((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeNotDeliverable((com.telrotra.android.kitchen.databinding.NotDeliverableLayoutBinding) object, fieldId);
            case 11 :
                return onChangeVmRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmItemsAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 13 :
                return onChangeVmItems((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem>>) object, fieldId);
            case 14 :
                return onChangeOrderInProgressLayout((com.telrotra.android.kitchen.databinding.OrderInProgressLayoutBinding) object, fieldId);
            case 15 :
                return onChangeVmItemsScrollOffset((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeWaitListLandingLayout((com.telrotra.android.kitchen.databinding.FragmentWaitListLandingBinding) object, fieldId);
            case 17 :
                return onChangeVmBackgroundAlpha((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true, which makes the library
     * schedule a rebind; any other field id is ignored. Each handler below follows the same
     * pattern with its own bit.
     */
    private boolean onChangeVmDeepLinkCategory(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmDeepLinkCategory, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 (orderStatus) reaches three adapters: orderProgress on the MotionLayout,
     * bindEstimation on the delivery time text and bindAddressClick on the toolbar.
     */
    private boolean onChangeVmOrderStatus(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> VmOrderStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 (kitchenInfo) drives the four in-area and status calls, as well as bindBackgroundAlpha
     * and bindEstimation, because both of those combine it with other values.
     */
    private boolean onChangeVmKitchenInfo(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> VmKitchenInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDeliveryAddress(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> VmDeliveryAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The bits set for included bindings (4, 5, 10, 14 and 16) appear in no mask in
     * executeBindings. They only make the mask non-zero, so hasPendingBindings reports work and a
     * pass runs, ending with executeBindingsOn for each included binding.
     */
    private boolean onChangeOrderNowCardLayout(com.telrotra.android.kitchen.databinding.OrderNowLayoutBinding OrderNowCardLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOnWaitListLayout(com.telrotra.android.kitchen.databinding.FragmentAddedOnWaitlistBinding OnWaitListLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 (kitchenAccessConfig) drives the header colour, the list visibility and both wait-list
     * visibilities, and also the progress bar, together with items and deepLinkCategory.
     */
    private boolean onChangeVmKitchenAccessConfig(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.KitchenConfig> VmKitchenAccessConfig, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmScrollToCategoryId(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmScrollToCategoryId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentCategoryId(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmCurrentCategoryId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowHeaderViews(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmShowHeaderViews, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotDeliverable(com.telrotra.android.kitchen.databinding.NotDeliverableLayoutBinding NotDeliverable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11 (refreshing) reaches only bindRefreshingStatus on the swipe layout.
     */
    private boolean onChangeVmRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 12 (itemsAlpha) drives both text colour animations and also re-reads the three colour
     * getters.
     */
    private boolean onChangeVmItemsAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> VmItemsAlpha, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 13 (items) reaches four adapter calls: onRestaurants, initKitchenItems, orderProgress
     * and bindProgressVisibility.
     */
    private boolean onChangeVmItems(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem>> VmItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderInProgressLayout(com.telrotra.android.kitchen.databinding.OrderInProgressLayoutBinding OrderInProgressLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItemsScrollOffset(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmItemsScrollOffset, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWaitListLandingLayout(com.telrotra.android.kitchen.databinding.FragmentWaitListLandingBinding WaitListLandingLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 17 (backgroundAlpha) feeds bindAlpha on the chip group parent and the header background,
     * and bindBackgroundAlpha together with kitchenInfo.
     */
    private boolean onChangeVmBackgroundAlpha(kotlinx.coroutines.flow.StateFlow<java.lang.Float> VmBackgroundAlpha, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every view-model value that some set bit needs, then it
     * calls each adapter whose mask overlaps the bits it took. Taking and zeroing the mask under
     * the lock means a change that arrives during the pass sets fresh bits and causes another pass
     * instead of being lost. mVm, mCityHandler, mHandler and mRemoteConfig are copied once into
     * locals so that the whole pass works from one set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and these defaults are what the adapters receive
        // when vm or a flow value is null.
        java.lang.String vmDeepLinkCategoryGetValue = null;
        com.telrotra.android.kitchen.vm.KitchenFeedViewModel vm = mVm;
        boolean vmShowHeaderViewsGetValueBoolean0 = false;
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo vmKitchenInfoGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> vmKitchenInfo = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.address.AddressItem> vmDeliveryAddress = null;
        com.telrotra.android.core.data.entity.KitchenConfig vmKitchenAccessConfigGetValue = null;
        int itemsScrollOffsetGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus> vmOrderStatus = null;
        java.lang.String vmCurrentCategoryIdGetValue = null;
        java.lang.Float vmItemsAlphaGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmScrollToCategoryId = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmShowHeaderViews = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmCurrentCategoryId = null;
        java.lang.String vmScrollToCategoryIdGetValue = null;
        int vmColorGray = 0;
        int vmColorWhite = 0;
        int vmColorBlack = 0;
        com.telrotra.android.kitchen.presentation.ui.feed.CityHandler cityHandler = mCityHandler;
        com.telrotra.android.kitchen.data.presentationModels.address.AddressItem vmDeliveryAddressGetValue = null;
        Function1<String, Unit> vmOnRestaurantClicked = null;
        boolean vmRefreshingGetValueBoolean0 = false;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler handler = mHandler;
        java.util.List<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem> vmItemsGetValue = null;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig remoteConfig = mRemoteConfig;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> vmItemsAlpha = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem>> vmItems = null;
        Function0<Unit> vmCheckDeepLink = null;
        OrderProgress vmOrderStatusGetValueStatus = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.OrderStatus vmOrderStatusGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> vmBackgroundAlpha = null;
        Float vmBackgroundAlphaGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> vmDeepLinkCategory = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmRefreshing = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmItemsScrollOffset = null;
        StateFlow<KitchenConfig> vmKitchenAccessConfig = null;
        Function1<Boolean, Unit> vmShowHorizontalScroll = null;
        Function1<String, Unit> vmOnScrolledToCategory = null;
        Function1<Float, Unit> vmOnAlphaChange = null;

        // Skips every read when the only set bits are cityHandler (19) or included-binding bits
        // (4, 5, 10, 14, 16). Mask 0x76bbcf leaves out exactly those bits, and the adapters for
        // them use only the copied fields.
        if ((dirtyFlags & 0x76bbcfL) != 0) {


            // Mask 0x442041 is bits 22, 18, 13, 6 and 0: a full rebind, a new vm, or a change to
            // items, kitchenAccessConfig or deepLinkCategory. Items are included because
            // bindProgressVisibility needs all three values together, so a change to any one of
            // them re-reads the other two.
            if ((dirtyFlags & 0x442041L) != 0) {
                    if (vm != null) {
                        // read vm.deepLinkCategory
                        vmDeepLinkCategory = vm.getDeepLinkCategory();
                        // read vm.kitchenAccessConfig
                        vmKitchenAccessConfig = vm.getKitchenAccessConfig();
                    }
                    // Registering on each read points this binding's listener at the flow the
                    // current vm returns. When vm is null the flow is null, which drops the
                    // registration for that id, so a replaced view model no longer triggers
                    // rebinds here.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDeepLinkCategory);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmKitchenAccessConfig);


                    if (vmDeepLinkCategory != null) {
                        // read vm.deepLinkCategory.getValue()
                        vmDeepLinkCategoryGetValue = vmDeepLinkCategory.getValue();
                    }
                    if (vmKitchenAccessConfig != null) {
                        // read vm.kitchenAccessConfig.getValue()
                        vmKitchenAccessConfigGetValue = vmKitchenAccessConfig.getValue();
                    }
            }
            // Mask 0x442006 covers orderStatus (bit 1), kitchenInfo (bit 2) and items (bit 13),
            // plus vm and a full rebind. bindEstimation pairs the status with kitchenInfo, and
            // orderProgress pairs it with items.
            if ((dirtyFlags & 0x442006L) != 0) {


                    if (vm != null) {
                        // read vm.orderStatus
                        vmOrderStatus = vm.getOrderStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmOrderStatus);


                    if (vmOrderStatus != null) {
                        // read vm.orderStatus.getValue()
                        vmOrderStatusGetValue = vmOrderStatus.getValue();
                    }

                // The narrower mask 0x442002 drops kitchenInfo, because the status field is used
                // only by orderProgress, which depends on orderStatus and items. A null order
                // status leaves the status null.
                if ((dirtyFlags & 0x442002L) != 0) {

                        if (vmOrderStatusGetValue != null) {
                            // read vm.orderStatus.getValue().status
                            vmOrderStatusGetValueStatus = vmOrderStatusGetValue.getStatus();
                        }
                }
            }
            // Mask 0x74a000 is bits 22, 21, 20, 18, 15 and 13, which together cover everything
            // initKitchenItems takes. A change to remoteConfig, handler, the scroll offset or
            // items re-reads all four view-model callbacks and the offset.
            if ((dirtyFlags & 0x74a000L) != 0) {


                    if (vm != null) {
                        // read vm.showHorizontalScroll
                        vmShowHorizontalScroll = vm.getShowHorizontalScroll();
                        // read vm.onAlphaChange
                        vmOnAlphaChange = vm.getOnAlphaChange();
                        // read vm.onScrolledToCategory
                        vmOnScrolledToCategory = vm.getOnScrolledToCategory();
                        // read vm.itemsScrollOffset
                        vmItemsScrollOffset = vm.getItemsScrollOffset();
                        // read vm.checkDeepLink
                        vmCheckDeepLink = vm.getCheckDeepLink();
                    }
                    // Registered under id 15. If vm is null the flow stays null and safeUnbox
                    // turns the missing value into 0, so the list receives an offset of 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, vmItemsScrollOffset);


                    // read vm.itemsScrollOffset.getValue()
                    itemsScrollOffsetGetValue = ViewDataBinding.safeUnbox(vmItemsScrollOffset != null ? vmItemsScrollOffset.getValue() : null);
            }
            // The three colours are plain getter values with no listener. A change to them shows
            // only when itemsAlpha, vm or a full rebind triggers this block.
            if ((dirtyFlags & 0x441000L) != 0) {


                    if (vm != null) {
                        // read vm.colorGray
                        vmColorGray = vm.getColorGray();
                        // read vm.colorWhite
                        vmColorWhite = vm.getColorWhite();
                        // read vm.itemsAlpha
                        vmItemsAlpha = vm.getItemsAlpha();
                        // read vm.colorBlack
                        vmColorBlack = vm.getColorBlack();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmItemsAlpha);


                    if (vmItemsAlpha != null) {
                        // read vm.itemsAlpha.getValue()
                        vmItemsAlphaGetValue = vmItemsAlpha.getValue();
                    }
            }
            // Mask 0x460006 reads kitchenInfo for bit 2, and also for backgroundAlpha (bit 17) and
            // orderStatus (bit 1), because bindBackgroundAlpha and bindEstimation combine
            // kitchenInfo with those values.
            if ((dirtyFlags & 0x460006L) != 0) {
                    if (vm != null) {
                        // read vm.kitchenInfo
                        vmKitchenInfo = vm.getKitchenInfo();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmKitchenInfo);


                    if (vmKitchenInfo != null) {
                        // read vm.kitchenInfo.getValue()
                        vmKitchenInfoGetValue = vmKitchenInfo.getValue();
                    }
            }
            // deliveryAddress is registered under id 3 and feeds only bindLocation on the delivery
            // location text.
            if ((dirtyFlags & 0x440008L) != 0) {
                    if (vm != null) {
                        // read vm.deliveryAddress
                        vmDeliveryAddress = vm.getDeliveryAddress();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmDeliveryAddress);


                    if (vmDeliveryAddress != null) {
                        // read vm.deliveryAddress.getValue()
                        vmDeliveryAddressGetValue = vmDeliveryAddress.getValue();
                    }
            }
            // The id from scrollToCategoryId goes only to scrollTo on the kitchen list. A null
            // flow or value is passed on as null.
            if ((dirtyFlags & 0x440080L) != 0) {
                    if (vm != null) {
                        // read vm.scrollToCategoryId
                        vmScrollToCategoryId = vm.getScrollToCategoryId();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmScrollToCategoryId);


                    if (vmScrollToCategoryId != null) {
                        // read vm.scrollToCategoryId.getValue()
                        vmScrollToCategoryIdGetValue = vmScrollToCategoryId.getValue();
                    }
            }
            // currentCategoryId goes only to onSelected on the chip group, so the chip selection
            // follows the category the view model reports.
            if ((dirtyFlags & 0x440100L) != 0) {
                    if (vm != null) {
                        // read vm.currentCategoryId
                        vmCurrentCategoryId = vm.getCurrentCategoryId();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmCurrentCategoryId);


                    if (vmCurrentCategoryId != null) {
                        // read vm.currentCategoryId.getValue()
                        vmCurrentCategoryIdGetValue = vmCurrentCategoryId.getValue();
                    }
            }
            // A null flow or null value unboxes to false, so with no vm transitionTo receives
            // false.
            if ((dirtyFlags & 0x440200L) != 0) {
                    if (vm != null) {
                        // read vm.showHeaderViews
                        vmShowHeaderViews = vm.getShowHeaderViews();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmShowHeaderViews);


                    // read vm.showHeaderViews.getValue().booleanValue()
                    vmShowHeaderViewsGetValueBoolean0 = ViewDataBinding.safeUnbox(vmShowHeaderViews != null ? vmShowHeaderViews.getValue() : null);
            }
            // onRestaurantClicked is a plain callback, not a flow, so nothing is registered for
            // it. It is read whenever items change because onRestaurants receives both.
            if ((dirtyFlags & 0x442000L) != 0) {


                    if (vm != null) {
                        // read vm.onRestaurantClicked
                        vmOnRestaurantClicked = vm.getOnRestaurantClicked();
                    }
            }
            // As with the header flag, a null flow or value reaches bindRefreshingStatus as false.
            if ((dirtyFlags & 0x440800L) != 0) {


                    if (vm != null) {
                        // read vm.refreshing
                        vmRefreshing = vm.getRefreshing();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmRefreshing);


                    // read vm.refreshing.getValue().booleanValue()
                    vmRefreshingGetValueBoolean0 = ViewDataBinding.safeUnbox(vmRefreshing != null ? vmRefreshing.getValue() : null);
            }
            // Mask 0x74a043 is the union of the masks of every adapter that takes items: the
            // 0x74a000 list setup plus orderStatus (bit 1), kitchenAccessConfig (bit 6) and
            // deepLinkCategory (bit 0). Reading items for those bits also keeps id 13 registered
            // to the current flow.
            if ((dirtyFlags & 0x74a043L) != 0) {


                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.getItems();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmItems);


                    if (vmItems != null) {
                        // read vm.items.getValue()
                        vmItemsGetValue = vmItems.getValue();
                    }
            }
            // Also read when kitchenInfo (bit 2) changes, because bindBackgroundAlpha takes both
            // values.
            if ((dirtyFlags & 0x460004L) != 0) {
                    if (vm != null) {
                        // read vm.backgroundAlpha
                        vmBackgroundAlpha = vm.getBackgroundAlpha();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 17, vmBackgroundAlpha);


                    if (vmBackgroundAlpha != null) {
                        // read vm.backgroundAlpha.getValue()
                        vmBackgroundAlphaGetValue = vmBackgroundAlpha.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x440100L) != 0) {
            // From here the adapters run in a fixed order. Each adapter's mask is contained in the
            // masks of the read blocks that supply its arguments. For example, 0x440100 matches
            // the currentCategoryId block exactly, so the values an adapter receives were read in
            // this same pass.
            CoreBindingAdaptersKt.onSelected(this.chipGroup, vmCurrentCategoryIdGetValue);
        }
        if ((dirtyFlags & 0x442000L) != 0) {
            // The chip group gets both the item list and the click callback; either one changing
            // re-runs this call with both.
            KitchenFeedBindingAdaptersKt.onRestaurants(this.chipGroup, vmItemsGetValue, vmOnRestaurantClicked);
        }
        if ((dirtyFlags & 0x460000L) != 0) {
            // The same background alpha goes to the chip group parent and the header background,
            // so the two fade together.
            BindingAdaptersKt.bindAlpha(this.chipGroupParent, vmBackgroundAlphaGetValue);
            BindingAdaptersKt.bindAlpha(this.headerBackground, vmBackgroundAlphaGetValue);
        }
        if ((dirtyFlags & 0x440004L) != 0) {
            // One kitchenInfo value drives four calls: the in-area binding on the chip group
            // parent and on the list, and the status binding on the closed text and on the
            // MotionLayout.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindIsInArea(this.chipGroupParent, vmKitchenInfoGetValue);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindKitchenStatusInfo(this.kitchenClosedTxt, vmKitchenInfoGetValue);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindIsInArea(this.kitchenList, vmKitchenInfoGetValue);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindKitchenStatusInfo(this.motionLayout, vmKitchenInfoGetValue);
        }
        if ((dirtyFlags & 0x440040L) != 0) {
            // One kitchenAccessConfig value sets the header colour, the list visibility and the
            // visibility of the two wait-list layouts. For the included layouts the adapters act
            // on their root views.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindToolbarBackgroundColor(this.headerBackground, vmKitchenAccessConfigGetValue);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindVisibility(this.kitchenList, vmKitchenAccessConfigGetValue);
            KitchenFeedBindingAdaptersKt.bindOnWaitingListVisibility(this.onWaitListLayout.getRoot(), vmKitchenAccessConfigGetValue);
            KitchenFeedBindingAdaptersKt.bindLandingWaitListVisibility(this.waitListLandingLayout.getRoot(), vmKitchenAccessConfigGetValue);
        }
        if ((dirtyFlags & 0x460004L) != 0) {
            // Runs when either the alpha (bit 17) or kitchenInfo (bit 2) changes, since the header
            // background combines both.
            KitchenFeedBindingAdaptersKt.bindBackgroundAlpha(this.headerBackground, vmBackgroundAlphaGetValue, vmKitchenInfoGetValue);
        }
        if ((dirtyFlags & 0x440080L) != 0) {
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.scrollTo(this.kitchenList, vmScrollToCategoryIdGetValue);
        }
        if ((dirtyFlags & 0x74a000L) != 0) {
            // Any change to items, the scroll offset, vm, handler or remoteConfig calls
            // initKitchenItems again with all nine arguments. handler and remoteConfig come from
            // the locals copied at the start of the pass and may be null.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.initKitchenItems(this.kitchenList, vmItemsGetValue, handler, remoteConfig, vmShowHorizontalScroll, vmOnScrolledToCategory, itemsScrollOffsetGetValue, vmOnAlphaChange, vmCheckDeepLink);
        }
        if ((dirtyFlags & 0x440200L) != 0) {
            // Drives the MotionLayout from the header-visibility flag; false when vm or its value
            // is null.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.transitionTo(this.motionLayout, vmShowHeaderViewsGetValueBoolean0);
        }
        if ((dirtyFlags & 0x442002L) != 0) {
            // Takes the status field, not the whole OrderStatus, along with the item list, so it
            // re-runs on changes to either.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.orderProgress(this.motionLayout, vmOrderStatusGetValueStatus, vmItemsGetValue);
        }
        if ((dirtyFlags & 0x480000L) != 0) {
            // Only the not-deliverable layout receives the city handler, and only bits 22 or 19
            // trigger it.
            this.notDeliverable.setHandler(cityHandler);
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            // Hands vm to three included layouts. This happens before executeBindingsOn at the
            // end, so those layouts bind the new view model in this same pass.
            this.notDeliverable.setVm(vm);
            this.orderInProgressLayout.setVm(vm);
            this.orderNowCardLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // Hands the feed handler to four included layouts; the not-deliverable layout gets the
            // city handler instead.
            this.onWaitListLayout.setHandler(handler);
            this.orderInProgressLayout.setHandler(handler);
            this.orderNowCardLayout.setHandler(handler);
            this.waitListLandingLayout.setHandler(handler);
        }
        if ((dirtyFlags & 0x442041L) != 0) {
            // Worked case: when only deepLinkCategory emits, bit 0 is set and 0x442041 matches.
            // The read block re-read all three values, so the progress bar gets the current items,
            // access config and category together.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindProgressVisibility(this.progressBar, vmItemsGetValue, vmKitchenAccessConfigGetValue, vmDeepLinkCategoryGetValue);
        }
        if ((dirtyFlags & 0x440800L) != 0) {
            // Pushes the refreshing flag into the swipe layout.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindRefreshingStatus(this.swipeLayout, vmRefreshingGetValueBoolean0);
        }
        if ((dirtyFlags & 0x440008L) != 0) {
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindLocation(this.textDeliveryLocation, vmDeliveryAddressGetValue);
        }
        if ((dirtyFlags & 0x441000L) != 0) {
            // Both texts animate between colours as itemsAlpha changes: the location text from
            // white to black and the time text from white to grey. The colours are ints that
            // default to 0 when vm is null.
            BindingAdaptersKt.animateTextColorChange(this.textDeliveryLocation, vmColorWhite, vmColorBlack, vmItemsAlphaGetValue);
            BindingAdaptersKt.animateTextColorChange(this.textDeliveryTime, vmColorWhite, vmColorGray, vmItemsAlphaGetValue);
        }
        if ((dirtyFlags & 0x440006L) != 0) {
            // The delivery time text combines kitchenInfo with the whole OrderStatus value, so it
            // re-runs on bit 1 or bit 2.
            KitchenFeedBindingAdaptersKt.bindEstimation(this.textDeliveryTime, vmKitchenInfoGetValue, vmOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x440002L) != 0) {
            // The order status decides how the toolbar reacts to address taps; this is separate
            // from the click listener set below.
            KitchenFeedBindingAdaptersKt.bindAddressClick(this.toolbar, vmOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // mCallback is final and never changes, so it is attached only on a full rebind (bit
            // 22). The handler it calls is looked up at click time.
            this.toolbar.setOnClickListener(this.mCallback);
        }
        // Included bindings run last, after receiving vm and handler above. They run on every
        // pass, even one in which this binding's own mask was zero.
        executeBindingsOn(waitListLandingLayout);
        executeBindingsOn(onWaitListLayout);
        executeBindingsOn(orderInProgressLayout);
        executeBindingsOn(orderNowCardLayout);
        executeBindingsOn(notDeliverable);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedHandler Handler = mHandler;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click with no handler set is dropped. sourceId is not checked because mCallback,
        // created with id 1, is the only callback routed here.
        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The toolbar is the only view given mCallback, so a toolbar tap ends here.
            Handler.onLocationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deepLinkCategory
        flag 1 (0x2L): vm.orderStatus
        flag 2 (0x4L): vm.kitchenInfo
        flag 3 (0x8L): vm.deliveryAddress
        flag 4 (0x10L): orderNowCardLayout
        flag 5 (0x20L): onWaitListLayout
        flag 6 (0x40L): vm.kitchenAccessConfig
        flag 7 (0x80L): vm.scrollToCategoryId
        flag 8 (0x100L): vm.currentCategoryId
        flag 9 (0x200L): vm.showHeaderViews
        flag 10 (0x400L): notDeliverable
        flag 11 (0x800L): vm.refreshing
        flag 12 (0x1000L): vm.itemsAlpha
        flag 13 (0x2000L): vm.items
        flag 14 (0x4000L): orderInProgressLayout
        flag 15 (0x8000L): vm.itemsScrollOffset
        flag 16 (0x10000L): waitListLandingLayout
        flag 17 (0x20000L): vm.backgroundAlpha
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): cityHandler
        flag 20 (0x100000L): handler
        flag 21 (0x200000L): remoteConfig
        flag 22 (0x400000L): null
    flag mapping end*/
}
