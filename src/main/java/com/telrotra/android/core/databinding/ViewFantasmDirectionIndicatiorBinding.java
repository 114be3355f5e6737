/*
 * Gives typed access to the view_fantasm_direction_indicatior layout: a txtTiltSuggestion TextView
 * and five ImageViews, namely viewCenter, viewUp, viewDown, viewLeft and viewRight. It defines no
 * data variables. The inflate overloads create the layout, optionally under a parent, and the bind
 * overloads wrap an existing view. Each short overload fills in DataBindingUtil's default
 * component and delegates to its longer form, which calls ViewDataBinding with this layout's id.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ViewFantasmDirectionIndicatiorBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTiltSuggestion;

  @NonNull
  public final ImageView viewCenter;

  @NonNull
  public final ImageView viewDown;

  @NonNull
  public final ImageView viewLeft;

  @NonNull
  public final ImageView viewRight;

  @NonNull
  public final ImageView viewUp;

  /**
   * Parameters follow the order used by the subclass that constructs this binding. Swapping two
   * ImageView arguments would still compile but attach the wrong views.
   */
  protected ViewFantasmDirectionIndicatiorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTiltSuggestion, ImageView viewCenter, ImageView viewDown,
      ImageView viewLeft, ImageView viewRight, ImageView viewUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTiltSuggestion = txtTiltSuggestion;
    this.viewCenter = viewCenter;
    this.viewDown = viewDown;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewUp = viewUp;
  }

  @NonNull
  public static ViewFantasmDirectionIndicatiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is whatever component has been set
    // app-wide, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFantasmDirectionIndicatiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewFantasmDirectionIndicatiorBinding>inflateInternal(inflater, R.layout.view_fantasm_direction_indicatior, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFantasmDirectionIndicatiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFantasmDirectionIndicatiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ViewFantasmDirectionIndicatiorBinding>inflateInternal(inflater, R.layout.view_fantasm_direction_indicatior, null, false, component);
  }

  public static ViewFantasmDirectionIndicatiorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFantasmDirectionIndicatiorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from view_fantasm_direction_indicatior.
    return (ViewFantasmDirectionIndicatiorBinding)bind(component, view, R.layout.view_fantasm_direction_indicatior);
  }
}
