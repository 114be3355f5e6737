/*
 * Holds the views of the activity_unlocking_screen layout as public final fields and offers static
 * factories that inflate or bind that layout through the androidx data binding library. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_unlocking_screen. Each bind overload casts what ViewDataBinding.bind returns.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views to the constructor once, and the fields are final, so they never
 * change afterward.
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
 * Views of activity_unlocking_screen, exposed as non-null fields.
 */
public abstract class ActivityUnlockingScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView adImg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adLyt;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAd;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieUnlocking;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView txtUnlocking;

    /**
     * Subclasses pass the views already found in the inflated tree. _localFieldCount is handed to
     * ViewDataBinding as the number of observed fields.
     */
    protected ActivityUnlockingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView adImg,
            androidx.constraintlayout.widget.ConstraintLayout adLyt,
            com.google.android.material.button.MaterialButton btnAd,
            com.airbnb.lottie.LottieAnimationView lottieUnlocking,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView txtUnlocking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.adLyt = adLyt;
        this.btnAd = btnAd;
        this.lottieUnlocking = lottieUnlocking;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtUnlocking = txtUnlocking;
    }

    /**
     * The parent supplies layout parameters. The inflated root is added to the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityUnlockingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads with a parent route here, so the layout id is named in one place
     * for this path.
     */
    @NonNull
    @Deprecated
    public static ActivityUnlockingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockingScreenBinding>inflateInternal(inflater, R.layout.activity_unlocking_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityUnlockingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockingScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockingScreenBinding>inflateInternal(inflater, R.layout.activity_unlocking_screen, null, false, component);
    }

    /**
     * Binds views that were already inflated, for example by setContentView, instead of inflating
     * new ones.
     */
    public static ActivityUnlockingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockingScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (ActivityUnlockingScreenBinding)bind(component, view, R.layout.activity_unlocking_screen);
    }
}
