/*
 * Exposes ten views of the fragment_settings_sections layout as public final fields: header
 * LinearLayouts, a user ConstraintLayout, a profile ImageView, a RecyclerView and four TextViews.
 * No variables or bindable fields are declared, so callers set text, images and list contents on
 * these views themselves. The static factories inflate the layout into an optional parent or
 * attach to an existing view. Overloads without a component route through DataBindingUtil's
 * default component to inflateInternal or the generic bind with
 * R.layout.fragment_settings_sections.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class FragmentSettingsSectionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout headerUser;

  @NonNull
  public final ImageView profileImage;

  /**
   * Only the RecyclerView reference is held here, and nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSettings;

  @NonNull
  public final LinearLayout tripsHolder;

  /**
   * The four TextViews share a type, so only their field names tell them apart.
   */
  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtHello;

  @NonNull
  public final TextView txtTotalTrips;

  @NonNull
  public final TextView txtWalletStatus;

  @NonNull
  public final LinearLayout walletHolder;

  /**
   * Parameters follow alphabetical field order. Because txtFullName, txtHello, txtTotalTrips and
   * txtWalletStatus are all TextViews, and header, tripsHolder and walletHolder are all
   * LinearLayouts, a subclass passing them out of order would compile yet bind the wrong views.
   */
  protected FragmentSettingsSectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, ConstraintLayout headerUser,
      ImageView profileImage, RecyclerView recyclerSettings, LinearLayout tripsHolder,
      TextView txtFullName, TextView txtHello, TextView txtTotalTrips, TextView txtWalletStatus,
      LinearLayout walletHolder) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerUser = headerUser;
    this.profileImage = profileImage;
    this.recyclerSettings = recyclerSettings;
    this.tripsHolder = tripsHolder;
    this.txtFullName = txtFullName;
    this.txtHello = txtHello;
    this.txtTotalTrips = txtTotalTrips;
    this.txtWalletStatus = txtWalletStatus;
    this.walletHolder = walletHolder;
  }

  @NonNull
  public static FragmentSettingsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentSettingsSectionsBinding>inflateInternal(inflater, R.layout.fragment_settings_sections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated view is returned on its own.
    return ViewDataBinding.<FragmentSettingsSectionsBinding>inflateInternal(inflater, R.layout.fragment_settings_sections, null, false, component);
  }

  public static FragmentSettingsSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the generic bind to build this layout's binding for the given view.
    return (FragmentSettingsSectionsBinding)bind(component, view, R.layout.fragment_settings_sections);
  }
}
