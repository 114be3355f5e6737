/*
 * Holds the views of R.layout.activity_new_terms as public fields: three SwitchCompat toggles,
 * each with a text view, an accept button, a toolbar, and the layout that wraps the city rules
 * pair. Static factories either inflate that layout through ViewDataBinding.inflateInternal or
 * attach to an existing view through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass returned by those calls finds the views and
 * hands them to the protected constructor.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ActivityNewTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final LinearLayout cityRulesLayout;

  @NonNull
  public final SwitchCompat cityRulesSwitch;

  @NonNull
  public final TextView cityRulesText;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final SwitchCompat termsSwitch;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nine view parameters come in field-name order, from acceptBtn to toolbar. The subclass
   * must pass its slot views in that same order, or the wrong view lands in a field.
   */
  protected ActivityNewTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button acceptBtn, LinearLayout cityRulesLayout, SwitchCompat cityRulesSwitch, TextView cityRulesText, SwitchCompat privacySwitch, TextView privacyText, SwitchCompat termsSwitch, TextView termsText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.cityRulesLayout = cityRulesLayout;
    this.cityRulesSwitch = cityRulesSwitch;
    this.cityRulesText = cityRulesText;
    this.privacySwitch = privacySwitch;
    this.privacyText = privacyText;
    this.termsSwitch = termsSwitch;
    this.termsText = termsText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the four-argument form performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityNewTermsBinding>inflateInternal(inflater, R.layout.activity_new_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityNewTermsBinding>inflateInternal(inflater, R.layout.activity_new_terms, null, false, component);
  }

  public static ActivityNewTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent chooses the binding class by the activity_new_terms id, so a view from another
    // layout fails this cast.
    return (ActivityNewTermsBinding)bind(component, view, R.layout.activity_new_terms);
  }
}
