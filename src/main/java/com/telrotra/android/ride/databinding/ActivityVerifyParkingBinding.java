/*
 * Holds the views of the activity_verify_parking layout as public final fields: an image, a title,
 * a warning, three progress bars with a progress label, and a toolbar. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_verify_parking. Every bind overload
 * casts the result of ViewDataBinding.bind for that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so callers normally need only the shorter forms.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

/**
 * Views of activity_verify_parking, exposed as non-null fields.
 */
public abstract class ActivityVerifyParkingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView parkingImage;

    @NonNull
    public final android.widget.TextView progressText;

    @NonNull
    public final android.widget.ProgressBar progressView1;

    @NonNull
    public final android.widget.ProgressBar progressView2;

    @NonNull
    public final android.widget.ProgressBar progressView3;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView warningText;

    /**
     * The parameters are in name order, not screen order. A subclass must pass each view in the
     * matching position, because all three progress bars share one type and a swap would still
     * compile.
     */
    protected ActivityVerifyParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView parkingImage,
            android.widget.TextView progressText,
            android.widget.ProgressBar progressView1,
            android.widget.ProgressBar progressView2,
            android.widget.ProgressBar progressView3,
            android.widget.TextView titleText,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView warningText) {
        // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.parkingImage = parkingImage;
        this.progressText = progressText;
        this.progressView1 = progressView1;
        this.progressView2 = progressView2;
        this.progressView3 = progressView3;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }

    /**
     * Pass attachToRoot as true to add the inflated root to root at once; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityVerifyParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyParkingBinding>inflateInternal(inflater, R.layout.activity_verify_parking, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached and sized by its own layout attributes
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityVerifyParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyParkingBinding>inflateInternal(inflater, R.layout.activity_verify_parking, null, false, component);
    }

    /**
     * Wraps views that already exist instead of inflating new ones.
     */
    public static ActivityVerifyParkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyParkingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view.
        return (ActivityVerifyParkingBinding)bind(component, view, R.layout.activity_verify_parking);
    }
}
