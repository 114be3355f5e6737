/*
 * Binds the hub_root layout to its two variables and to three included layouts, and sets a click
 * listener on topToaster whose callback calls the HubClickListener. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, pushes the handler and view model into the noLocation and swrveCardLayout bindings,
 * and then lets all three included bindings run their own pending work. Changes reported by the
 * included bindings arrive through onFieldChange and set further bits.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.R;

public class HubRootBindingImpl extends HubRootBinding implements com.telrotra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives the slot of the containing view, the slot the include's
        // binding goes into, and its layout. enable_location_layout under slot 0 (rootLayout)
        // fills slot 6 (noLocation), layout_swrve_card under slot 2 (swrveCard) fills slot 5, and
        // widget_hub_skeleton_loading under slot 4 (shimmerRoot) fills slot 7. The 25 must match
        // the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"enable_location_layout"},
            new int[] {6},
            new int[] {com.telrotra.android.R.layout.enable_location_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_swrve_card"},
            new int[] {5},
            new int[] {com.telrotra.android.R.layout.layout_swrve_card});
        sIncludes.setIncludes(4, 
            new String[] {"widget_hub_skeleton_loading"},
            new int[] {7},
            new int[] {com.telrotra.android.R.layout.widget_hub_skeleton_loading});
        // Views looked up by resource id fill slots 8 to 24. Slots 0 to 4 come from binding tags
        // instead, which is why only those five views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.toaster_title, 9);
        sViewsWithIds.put(R.id.toaster_description, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.hub_layout, 12);
        sViewsWithIds.put(R.id.guideline_left, 13);
        sViewsWithIds.put(R.id.guideline_right, 14);
        sViewsWithIds.put(R.id.greeting, 15);
        sViewsWithIds.put(R.id.services_list, 16);
        sViewsWithIds.put(R.id.swrve_top_space, 17);
        sViewsWithIds.put(R.id.swrve_bottom_space, 18);
        sViewsWithIds.put(R.id.bottom_space, 19);
        sViewsWithIds.put(R.id.swrve_group, 20);
        sViewsWithIds.put(R.id.lyt_toolbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.warning_layout, 23);
        sViewsWithIds.put(R.id.view_no_click_zone, 24);
    }
    /**
     * Built with this binding, which implements the callback's Listener interface, and source id
     * 1; it is set on topToaster only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1, 0x2 and 0x4 mark a change in noLocation, swrveCardLayout and shimmer; 0x8 marks
     * mVm set, 0x10 marks mHubHandler set, and 0x20 marks a full invalidation. The initial
     * all-ones value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HubRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HubRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.legacy.widget.Space) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[21]
            , (com.telrotra.android.databinding.EnableLocationLayoutBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telrotra.android.core.common.custom.LockableScrollView) bindings[11]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[16]
            , (com.telrotra.android.databinding.WidgetHubSkeletonLoadingBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.telrotra.android.databinding.LayoutSwrveCardBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.telrotra.android.core.common.custom.NonClickableToolbar) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[24]
            , (com.telrotra.android.core.common.custom.MessageBar) bindings[23]
            );
        this.contentMain.setTag(null);
        // Makes this binding the container of each included binding, so a rebind that an included
        // binding requests goes through this one.
        setContainedBinding(this.noLocation);
        this.rootLayout.setTag(null);
        setContainedBinding(this.shimmer);
        this.shimmerRoot.setTag(null);
        this.swrveCard.setTag(null);
        setContainedBinding(this.swrveCardLayout);
        this.topToaster.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telrotra.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches all three masks in
                // executeBindings (0x30, 0x28 and 0x20).
                mDirtyFlags = 0x20L;
        }
        swrveCardLayout.invalidateAll();
        noLocation.invalidateAll();
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any included binding has its own
            // pending work; the lock is released before the included bindings are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (swrveCardLayout.hasPendingBindings()) {
            return true;
        }
        if (noLocation.hasPendingBindings()) {
            return true;
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 12 are the same ids that setVm and setHubHandler report through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (23 == variableId) {
            setVm((com.telrotra.android.presentation.hub.vm.HubViewModel) variable);
        }
        else if (12 == variableId) {
            setHubHandler((com.telrotra.android.presentation.main.HubClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.presentation.hub.vm.HubViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after only this call the flags are 0x8, which meets mask 0x28 but not 0x30
            // or 0x20, so the next pass passes the view model on and leaves the handler and click
            // listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHubHandler(@Nullable com.telrotra.android.presentation.main.HubClickListener HubHandler) {
        // The handler is also read at click time, so topToaster clicks use the new value even
        // before the rebind runs.
        this.mHubHandler = HubHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the three included bindings observe under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        swrveCardLayout.setLifecycleOwner(lifecycleOwner);
        noLocation.setLifecycleOwner(lifecycleOwner);
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 stand for noLocation, swrveCardLayout and shimmer, matching the count of
        // 3 passed to the superclass; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoLocation((com.telrotra.android.databinding.EnableLocationLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSwrveCardLayout((com.telrotra.android.databinding.LayoutSwrveCardBinding) object, fieldId);
            case 2 :
                return onChangeShimmer((com.telrotra.android.databinding.WidgetHubSkeletonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoLocation(com.telrotra.android.databinding.EnableLocationLayoutBinding NoLocation, int fieldId) {
        // Only fieldId 0 from the included binding counts: it sets bit 0x1 and returns true, while
        // other ids return false and set nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwrveCardLayout(com.telrotra.android.databinding.LayoutSwrveCardBinding SwrveCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmer(com.telrotra.android.databinding.WidgetHubSkeletonLoadingBinding Shimmer, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.presentation.hub.vm.HubViewModel vm = mVm;
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;

        // 0x30 is a handler change (0x10) or a full invalidation (0x20); 0x28 below is a view
        // model change (0x8) or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            this.noLocation.setHubHandler(hubHandler);
            this.swrveCardLayout.setHubHandler(hubHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.noLocation.setVm(vm);
            this.swrveCardLayout.setVm(vm);
        }
        // mCallback2 never changes, so it is set only on a full invalidation and later passes skip
        // it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.topToaster.setOnClickListener(mCallback2);
        }
        // Runs after the variables above have been set, so the included bindings apply the new
        // handler and view model in the same pass.
        executeBindingsOn(swrveCardLayout);
        executeBindingsOn(noLocation);
        executeBindingsOn(shimmer);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;

        // sourceId is not checked because mCallback2 is this binding's only callback; with no
        // handler set, the click does nothing.
        if (hubHandler != null) {
            hubHandler.onToasterClick();
        }
    }

}
