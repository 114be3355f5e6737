/*
 * Exposes three views of cards_layout as final fields: a TextView cancelText, the LinearLayout
 * cardsRoot and a RecyclerView. No variables are declared, so the binding only serves to inflate
 * or attach to the layout and reach these views. Every inflate and bind overload passes
 * R.layout.cards_layout to ViewDataBinding.inflateInternal or bind and casts the result to this
 * type.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class CardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout cardsRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are assigned once here; being final, they keep the same view objects for the life
   * of the binding.
   */
  protected CardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, LinearLayout cardsRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.cardsRoot = cardsRoot;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false the caller adds the returned root to root later, while root still
   * supplies the layout parameters.
   */
  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardsLayoutBinding>inflateInternal(inflater, R.layout.cards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardsLayoutBinding>inflateInternal(inflater, R.layout.cards_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from cards_layout, using the default component.
   */
  public static CardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardsLayoutBinding)bind(component, view, R.layout.cards_layout);
  }
}
