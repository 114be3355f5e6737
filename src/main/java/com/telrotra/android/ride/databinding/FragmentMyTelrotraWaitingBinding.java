/*
 * Exposes the single ImageView of the fragment_my_telrotra_waiting layout and provides the ways to
 * get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind, both keyed by this layout's id. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
 * Views of fragment_my_telrotra_waiting, exposed as non-null fields.
 */
public abstract class FragmentMyTelrotraWaitingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgAnimation;

    /**
     * The image view arrives already found and cast by the concrete binding. _localFieldCount
     * sizes the base's table of observed fields.
     */
    protected FragmentMyTelrotraWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAnimation = imgAnimation;
    }

    @NonNull
    public static FragmentMyTelrotraWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the view is left
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTelrotraWaitingBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_waiting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTelrotraWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the returned tree stands alone until the caller adds
        // it somewhere.
        return ViewDataBinding.<FragmentMyTelrotraWaitingBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_waiting, null, false, component);
    }

    public static FragmentMyTelrotraWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTelrotraWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the runtime maps to this layout id, so the view must come from
        // fragment_my_telrotra_waiting.
        return (FragmentMyTelrotraWaitingBinding)bind(component, view, R.layout.fragment_my_telrotra_waiting);
    }
}
