/*
 * Exposes the views of fragment_qr_scanner: a scanner container, an overlay with a square frame, a
 * code button and a checkable flash button. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind with this
 * layout's id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The class
 * declares no bindable variable, so these view references are its whole state.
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
 * Views of fragment_qr_scanner, exposed as non-null fields.
 */
public abstract class FragmentQrScannerBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only by the constructor, so each points at the same view
     * for the binding's life.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton btnCode;

    @NonNull
    public final com.telrotra.android.core.common.custom.CheckableFab btnFlash;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainOverlay;

    @NonNull
    public final android.widget.FrameLayout scannerView;

    @NonNull
    public final android.view.View squareFrame;

    /**
     * The subclass must hand over the views in this parameter order. _localFieldCount sizes the
     * base's observed-field table.
     */
    protected FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton btnCode,
            com.telrotra.android.core.common.custom.CheckableFab btnFlash,
            androidx.constraintlayout.widget.ConstraintLayout mainOverlay,
            android.widget.FrameLayout scannerView,
            android.view.View squareFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnFlash = btnFlash;
        this.mainOverlay = mainOverlay;
        this.scannerView = scannerView;
        this.squareFrame = squareFrame;
    }

    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root, while false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller decides where the tree goes.
        return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
    }

    public static FragmentQrScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for views inflated from fragment_qr_scanner, because the cast depends on the
        // binding found for that id.
        return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
    }
}
