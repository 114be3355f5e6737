/*
 * Abstract binding for the credit_card_regular layout. It holds seven final view references: two
 * images, three texts, a ConstraintLayout barrier and the root ConstraintLayout. The constructor
 * stores them, and the static factories inflate the layout or bind an existing view. Every factory
 * passes R.layout.credit_card_regular and falls back to the default component when none is given.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class CreditCardRegularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView creditCardDesc;

  @NonNull
  public final TextView creditCardExpiry;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final ConstraintLayout creditCardRoot;

  /**
   * The view parameters come in alphabetical order by name, so a subclass must pass its views in
   * exactly this order or the fields receive the wrong views.
   */
  protected CreditCardRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, Barrier barrier, TextView creditCardDesc, TextView creditCardExpiry,
      ImageView creditCardImage, TextView creditCardName, ConstraintLayout creditCardRoot) {
    // The local field count goes to ViewDataBinding before the seven view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.barrier = barrier;
    this.creditCardDesc = creditCardDesc;
    this.creditCardExpiry = creditCardExpiry;
    this.creditCardImage = creditCardImage;
    this.creditCardName = creditCardName;
    this.creditCardRoot = creditCardRoot;
  }

  @NonNull
  public static CreditCardRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<CreditCardRegularBinding>inflateInternal(inflater, R.layout.credit_card_regular, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditCardRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the new view detached.
    return ViewDataBinding.<CreditCardRegularBinding>inflateInternal(inflater, R.layout.credit_card_regular, null, false, component);
  }

  public static CreditCardRegularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardRegularBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view with this layout id, then casts the result to this
    // abstract type.
    return (CreditCardRegularBinding)bind(component, view, R.layout.credit_card_regular);
  }
}
