/*
 * Exposes the progress bar and title of fragment_processing_layout and holds the
 * MotoProcessingViewModel the layout reads. Only a subclass writes the view model into mVm,
 * through setVm, and getVm returns it as is, so it is null until set. All inflate and bind
 * overloads resolve through ViewDataBinding with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Views of fragment_processing_layout, exposed as non-null fields.
 */
public abstract class FragmentProcessingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar processingProgress;

    @NonNull
    public final android.widget.TextView processingTitle;

    @Bindable
    protected com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel mVm;

    /**
     * The subclass supplies the two views in this parameter order after mapping them from its slot
     * array.
     */
    protected FragmentProcessingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar processingProgress,
            android.widget.TextView processingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.processingProgress = processingProgress;
        this.processingTitle = processingTitle;
    }

    /**
     * Implementations must store the value in mVm and schedule a rebind, since getVm reads only
     * that field.
     */
    public abstract void setVm(@Nullable com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel vm);

    @Nullable
    public com.telrotra.android.ride.presentation.motoProcessing.MotoProcessingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params. With true, the tree is added to
        // root.
        return ViewDataBinding.<FragmentProcessingLayoutBinding>inflateInternal(inflater, R.layout.fragment_processing_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProcessingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated tree has no container layout params and is not
        // attached.
        return ViewDataBinding.<FragmentProcessingLayoutBinding>inflateInternal(inflater, R.layout.fragment_processing_layout, null, false, component);
    }

    public static FragmentProcessingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProcessingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_processing_layout.
        return (FragmentProcessingLayoutBinding)bind(component, view, R.layout.fragment_processing_layout);
    }
}
