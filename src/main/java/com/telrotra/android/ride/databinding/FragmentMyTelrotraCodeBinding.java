/*
 * Exposes the code input field and find-link text of fragment_my_telrotra_code as public final
 * fields. Static inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind overloads cast what ViewDataBinding.bind returns for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Views of fragment_my_telrotra_code, exposed as non-null fields.
 */
public abstract class FragmentMyTelrotraCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editCodeInput;

    @NonNull
    public final android.widget.TextView txtFindLink;

    /**
     * The views arrive already located; _localFieldCount tells ViewDataBinding how many observed
     * fields exist.
     */
    protected FragmentMyTelrotraCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText editCodeInput,
            android.widget.TextView txtFindLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCodeInput = editCodeInput;
        this.txtFindLink = txtFindLink;
    }

    /**
     * A fragment typically passes its container with attachToRoot false, so the container only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentMyTelrotraCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTelrotraCodeBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_code, root, attachToRoot, component);
    }

    /**
     * The result has no parent until the caller adds it to one.
     */
    @NonNull
    public static FragmentMyTelrotraCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTelrotraCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTelrotraCodeBinding>inflateInternal(inflater, R.layout.fragment_my_telrotra_code, null, false, component);
    }

    /**
     * Used when the view was inflated elsewhere and only the binding is needed.
     */
    public static FragmentMyTelrotraCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTelrotraCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class the library builds.
        return (FragmentMyTelrotraCodeBinding)bind(component, view, R.layout.fragment_my_telrotra_code);
    }
}
