/*
 * Gives typed access to the views of the fragment_support_sections layout, here only the
 * RecyclerView in recyclerSupport, and declares no data variables. Each static inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this one layout id, so a caller
 * either inflates a new view tree or wraps one that already exists.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;

public abstract class FragmentSupportSectionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSupport;

  /**
   * Receives the view that the binding machinery has already found, and passes the local field
   * count through to ViewDataBinding unchanged.
   */
  protected FragmentSupportSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSupport = recyclerSupport;
  }

  @NonNull
  public static FragmentSupportSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root and the binding is still returned.
    // With false, root only supplies layout params.
    return ViewDataBinding.<FragmentSupportSectionsBinding>inflateInternal(inflater, R.layout.fragment_support_sections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<FragmentSupportSectionsBinding>inflateInternal(inflater, R.layout.fragment_support_sections, null, false, component);
  }

  public static FragmentSupportSectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportSectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_support_sections tree, because the
    // layout id picks which binding class is built.
    return (FragmentSupportSectionsBinding)bind(component, view, R.layout.fragment_support_sections);
  }
}
