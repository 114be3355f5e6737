/*
 * Holds typed references to the fragment_reorder layout's recycler view, toolbar and toolbar
 * title, plus two bindable variables: a ReorderViewModel and a ReorderFragment handler. The
 * overloads without a component forward to the ones that take a component, passing
 * DataBindingUtil's default component. Those inflate R.layout.fragment_reorder through
 * ViewDataBinding.inflateInternal, or wrap an existing view through ViewDataBinding.bind. The
 * setters are abstract so the subclass can mark which bindings to refresh; the getters return the
 * stored fields, which are null until set.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.shared.recyclerview.BaseRecyclerView;
import com.telrotra.android.kitchen.R;
import com.telrotra.android.kitchen.presentation.ui.reorder.ReorderFragment;
import com.telrotra.android.kitchen.vm.ReorderViewModel;

public abstract class FragmentReorderBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView recyclerViewReorder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Read by the subclass's executeBindings for the scroll alpha, the alpha callback and the item
   * list.
   */
  @Bindable
  protected ReorderViewModel mVm;

  /**
   * Passed along with the item list whenever the list is shown, so replacing the handler reapplies
   * the list.
   */
  @Bindable
  protected ReorderFragment mHandler;

  /**
   * Stores the three views the subclass located; _localFieldCount is the number of observable
   * fields the base class reserves slots for.
   */
  protected FragmentReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView recyclerViewReorder, Toolbar toolbar, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReorder = recyclerViewReorder;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  public abstract void setVm(@Nullable ReorderViewModel vm);

  @Nullable
  public ReorderViewModel getVm() {
    return mVm;
  }

  public abstract void setHandler(@Nullable ReorderFragment handler);

  @Nullable
  public ReorderFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need to provide custom
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReorderBinding>inflateInternal(inflater, R.layout.fragment_reorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if you don't need to provide custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<FragmentReorderBinding>inflateInternal(inflater, R.layout.fragment_reorder, null, false, component);
  }

  @NonNull
  public static FragmentReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need to provide custom DataBindingComponent.
   */
  @Deprecated
  public static FragmentReorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view; the cast relies on the view having been
    // inflated from fragment_reorder.
    return (FragmentReorderBinding)bind(component, view, R.layout.fragment_reorder);
  }
}
