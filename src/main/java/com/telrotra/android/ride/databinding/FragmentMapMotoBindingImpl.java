/*
 * Connects the views of the moto map layout to the FragmentMapMotoBinding fields and manages the
 * one nested binding, the no-location overlay. The layout declares no variables, so the dirty
 * flags only track a full refresh (0x2) and changes reported by the overlay binding (0x1).
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the overlay binding, so
 * the two bindings stay in step. executeBindings binds nothing of its own: it clears the flags and
 * runs the overlay's pending work.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

public class FragmentMapMotoBindingImpl extends FragmentMapMotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 23 binding slots; the call below records that the view in slot 1
        // (mapLayout) holds the no_location_layout include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"no_location_layout"},
            new int[] {2},
            new int[] {R.layout.no_location_layout});
        // The remaining views with ids fill slots 3 to 22; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.mask, 4);
        sViewsWithIds.put(R.id.lyt_toolbar, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.img_toolbar, 7);
        sViewsWithIds.put(R.id.help_button, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.layout_map_overlay, 10);
        sViewsWithIds.put(R.id.relativeLayout, 11);
        sViewsWithIds.put(R.id.btn_acceleration_mode, 12);
        sViewsWithIds.put(R.id.fab_location, 13);
        sViewsWithIds.put(R.id.unlock_button_view, 14);
        sViewsWithIds.put(R.id.unlock_animation_view, 15);
        sViewsWithIds.put(R.id.btn_bell, 16);
        sViewsWithIds.put(R.id.open_trunk_view, 17);
        sViewsWithIds.put(R.id.start_ride_header, 18);
        sViewsWithIds.put(R.id.station_in_ride_bottom_view, 19);
        sViewsWithIds.put(R.id.start_ride_detail_layout, 20);
        sViewsWithIds.put(R.id.btn_start_scooter_ride, 21);
        sViewsWithIds.put(R.id.map_floating_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMapMotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array size, slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMapMotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the overlay binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.telrotra.android.core.common.custom.AccelerationModeIndicator) bindings[12]
            , (com.telrotra.android.core.common.custom.CheckableLottieView) bindings[16]
            , (com.telrotra.android.core.common.custom.vehicle.StartRideButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.telrotra.android.core.common.custom.bottom.notification.FloatingMapNotification) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.telrotra.android.ride.databinding.NoLocationLayoutBinding) bindings[2]
            , (com.mapbox.maps.MapView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (com.telrotra.android.core.common.custom.vehicle.StartRideLayout) bindings[20]
            , (com.telrotra.android.core.common.custom.vehicle.StartRideHeader) bindings[18]
            , (com.telrotra.android.core.common.custom.bottom.BottomStationInRideView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            );
        // Clears the tag that was used to find the container of the include.
        this.mapLayout.setTag(null);
        // Registers the overlay as a child binding, so changes in it are reported to this binding.
        setContainedBinding(this.mapOverlayLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 to replace the all-ones initial value with the full-refresh flag.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also re-runs the overlay's
        // bindings.
        mapOverlayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts as pending here, because this binding's pass is what
        // executes it.
        if (mapOverlayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner, so the nested binding can observe lifecycle-aware sources as this
        // one does.
        super.setLifecycleOwner(lifecycleOwner);
        this.mapOverlayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapOverlayLayout((com.telrotra.android.ride.databinding.NoLocationLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any whole-object change in the overlay sets 0x1; other field ids return false.
     */
    private boolean onChangeMapOverlayLayout(com.telrotra.android.ride.databinding.NoLocationLayoutBinding MapOverlayLayout, int fieldId) {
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
        // Both flags lead to the same work, so they are only cleared and not tested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings as part of this pass.
        executeBindingsOn(mapOverlayLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapOverlayLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
