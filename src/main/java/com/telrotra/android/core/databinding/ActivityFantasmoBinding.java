/*
 * Declares the binding type for the activity_fantasmo layout and its static entry points. The
 * layout exposes no views with ids, so this type holds no view fields. Each factory resolves to
 * inflateInternal or bind with that one layout id, and each overload without a component passes
 * the default component from DataBindingUtil.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public abstract class ActivityFantasmoBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields this binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityFantasmoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFantasmoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under the given parent, attaching only when attachToRoot is true, with the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFantasmoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_fantasmo, so the result is always this binding type.
    return ViewDataBinding.<ActivityFantasmoBinding>inflateInternal(inflater, R.layout.activity_fantasmo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFantasmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFantasmoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach means the root comes back detached, and the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityFantasmoBinding>inflateInternal(inflater, R.layout.activity_fantasmo, null, false, component);
  }

  public static ActivityFantasmoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFantasmoBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns the general ViewDataBinding type, hence the cast to this
    // layout's binding.
    return (ActivityFantasmoBinding)bind(component, view, R.layout.activity_fantasmo);
  }
}
