/*
 * Exposes the views of the item_quiz_bullet_point layout and a bindable BulletPointItem held in
 * mItem. Callers obtain the binding through inflate or bind, then call setItem.
 * ItemQuizBulletPointBindingImpl implements setItem, and its binding pass fills the text views
 * from the item. getItem only returns the stored reference, with no binding side effects.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;
import com.telrotra.android.core.ui.bulletpoints.BulletPointItem;

/**
 * Abstract; setItem and the binding pass are provided by the concrete subclass.
 */
public abstract class ItemQuizBulletPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoItem;

  @NonNull
  public final CardView quizBulletImg;

  /**
   * Null until setItem is called; the subclass reads it on each binding pass.
   */
  @Bindable
  protected BulletPointItem mItem;

  /**
   * Two views arrive already located; they are stored as final public fields.
   */
  protected ItemQuizBulletPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoItem, CardView quizBulletImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoItem = infoItem;
    this.quizBulletImg = quizBulletImg;
  }

  /**
   * Implementations store the item and schedule a rebind instead of updating views at once.
   */
  public abstract void setItem(@Nullable BulletPointItem item);

  @Nullable
  public BulletPointItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQuizBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so a globally installed DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemQuizBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root; otherwise root only
    // provides layout params.
    return ViewDataBinding.<ItemQuizBulletPointBinding>inflateInternal(inflater, R.layout.item_quiz_bullet_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemQuizBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuizBulletPointBinding>inflateInternal(inflater, R.layout.item_quiz_bullet_point, null, false, component);
  }

  @NonNull
  public static ItemQuizBulletPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemQuizBulletPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_quiz_bullet_point layout, because the layout
    // id drives the lookup.
    return (ItemQuizBulletPointBinding)bind(component, view, R.layout.item_quiz_bullet_point);
  }
}
