/*
 * Declares the binding for the fines layout. It holds direct references to the layout's text
 * views, image views, barriers, spacer, card, scroll view and confirmation button. It also holds
 * two bindable variables: a FinesViewModel that supplies the displayed data and a FinesHandler
 * that receives the button action. Subclasses implement the two setters so that assigning either
 * variable schedules a rebind, while the getters simply return the stored fields. Instances come
 * from the static inflate or bind methods, which all resolve through ViewDataBinding against the
 * fragment_fines layout id and use the DataBindingUtil default component when none is given.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.fines.FinesHandler;
import com.telrotra.android.ride.presentation.fines.FinesViewModel;

public abstract class FragmentFinesBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is annotated non-null. The subclass
     * decides which of these views receive data in its rebind pass.
     */
    @NonNull
    public final TextView actionDescriptionTextview;

    @NonNull
    public final TextView actionTitleTextview;

    /**
     * Plain View fields such as this one, timeView, violationView and shadowViewFines are never
     * written to by FragmentFinesBindingImpl, which reaches them only through the constructor.
     */
    @NonNull
    public final View actionView;

    /**
     * The three Barrier fields are constraint helpers, and no binding code writes to them.
     */
    @NonNull
    public final Barrier barrierDescription;

    @NonNull
    public final Barrier barrierTitleBottom;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final TextView fineDescriptionLongTextview;

    @NonNull
    public final CardView finesCardview;

    @NonNull
    public final TextView finesDateTextview;

    @NonNull
    public final ImageView finesImage;

    @NonNull
    public final ImageView finesOverlay;

    @NonNull
    public final TextView finesTitleTextview;

    @NonNull
    public final Button iUnderstandButton;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView relatedTripTextview;

    @NonNull
    public final View shadowViewFines;

    @NonNull
    public final Space spaceBottomFinesImage;

    @NonNull
    public final TextView timeDescriptionTextview;

    @NonNull
    public final TextView timeTitleTextview;

    @NonNull
    public final View timeView;

    @NonNull
    public final TextView violationDescriptionTextview;

    @NonNull
    public final TextView violationTitleTextview;

    @NonNull
    public final View violationView;

    /**
     * Write this only through setVm, which also sets the dirty bit and requests a rebind.
     * Assigning the field directly would skip both steps.
     */
    @Bindable
    protected FinesViewModel mVm;

    /**
     * The subclass reads this at click time, so a replacement handler takes effect on the next
     * button press without re-running the view bindings.
     */
    @Bindable
    protected FinesHandler mHandler;

    protected FragmentFinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionDescriptionTextview, TextView actionTitleTextview, View actionView,
            Barrier barrierDescription, Barrier barrierTitleBottom, Barrier barrierTop,
            TextView fineDescriptionLongTextview, CardView finesCardview,
            TextView finesDateTextview, ImageView finesImage, ImageView finesOverlay,
            TextView finesTitleTextview, Button iUnderstandButton, NestedScrollView nestedScrollView,
            TextView relatedTripTextview, View shadowViewFines, Space spaceBottomFinesImage,
            TextView timeDescriptionTextview, TextView timeTitleTextview, View timeView,
            TextView violationDescriptionTextview, TextView violationTitleTextview,
            View violationView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track. The fines
        // subclass passes 1, for the view model's flag-item stream.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDescriptionTextview = actionDescriptionTextview;
        this.actionTitleTextview = actionTitleTextview;
        this.actionView = actionView;
        this.barrierDescription = barrierDescription;
        this.barrierTitleBottom = barrierTitleBottom;
        this.barrierTop = barrierTop;
        this.fineDescriptionLongTextview = fineDescriptionLongTextview;
        this.finesCardview = finesCardview;
        this.finesDateTextview = finesDateTextview;
        this.finesImage = finesImage;
        this.finesOverlay = finesOverlay;
        this.finesTitleTextview = finesTitleTextview;
        this.iUnderstandButton = iUnderstandButton;
        this.nestedScrollView = nestedScrollView;
        this.relatedTripTextview = relatedTripTextview;
        this.shadowViewFines = shadowViewFines;
        this.spaceBottomFinesImage = spaceBottomFinesImage;
        this.timeDescriptionTextview = timeDescriptionTextview;
        this.timeTitleTextview = timeTitleTextview;
        this.timeView = timeView;
        this.violationDescriptionTextview = violationDescriptionTextview;
        this.violationTitleTextview = violationTitleTextview;
        this.violationView = violationView;
    }

    /**
     * Implementations store the value in mVm and request a rebind. A null value makes the next
     * pass push null values to every data-bound view.
     */
    public abstract void setVm(@Nullable FinesViewModel vm);

    @Nullable
    public FinesViewModel getVm() {
        // Returns null until setVm has been called with a view model.
        return mVm;
    }

    public abstract void setHandler(@Nullable FinesHandler handler);

    @Nullable
    public FinesHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_fines and returns its binding. With attachToRoot false, the view only
        // borrows root's layout parameters.
        return ViewDataBinding.<FragmentFinesBinding>inflateInternal(inflater, R.layout.fragment_fines, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFinesBinding>inflateInternal(inflater, R.layout.fragment_fines, null, false, component);
    }

    @NonNull
    public static FragmentFinesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFinesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_fines.
        return (FragmentFinesBinding)bind(component, view, R.layout.fragment_fines);
    }
}
