/*
 * Holds the five views of the activity_moto_qrcode layout and offers two ways to get them:
 * inflating the layout, or attaching to a tree that is already inflated. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one. All inflation therefore ends in ViewDataBinding.inflateInternal, and all attaching ends in
 * ViewDataBinding's bind, always with R.layout.activity_moto_qrcode. A concrete subclass finds the
 * views and supplies them through the protected constructor.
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
 * Views of activity_moto_qrcode, exposed as non-null fields.
 */
public abstract class ActivityMotoQrcodeBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a field keeps pointing at
     * the same view for the life of the binding.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.FrameLayout contentMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout navigationMainLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; the views follow in a fixed order that subclasses must match.
     */
    protected ActivityMotoQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            android.widget.FrameLayout contentMain,
            androidx.constraintlayout.widget.ConstraintLayout navigationMainLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.contentMain = contentMain;
        this.navigationMainLayout = navigationMainLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters and
     * the new tree stays detached, as with LayoutInflater.
     */
    @NonNull
    public static ActivityMotoQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMotoQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMotoQrcodeBinding>inflateInternal(inflater, R.layout.activity_moto_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMotoQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMotoQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false means the layout's root parameters are not resolved against any
        // parent.
        return ViewDataBinding.<ActivityMotoQrcodeBinding>inflateInternal(inflater, R.layout.activity_moto_qrcode, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_moto_qrcode; the result is cast to this
     * type.
     */
    public static ActivityMotoQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMotoQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMotoQrcodeBinding)bind(component, view, R.layout.activity_moto_qrcode);
    }
}
