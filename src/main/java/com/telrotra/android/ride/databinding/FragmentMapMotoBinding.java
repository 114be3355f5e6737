/*
 * Declares the typed view references for the moto map screen layout and the static factories that
 * build them. Each public field holds one view from R.layout.fragment_map_moto and is assigned
 * once in the constructor; the concrete subclass finds those views and passes them in.
 * mapOverlayLayout differs from the others: it is itself a binding, for the nested no-location
 * layout, and not a plain view. The inflate overloads create the layout and its binding together,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument delegate with DataBindingUtil's default component.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telrotra.android.core.common.custom.AccelerationModeIndicator;
import com.telrotra.android.core.common.custom.CheckableLottieView;
import com.telrotra.android.core.common.custom.bottom.BottomStationInRideView;
import com.telrotra.android.core.common.custom.bottom.notification.FloatingMapNotification;
import com.telrotra.android.core.common.custom.vehicle.StartRideButton;
import com.telrotra.android.core.common.custom.vehicle.StartRideHeader;
import com.telrotra.android.core.common.custom.vehicle.StartRideLayout;
import com.telrotra.android.ride.R;
import com.mapbox.maps.MapView;

/**
 * Holds views only; refreshing and observing are left to the subclass, which the library picks for
 * this layout.
 */
public abstract class FragmentMapMotoBinding extends ViewDataBinding {

    @NonNull
    public final CardView backButton;

    @NonNull
    public final AccelerationModeIndicator btnAccelerationMode;

    @NonNull
    public final CheckableLottieView btnBell;

    @NonNull
    public final StartRideButton btnStartScooterRide;

    @NonNull
    public final CardView fabLocation;

    @NonNull
    public final Button helpButton;

    @NonNull
    public final ImageView imgToolbar;

    @NonNull
    public final CoordinatorLayout layoutMapOverlay;

    @NonNull
    public final ConstraintLayout lytToolbar;

    @NonNull
    public final FloatingMapNotification mapFloatingLayout;

    @NonNull
    public final ConstraintLayout mapLayout;

    /**
     * Binding of the included no-location layout; its own views are reached through this object.
     */
    @NonNull
    public final NoLocationLayoutBinding mapOverlayLayout;

    /**
     * Mapbox map view; map lifecycle and camera handling live outside this binding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final View mask;

    @NonNull
    public final CardView openTrunkView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View shadow;

    @NonNull
    public final StartRideLayout startRideDetailLayout;

    @NonNull
    public final StartRideHeader startRideHeader;

    @NonNull
    public final BottomStationInRideView stationInRideBottomView;

    @NonNull
    public final LottieAnimationView unlockAnimationView;

    @NonNull
    public final CardView unlockButtonView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
     * every view field is final and set only here.
     */
    protected FragmentMapMotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView backButton, AccelerationModeIndicator btnAccelerationMode,
            CheckableLottieView btnBell, StartRideButton btnStartScooterRide,
            CardView fabLocation, Button helpButton, ImageView imgToolbar,
            CoordinatorLayout layoutMapOverlay, ConstraintLayout lytToolbar,
            FloatingMapNotification mapFloatingLayout, ConstraintLayout mapLayout,
            NoLocationLayoutBinding mapOverlayLayout, MapView mapView, View mask,
            CardView openTrunkView, RelativeLayout relativeLayout, View shadow,
            StartRideLayout startRideDetailLayout, StartRideHeader startRideHeader,
            BottomStationInRideView stationInRideBottomView,
            LottieAnimationView unlockAnimationView, CardView unlockButtonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnAccelerationMode = btnAccelerationMode;
        this.btnBell = btnBell;
        this.btnStartScooterRide = btnStartScooterRide;
        this.fabLocation = fabLocation;
        this.helpButton = helpButton;
        this.imgToolbar = imgToolbar;
        this.layoutMapOverlay = layoutMapOverlay;
        this.lytToolbar = lytToolbar;
        this.mapFloatingLayout = mapFloatingLayout;
        this.mapLayout = mapLayout;
        this.mapOverlayLayout = mapOverlayLayout;
        this.mapView = mapView;
        this.mask = mask;
        this.openTrunkView = openTrunkView;
        this.relativeLayout = relativeLayout;
        this.shadow = shadow;
        this.startRideDetailLayout = startRideDetailLayout;
        this.startRideHeader = startRideHeader;
        this.stationInRideBottomView = stationInRideBottomView;
        this.unlockAnimationView = unlockAnimationView;
        this.unlockButtonView = unlockButtonView;
    }

    /**
     * root and attachToRoot have their LayoutInflater meaning: with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentMapMotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapMotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the layout to inflate; the result is cast to this type by the
        // generic call.
        return ViewDataBinding.<FragmentMapMotoBinding>inflateInternal(inflater, R.layout.fragment_map_moto, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapMotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached and the caller must add it
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapMotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMapMotoBinding>inflateInternal(inflater, R.layout.fragment_map_moto, null, false, component);
    }

    /**
     * The view passed in must be the root of a fragment_map_moto layout, since the layout id
     * checked below is fixed.
     */
    public static FragmentMapMotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapMotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id and casts it to this type.
        return (FragmentMapMotoBinding)bind(component, view, R.layout.fragment_map_moto);
    }
}
