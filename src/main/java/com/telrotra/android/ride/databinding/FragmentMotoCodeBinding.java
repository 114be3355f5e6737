/*
 * Declares the typed view references for the moto unlock-code layout and the static factories that
 * create them. Each public field holds one view from R.layout.fragment_moto_code and is set once
 * in the constructor by the concrete subclass: three guidelines, the code field, a button holder,
 * the code, flash and unlock buttons, and the root. inflate creates the layout and its binding,
 * while bind wraps a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrotra.android.core.common.custom.CheckableFab;
import com.telrotra.android.ride.R;

/**
 * Holds view references only; any work on the views is done by the subclass the library selects
 * for this layout.
 */
public abstract class FragmentMotoCodeBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton btnCode;

    @NonNull
    public final CheckableFab btnFlash;

    @NonNull
    public final Button btnUnlock;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final FrameLayout layoutBtnHolder;

    /**
     * Root ConstraintLayout of the layout.
     */
    @NonNull
    public final ConstraintLayout lytRoot;

    @NonNull
    public final EditText scooterCodeField;

    /**
     * _localFieldCount sizes the observed-field table in ViewDataBinding; the fields are final and
     * assigned only here.
     */
    protected FragmentMotoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton btnCode, CheckableFab btnFlash, Button btnUnlock,
            Guideline guideline1, Guideline guideline2, Guideline guideline3,
            FrameLayout layoutBtnHolder, ConstraintLayout lytRoot, EditText scooterCodeField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnFlash = btnFlash;
        this.btnUnlock = btnUnlock;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.layoutBtnHolder = layoutBtnHolder;
        this.lytRoot = lytRoot;
        this.scooterCodeField = scooterCodeField;
    }

    @NonNull
    public static FragmentMotoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and follows LayoutInflater's rules for root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMotoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMotoCodeBinding>inflateInternal(inflater, R.layout.fragment_moto_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMotoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and the caller must place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMotoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMotoCodeBinding>inflateInternal(inflater, R.layout.fragment_moto_code, null, false, component);
    }

    /**
     * The view must be the root of a fragment_moto_code layout, since the layout id used below is
     * fixed.
     */
    public static FragmentMotoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMotoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id and casts it to this type.
        return (FragmentMotoCodeBinding)bind(component, view, R.layout.fragment_moto_code);
    }
}
