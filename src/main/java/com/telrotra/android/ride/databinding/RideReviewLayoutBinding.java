/*
 * Exposes the sixteen views of ride_review_layout and one bindable value, a RideReviewViewModel.
 * The views are a TelrotraRatingBar, a ChipGroup, a TextInputEditText, two NestedScrollViews,
 * eight TextViews, two plain Views and a submit button. The TextViews cover the trip's cost,
 * distance and duration and the titles. The static inflate overloads build the views from
 * R.layout.ride_review_layout, and the bind overloads wrap a view that already holds it. The
 * subclass returned implements setVm and passes the found views to the protected constructor.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

/**
 * Views of ride_review_layout (rating, reasons, comment, trip summary), bound to the review view model.
 */
public abstract class RideReviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View buttonLine;

    /**
     * cost and costText are two separate views, as are distance and distanceText, and duration and
     * durationText; writing a trip value means choosing the right one of each pair.
     */
    @NonNull
    public final android.widget.TextView cost;

    @NonNull
    public final android.widget.TextView costText;

    @NonNull
    public final android.widget.TextView distance;

    @NonNull
    public final android.widget.TextView distanceText;

    @NonNull
    public final android.widget.TextView duration;

    @NonNull
    public final android.widget.TextView durationText;

    /**
     * getText on this field returns an Editable, not a String.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText explanation;

    @NonNull
    public final androidx.core.widget.NestedScrollView explanationRoot;

    @NonNull
    public final com.telrotra.android.core.common.custom.viewPager.TelrotraRatingBar ratingBar;

    @NonNull
    public final android.view.View ratingLine;

    @NonNull
    public final com.google.android.material.chip.ChipGroup reasonsGroup;

    @NonNull
    public final androidx.core.widget.NestedScrollView reasonsRoot;

    @NonNull
    public final com.google.android.material.button.MaterialButton submit;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView wentWrongTitle;

    /**
     * getVm returns this unchanged, so it reads null until a subclass stores a value.
     */
    @Bindable
    protected com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel mVm;

    /**
     * Takes sixteen views in alphabetical field order. Eight are TextViews, and two each are
     * NestedScrollViews and plain Views, so a swapped argument of the same type still compiles.
     */
    protected RideReviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View buttonLine,
            android.widget.TextView cost,
            android.widget.TextView costText,
            android.widget.TextView distance,
            android.widget.TextView distanceText,
            android.widget.TextView duration,
            android.widget.TextView durationText,
            com.google.android.material.textfield.TextInputEditText explanation,
            androidx.core.widget.NestedScrollView explanationRoot,
            com.telrotra.android.core.common.custom.viewPager.TelrotraRatingBar ratingBar,
            android.view.View ratingLine,
            com.google.android.material.chip.ChipGroup reasonsGroup,
            androidx.core.widget.NestedScrollView reasonsRoot,
            com.google.android.material.button.MaterialButton submit,
            android.widget.TextView title,
            android.widget.TextView wentWrongTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLine = buttonLine;
        this.cost = cost;
        this.costText = costText;
        this.distance = distance;
        this.distanceText = distanceText;
        this.duration = duration;
        this.durationText = durationText;
        this.explanation = explanation;
        this.explanationRoot = explanationRoot;
        this.ratingBar = ratingBar;
        this.ratingLine = ratingLine;
        this.reasonsGroup = reasonsGroup;
        this.reasonsRoot = reasonsRoot;
        this.submit = submit;
        this.title = title;
        this.wentWrongTitle = wentWrongTitle;
    }

    public abstract void setVm(@Nullable com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel vm);

    @Nullable
    public com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RideReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the new views to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RideReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates ride_review_layout and returns the binding tied to its root
        // view.
        return ViewDataBinding.<RideReviewLayoutBinding>inflateInternal(inflater, R.layout.ride_review_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RideReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RideReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RideReviewLayoutBinding>inflateInternal(inflater, R.layout.ride_review_layout, null, false, component);
    }

    public static RideReviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RideReviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding returned by the library's bind; the view must hold
        // ride_review_layout.
        return (RideReviewLayoutBinding)bind(component, view, R.layout.ride_review_layout);
    }
}
