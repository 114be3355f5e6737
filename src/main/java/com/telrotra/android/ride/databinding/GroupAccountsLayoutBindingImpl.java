/*
 * Binds group_accounts_layout, which has no binding expressions. It only locates the views and
 * clears the root's tag, and its rebind pass does nothing but reset the pending flag. The single
 * dirty bit 0x1 is set by invalidateAll and cleared by executeBindings.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

public class GroupAccountsLayoutBindingImpl extends GroupAccountsLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The six child views are found by resource id and placed in slots 1 to 6; slot 0 holds the
    // root, which is found by its tag.
    sViewsWithIds.put(R.id.toogle_view, 1);
    sViewsWithIds.put(R.id.toogle_space, 2);
    sViewsWithIds.put(R.id.txt_account_type, 3);
    sViewsWithIds.put(R.id.txt_payment, 4);
    sViewsWithIds.put(R.id.arrow, 5);
    sViewsWithIds.put(R.id.account_foreground, 6);
  }

  private long mDirtyFlags = -1L;
  public GroupAccountsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 7 covers the root plus the six views matched by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GroupAccountsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.legacy.widget.Space) bindings[2]
        , (com.telrotra.android.core.common.custom.AccountSwitch) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only the root carried a binding tag, so only its tag is cleared.
    this.toogleGroupPersonal.setTag(null);

    setRootTag(root);
    // The first pass only clears the bit, since there is nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
