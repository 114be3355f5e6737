/*
 * Holds a past trips screen whose only bound content is an included no-trips layout; it has no
 * variables of its own. Invalidation, pending-binding checks, the lifecycle owner and binding
 * passes are passed on to that included binding. Its own flags track only the included binding
 * (0x1) and a full invalidation (0x2).
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentPastTripsBindingImpl extends FragmentPastTripsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. Slot 0 holds one include, placed in slot 1 with layout
        // item_history_no_trips, and the id map fills slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_history_no_trips"}, new int[]{1}, new int[]{R.layout.item_history_no_trips});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_top, 2);
        sViewsWithIds.put(R.id.num_of_trips, 3);
        sViewsWithIds.put(R.id.total_duration, 4);
        sViewsWithIds.put(R.id.past_trips_recycler, 5);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPastTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPastTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the included binding, reported to onFieldChange as id
        // 0.
        super(bindingComponent, root, 1
            , (com.telrotra.android.core.databinding.ItemHistoryNoTripsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one so its changes reach onChangeItemHistoryNoTrips.
        setContainedBinding(this.itemHistoryNoTrips);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the no-trips
        // layout.
        itemHistoryNoTrips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (itemHistoryNoTrips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes with this screen's lifecycle.
        itemHistoryNoTrips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHistoryNoTrips((com.telrotra.android.core.databinding.ItemHistoryNoTripsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHistoryNoTrips(com.telrotra.android.core.databinding.ItemHistoryNoTripsBinding ItemHistoryNoTrips, int fieldId) {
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
        // Clears the flags without reading them, since no view here depends on them;
        // executeBindingsOn then runs the included binding's pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHistoryNoTrips);
    }
    /* flag mapping
        flag 0 (0x1L): itemHistoryNoTrips
        flag 1 (0x2L): null
    flag mapping end*/
}
