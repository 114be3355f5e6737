/*
 * Holds the fragment_country_code layout's views: a countriesText label, the countryCodePicker
 * RecyclerView, a NestedScrollView, and a searchViewHolder LinearLayout containing the
 * simpleSearchView EditText. No bindable variables are declared, so callers reach these views
 * directly through the public fields. The inflate overloads without a component pass
 * DataBindingUtil's default one and end in ViewDataBinding.inflateInternal with this layout id.
 * bind attaches to a view already inflated from that layout.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class FragmentCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countriesText;

  @NonNull
  public final RecyclerView countryCodePicker;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout searchViewHolder;

  @NonNull
  public final EditText simpleSearchView;

  protected FragmentCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countriesText, RecyclerView countryCodePicker, NestedScrollView nestedScrollView,
      LinearLayout searchViewHolder, EditText simpleSearchView) {
    // The views arrive already looked up; the constructor only stores them in the public final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesText = countriesText;
    this.countryCodePicker = countryCodePicker;
    this.nestedScrollView = nestedScrollView;
    this.searchViewHolder = searchViewHolder;
    this.simpleSearchView = simpleSearchView;
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, R.layout.fragment_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root is not sized against any
    // container.
    return ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, R.layout.fragment_country_code, null, false, component);
  }

  public static FragmentCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_country_code.
    return (FragmentCountryCodeBinding)bind(component, view, R.layout.fragment_country_code);
  }
}
