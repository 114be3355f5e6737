/*
 * Gives typed access to the activity_main layout: a drawer whose content is an included hub layout
 * and whose navigation view holds an included header binding, a scrolling menu of text entries and
 * a language row. A caller gets an instance from inflate, which creates a fresh tree, or from
 * bind, which wraps an existing one. Each path passes this layout's resource id to
 * ViewDataBinding. The subclass supplies the view fields and implements setVm and setHubHandler,
 * which also pass the values on to the included bindings.
 */
package com.telrotra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.telrotra.android.R;
import com.telrotra.android.presentation.hub.vm.HubViewModel;
import com.telrotra.android.presentation.main.HubClickListener;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This field is the binding of the included navigation header, not a plain view. The subclass
   * passes the hub handler to it and rebinds it together with this binding.
   */
  @NonNull
  public final NavHeaderNavigationBinding headerNavigation;

  /**
   * The subclass routes clicks on this row to the hub handler's onClickLanguage.
   */
  @NonNull
  public final LinearLayout layoutLanguage;

  /**
   * This field is the binding of the included hub layout, and it receives both the view model and
   * the hub handler from this binding.
   */
  @NonNull
  public final HubRootBinding main;

  @NonNull
  public final TextView menuFreeRide;

  @NonNull
  public final FrameLayout menuTelrotraUnlimited;

  @NonNull
  public final TextView menuHistory;

  @NonNull
  public final TextView menuPayment;

  @NonNull
  public final TextView menuSettings;

  @NonNull
  public final RelativeLayout menuSupport;

  @NonNull
  public final LinearLayout navMenu;

  /**
   * Found by id in the drawer. The header binding and the menu views sit inside this view.
   */
  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final ScrollView navigationOptions;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView txtAudioGuide;

  @NonNull
  public final TextView txtDebugTools;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtMobilityBonus;

  @NonNull
  public final TextView txtMyTelrotra;

  @NonNull
  public final TextView txtSupportNum;

  /**
   * The language row reads this handler at click time, so a null handler makes that click do
   * nothing.
   */
  @Bindable
  protected HubClickListener mHubHandler;

  /**
   * The view model is passed on to the included hub layout and is not bound to any view of this
   * layout directly.
   */
  @Bindable
  protected HubViewModel mVm;

  /**
   * Arguments are positional: the subclass casts each binding slot to the type at its position, so
   * reordering either side assigns the wrong views to the fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLanguage, DrawerLayout drawerLayout, NavHeaderNavigationBinding headerNavigation,
      LinearLayout layoutLanguage, HubRootBinding main, TextView menuFreeRide,
      FrameLayout menuTelrotraUnlimited, TextView menuHistory, TextView menuPayment,
      TextView menuSettings, RelativeLayout menuSupport, LinearLayout navMenu,
      NavigationView navView, ScrollView navigationOptions, TextView support,
      TextView txtAudioGuide, TextView txtDebugTools, TextView txtLanguage,
      TextView txtMobilityBonus, TextView txtMyTelrotra, TextView txtSupportNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguage = btnLanguage;
    this.drawerLayout = drawerLayout;
    this.headerNavigation = headerNavigation;
    this.layoutLanguage = layoutLanguage;
    this.main = main;
    this.menuFreeRide = menuFreeRide;
    this.menuTelrotraUnlimited = menuTelrotraUnlimited;
    this.menuHistory = menuHistory;
    this.menuPayment = menuPayment;
    this.menuSettings = menuSettings;
    this.menuSupport = menuSupport;
    this.navMenu = navMenu;
    this.navView = navView;
    this.navigationOptions = navigationOptions;
    this.support = support;
    this.txtAudioGuide = txtAudioGuide;
    this.txtDebugTools = txtDebugTools;
    this.txtLanguage = txtLanguage;
    this.txtMobilityBonus = txtMobilityBonus;
    this.txtMyTelrotra = txtMyTelrotra;
    this.txtSupportNum = txtSupportNum;
  }

  /**
   * The implementation must also pass the handler on to both included bindings, because they do
   * not read it from here.
   */
  public abstract void setHubHandler(@Nullable HubClickListener hubHandler);

  @Nullable
  public HubClickListener getHubHandler() {
    return mHubHandler;
  }

  public abstract void setVm(@Nullable HubViewModel vm);

  @Nullable
  public HubViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here is used for this binding and for the included bindings that
    // inflation creates.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
