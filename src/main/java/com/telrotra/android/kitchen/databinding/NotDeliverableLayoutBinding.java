/*
 * Holds typed references to the not_deliverable_layout views: four guidelines, a title group,
 * three text views and a recycler view. It also holds two bindable variables, a city handler and
 * the kitchen feed view model. The subclass implements setHandler and setVm; each stores its
 * value, marks it dirty and schedules a rebind that fills the recycler view and root from the view
 * model's kitchen info. Instances come from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing view of this layout; the forms without a component
 * fall back to the library's default component.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.feed.CityHandler;
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel;

public abstract class NotDeliverableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Apart from the root, this is the only view the subclass's bindings write to; the other fields
   * are exposed as plain references.
   */
  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView txtCitiesTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected so that the subclass setter can write it; getHandler reads it back and may return
   * null.
   */
  @Bindable
  protected CityHandler mHandler;

  @Bindable
  protected KitchenFeedViewModel mVm;

  /**
   * The views arrive in the fields' alphabetical order rather than layout order, and the subclass
   * passes them from its mapped array in exactly this order.
   */
  protected NotDeliverableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, BaseRecyclerView recyclerView, Group titleGroup,
      TextView txtCitiesTitle, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.recyclerView = recyclerView;
    this.titleGroup = titleGroup;
    this.txtCitiesTitle = txtCitiesTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setHandler(@Nullable CityHandler handler);

  @Nullable
  public CityHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass stores the model, marks it dirty and re-registers on its kitchen info flow during
   * the next binding pass.
   */
  public abstract void setVm(@Nullable KitchenFeedViewModel vm);

  @Nullable
  public KitchenFeedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NotDeliverableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id, along with the caller's parent and attach choice, to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static NotDeliverableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotDeliverableLayoutBinding>inflateInternal(inflater, R.layout.not_deliverable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotDeliverableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotDeliverableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotDeliverableLayoutBinding>inflateInternal(inflater, R.layout.not_deliverable_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from not_deliverable_layout, using the default component.
   */
  public static NotDeliverableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotDeliverableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotDeliverableLayoutBinding)bind(component, view, R.layout.not_deliverable_layout);
  }
}
