/*
 * Declares the view references and the three bindable variables for the fragment_address_info
 * layout, and the static entry points that create such a binding. The inflate overloads go to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go to
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are assigned once in the
 * constructor. The variables live in protected fields that subclasses fill through the abstract
 * setters, and the getters return those fields as they are.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.common.custom.progressbutton.ProgressButton;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoClickHandler;
import com.telrotra.android.kitchen.vm.AddressInfoViewModel;
import com.telrotra.android.kitchen.vm.AddressViewModel;
import com.mapbox.maps.MapView;

public abstract class FragmentAddressInfoBinding extends ViewDataBinding {
    /**
     * The save button. The implementing binding gives it a click listener and drives its progress
     * and address state from the view models.
     */
    @NonNull
    public final ProgressButton btnSave;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerFourth;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final AppCompatTextView txtAddress;
    @NonNull
    public final TextView txtApartment;
    @NonNull
    public final TextView txtApartmentMandatory;
    @NonNull
    public final TextView txtEntrance;
    @NonNull
    public final TextView txtEntranceMandatory;
    @NonNull
    public final TextView txtInstructions;
    /**
     * A view laid over the apartment row. It receives the click that leads to
     * onAdditionalInfoClick in the implementing binding.
     */
    @NonNull
    public final View viewApartmentOverlay;
    /**
     * A view laid over the entrance row, whose click leads to onEntranceClicked.
     */
    @NonNull
    public final View viewEntranceOverlay;
    /**
     * Supplies the addressItem flow whose value fills the address texts and the save button state.
     */
    @Bindable
    protected AddressViewModel mVm;
    /**
     * Supplies the loadingVisibility flow that drives the save button's progress.
     */
    @Bindable
    protected AddressInfoViewModel mFragmentVm;
    /**
     * Read when a click arrives rather than during binding, so replacing it takes effect on the
     * next click.
     */
    @Bindable
    protected AddressInfoClickHandler mClickHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The subclass
     * passes 2 here.
     */
    protected FragmentAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressButton btnSave, View dividerFirst, View dividerFourth, View dividerSecond,
        View dividerThird, Guideline guideline, MapView mapView, AppCompatTextView txtAddress,
        TextView txtApartment, TextView txtApartmentMandatory, TextView txtEntrance,
        TextView txtEntranceMandatory, TextView txtInstructions, View viewApartmentOverlay,
        View viewEntranceOverlay) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.dividerFirst = dividerFirst;
        this.dividerFourth = dividerFourth;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.guideline = guideline;
        this.mapView = mapView;
        this.txtAddress = txtAddress;
        this.txtApartment = txtApartment;
        this.txtApartmentMandatory = txtApartmentMandatory;
        this.txtEntrance = txtEntrance;
        this.txtEntranceMandatory = txtEntranceMandatory;
        this.txtInstructions = txtInstructions;
        this.viewApartmentOverlay = viewApartmentOverlay;
        this.viewEntranceOverlay = viewEntranceOverlay;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind. Views therefore
     * update on the next binding pass, not inside this call.
     */
    public abstract void setVm(@Nullable AddressViewModel Vm);

    @Nullable
    public AddressViewModel getVm() {
        return mVm;
    }

    public abstract void setFragmentVm(@Nullable AddressInfoViewModel FragmentVm);

    @Nullable
    public AddressInfoViewModel getFragmentVm() {
        return mFragmentVm;
    }

    public abstract void setClickHandler(@Nullable AddressInfoClickHandler ClickHandler);

    @Nullable
    public AddressInfoClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to the inflater as given, so with attachToRoot false
        // the returned root is not added to root.
        return ViewDataBinding.<FragmentAddressInfoBinding>inflateInternal(inflater, R.layout.fragment_address_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the result, so the caller must add the root
        // view itself.
        return ViewDataBinding.<FragmentAddressInfoBinding>inflateInternal(inflater, R.layout.fragment_address_info, null, false, component);
    }

    public static FragmentAddressInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_address_info layout for this cast to hold.
        return (FragmentAddressInfoBinding)bind(component, view, R.layout.fragment_address_info);
    }
}
