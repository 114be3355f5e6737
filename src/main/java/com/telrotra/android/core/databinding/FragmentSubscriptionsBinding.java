/*
 * Declares the typed handle for a screen layout with no variables, exposing twenty-four views as
 * public final fields. These include text, image and layout views, a MotionLayout, two ViewPager2
 * instances, a RecyclerView and a project scroll view class. The concrete subclass finds each view
 * in one tree walk and passes them to the protected constructor, which stores them as given.
 * Callers get an instance through the static inflate overloads, which inflate the layout, or the
 * bind overloads, which wrap a view that is already inflated.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.LockableScrollView;

public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCard;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowDownImage;

  @NonNull
  public final TextView billingDateText1;

  @NonNull
  public final TextView billingDateText2;

  @NonNull
  public final TextView billingLabelText2;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardLevelText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView editBackupCard;

  /**
   * A ConstraintLayout MotionLayout; the concrete subclass takes it from slot 2.
   */
  @NonNull
  public final MotionLayout firstContentLayout;

  @NonNull
  public final TextView nextBillingDateText;

  @NonNull
  public final TextView noUnlimitedRides;

  @NonNull
  public final LinearLayout paymentInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its type is a project class; the concrete subclass casts slot 1 to it.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final LinearLayout secondContentLayout;

  @NonNull
  public final TextView subscriptionFaqText;

  @NonNull
  public final ViewPager2 subscriptionInfoPager;

  /**
   * Typed as ViewPager2, like subscriptionInfoPager. The concrete subclass fills this one from
   * slot 5 and the pager from slot 6.
   */
  @NonNull
  public final ViewPager2 subscriptionInfoTabs;

  @NonNull
  public final TextView subscriptionNameText;

  @NonNull
  public final LinearLayout telrotraCashLayout;

  @NonNull
  public final TextView telrotraCashLevelText;

  @NonNull
  public final ImageView unlimitedIcon;

  /**
   * Parameters come in alphabetical order of field name. A subclass must pass each view in that
   * order, whatever its slot number in the layout.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addCard, TextView amountText, ImageView arrowDownImage, TextView billingDateText1, TextView billingDateText2, TextView billingLabelText2, LinearLayout cardLayout, TextView cardLevelText, TextView cardText, TextView editBackupCard, MotionLayout firstContentLayout, TextView nextBillingDateText, TextView noUnlimitedRides, LinearLayout paymentInfo, RecyclerView recyclerView, LockableScrollView scrollView, LinearLayout secondContentLayout, TextView subscriptionFaqText, ViewPager2 subscriptionInfoPager, ViewPager2 subscriptionInfoTabs, TextView subscriptionNameText, LinearLayout telrotraCashLayout, TextView telrotraCashLevelText, ImageView unlimitedIcon) {
    // The local field count goes to ViewDataBinding; the concrete subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCard = addCard;
    this.amountText = amountText;
    this.arrowDownImage = arrowDownImage;
    this.billingDateText1 = billingDateText1;
    this.billingDateText2 = billingDateText2;
    this.billingLabelText2 = billingLabelText2;
    this.cardLayout = cardLayout;
    this.cardLevelText = cardLevelText;
    this.cardText = cardText;
    this.editBackupCard = editBackupCard;
    this.firstContentLayout = firstContentLayout;
    this.nextBillingDateText = nextBillingDateText;
    this.noUnlimitedRides = noUnlimitedRides;
    this.paymentInfo = paymentInfo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondContentLayout = secondContentLayout;
    this.subscriptionFaqText = subscriptionFaqText;
    this.subscriptionInfoPager = subscriptionInfoPager;
    this.subscriptionInfoTabs = subscriptionInfoTabs;
    this.subscriptionNameText = subscriptionNameText;
    this.telrotraCashLayout = telrotraCashLayout;
    this.telrotraCashLevelText = telrotraCashLevelText;
    this.unlimitedIcon = unlimitedIcon;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_subscriptions into root, attaches only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, component);
  }

  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast narrows the ViewDataBinding that bind returns.
    return (FragmentSubscriptionsBinding)bind(component, view, R.layout.fragment_subscriptions);
  }
}
