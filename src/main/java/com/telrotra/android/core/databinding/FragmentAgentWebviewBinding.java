/*
 * Exposes the fragment_agent_webview layout's contentLayout LinearLayout through static inflate
 * and bind factories. The overloads without a component forward to the ones taking one and pass
 * DataBindingUtil's default component. Every inflate path ends in ViewDataBinding.inflateInternal
 * with this layout id. No bindable variables are declared.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class FragmentAgentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  protected FragmentAgentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor receives the LinearLayout already looked up by its caller; this class
    // performs no view lookup.
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FragmentAgentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<FragmentAgentWebviewBinding>inflateInternal(inflater, R.layout.fragment_agent_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root is not sized against any
    // container.
    return ViewDataBinding.<FragmentAgentWebviewBinding>inflateInternal(inflater, R.layout.fragment_agent_webview, null, false, component);
  }

  public static FragmentAgentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_agent_webview.
    return (FragmentAgentWebviewBinding)bind(component, view, R.layout.fragment_agent_webview);
  }
}
