/*
 * Gives typed, non-null access to the views of activity_moto_camera, from the checkable flash
 * toggle and floating action button to the image preview, progress bar, toolbar and its title. The
 * layout has no bindable variables, so the class holds only view references, each set once in the
 * constructor. Instances come from the inflate factories, which all call ViewDataBinding's
 * inflateInternal with activity_moto_camera, or from bind for a view already inflated from that
 * layout.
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
 * Views of activity_moto_camera, exposed as non-null fields.
 */
public abstract class ActivityMotoCameraBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final com.telrotra.android.core.common.custom.CheckableImageView btnFlash;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnTakePhoto;

    @NonNull
    public final com.telrotra.android.core.common.custom.BubbleMessageView bubbleMessageView;

    @NonNull
    public final android.widget.FrameLayout contentMain;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    @NonNull
    public final android.widget.ImageView previewImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.LinearLayout toolbarHolder;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Each view argument is stored once in the field of the same name; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ActivityMotoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.airbnb.lottie.LottieAnimationView animationView,
            com.telrotra.android.core.common.custom.CheckableImageView btnFlash,
            com.google.android.material.floatingactionbutton.FloatingActionButton btnTakePhoto,
            com.telrotra.android.core.common.custom.BubbleMessageView bubbleMessageView,
            android.widget.FrameLayout contentMain,
            androidx.constraintlayout.widget.ConstraintLayout parentLayout,
            android.widget.ImageView previewImage,
            android.widget.ProgressBar progressBar,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.LinearLayout toolbarHolder,
            android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnFlash = btnFlash;
        this.btnTakePhoto = btnTakePhoto;
        this.bubbleMessageView = bubbleMessageView;
        this.contentMain = contentMain;
        this.parentLayout = parentLayout;
        this.previewImage = previewImage;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarHolder = toolbarHolder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Resolves the default binding component and delegates; with attachToRoot false, root only
     * sizes the layout params and the caller adds the view itself.
     */
    @NonNull
    public static ActivityMotoCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-supplied binding component and passes it unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityMotoCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMotoCameraBinding>inflateInternal(inflater, R.layout.activity_moto_camera, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root stays detached and its XML layout params are not resolved
     * against one.
     */
    @NonNull
    public static ActivityMotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMotoCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMotoCameraBinding>inflateInternal(inflater, R.layout.activity_moto_camera, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_moto_camera instead of inflating a new one.
     */
    public static ActivityMotoCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast to this type.
     */
    @Deprecated
    public static ActivityMotoCameraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMotoCameraBinding)bind(component, view, R.layout.activity_moto_camera);
    }
}
