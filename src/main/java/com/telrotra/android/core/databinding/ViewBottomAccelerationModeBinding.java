/*
 * Gives typed access to the view_bottom_acceleration_mode layout. The layout pairs a fast and a
 * slow choice, each with a radio button, a group, an image, a subtitle and a description, under a
 * title and beside the mandatoryBeginnerModeHolder card. It also carries one bindable RideModeData
 * variable whose setter is left abstract; ViewBottomAccelerationModeBindingImpl stores the value
 * and schedules a rebind that pushes it into the views. Instances come from the inflate overloads,
 * which create the layout, or the bind overloads, which wrap an existing view; the short overloads
 * supply DataBindingUtil's default component.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.dialogs.RideModeData;

public abstract class ViewBottomAccelerationModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnFast;

  @NonNull
  public final RadioButton btnSlow;

  @NonNull
  public final Group groupFast;

  @NonNull
  public final Group groupSlow;

  @NonNull
  public final ImageView imgFast;

  @NonNull
  public final ImageView imgSlow;

  @NonNull
  public final CardView mandatoryBeginnerModeHolder;

  @NonNull
  public final TextView txtFastDescription;

  @NonNull
  public final TextView txtFastSubtitle;

  @NonNull
  public final TextView txtSlowDescription;

  @NonNull
  public final TextView txtSlowSubtitle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected RideModeData mRideMode;

  /**
   * Arguments arrive in the fixed order the subclass uses when it casts entries out of its
   * bindings array. Reordering these parameters would attach views to the wrong fields without any
   * compile error when the types match.
   */
  protected ViewBottomAccelerationModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnFast, RadioButton btnSlow, Group groupFast,
      Group groupSlow, ImageView imgFast, ImageView imgSlow, CardView mandatoryBeginnerModeHolder,
      TextView txtFastDescription, TextView txtFastSubtitle, TextView txtSlowDescription,
      TextView txtSlowSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFast = btnFast;
    this.btnSlow = btnSlow;
    this.groupFast = groupFast;
    this.groupSlow = groupSlow;
    this.imgFast = imgFast;
    this.imgSlow = imgSlow;
    this.mandatoryBeginnerModeHolder = mandatoryBeginnerModeHolder;
    this.txtFastDescription = txtFastDescription;
    this.txtFastSubtitle = txtFastSubtitle;
    this.txtSlowDescription = txtSlowDescription;
    this.txtSlowSubtitle = txtSlowSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Views are not updated during this call: the implementation marks the value dirty, and the new
   * data reaches the views on the next binding pass.
   */
  public abstract void setRideMode(@Nullable RideModeData rideMode);

  /**
   * Returns the stored reference as is, which can be null before any setRideMode call or after a
   * null was set.
   */
  @Nullable
  public RideModeData getRideMode() {
    return mRideMode;
  }

  @NonNull
  public static ViewBottomAccelerationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomAccelerationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomAccelerationModeBinding>inflateInternal(inflater, R.layout.view_bottom_acceleration_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomAccelerationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomAccelerationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewBottomAccelerationModeBinding>inflateInternal(inflater, R.layout.view_bottom_acceleration_mode, null, false, component);
  }

  public static ViewBottomAccelerationModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomAccelerationModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from view_bottom_acceleration_mode, whose id is
    // passed to the lookup.
    return (ViewBottomAccelerationModeBinding)bind(component, view, R.layout.view_bottom_acceleration_mode);
  }
}
