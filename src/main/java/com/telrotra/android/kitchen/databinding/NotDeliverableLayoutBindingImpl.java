/*
 * Shows the not-deliverable state. The view model's kitchen info, held in a StateFlow, goes to an
 * adapter on the root scroll view, and its city list goes with the handler to an adapter on the
 * recycler view. Dirty bits are 0x1 for a new flow value, 0x2 for the handler, 0x4 for the view
 * model and 0x8 for invalidate-all. The setters and the flow registration set these bits and
 * request a rebind, and executeBindings consumes them under the lock. Each pass re-reads
 * vm.getKitchenInfo() and re-registers local field 0 on it, so replacing the view model moves
 * observation to the new flow.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

import java.util.List;

public class NotDeliverableLayoutBindingImpl extends NotDeliverableLayoutBinding {

  /**
   * sViewsWithIds gives each id-only view a slot in the bindings array (slots 2 to 9); slots 0 and
   * 1 hold the root scroll view and the recycler view, the two views that receive data.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_top, 2);
    sViewsWithIds.put(R.id.guideline_left, 3);
    sViewsWithIds.put(R.id.guideline_right, 4);
    sViewsWithIds.put(R.id.title_group, 5);
    sViewsWithIds.put(R.id.txt_title, 6);
    sViewsWithIds.put(R.id.txt_description, 7);
    sViewsWithIds.put(R.id.guideline_bottom, 8);
    sViewsWithIds.put(R.id.txt_cities_title, 9);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  // dirty flags: vm.kitchenInfo, handler, vm, invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NotDeliverableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root, the recycler view and the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NotDeliverableLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 tracks the kitchen info StateFlow for onFieldChange.
    super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask executeBindings tests (0xf, 0xd and 0xf), so one invalidation
      // refreshes both adapters.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.telrotra.android.kitchen.presentation.ui.feed.CityHandler) variable);
    } else if (BR.vm == variableId) {
      setVm((com.telrotra.android.kitchen.vm.KitchenFeedViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.CityHandler Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      // Bit 0x2 is only in mask 0xf, so a new handler rebinds the city list but not the root's
      // out-of-area state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.telrotra.android.kitchen.vm.KitchenFeedViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // Bit 0x4 reaches both masks, and its pass also re-reads and re-registers the kitchen info
      // flow.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is only ever registered with the kitchen info StateFlow in
        // executeBindings, which is what makes this cast hold.
        return onChangeVmKitchenInfo((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmKitchenInfo(
      kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> VmKitchenInfo,
      int fieldId) {
    // Only a whole-value change (BR._all) counts; returning true lets the library request a
    // rebind, and any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy-and-clear under the lock, so flags set during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrotra.android.kitchen.presentation.ui.feed.CityHandler handler = mHandler;
    com.telrotra.android.kitchen.vm.KitchenFeedViewModel vm = mVm;
    List vmKitchenInfoCities = null;
    kotlinx.coroutines.flow.StateFlow<com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo> vmKitchenInfo = null;
    com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo vmKitchenInfoGetValue = null;

    // 0xf covers every bit, so any change re-reads the flow. With a null vm, null is registered in
    // slot 0, the kitchen info and the city list stay null, and both adapters receive null.
    if ((dirtyFlags & 0xfL) != 0) {

      if (vm != null) {
        // read vm.kitchenInfo
        vmKitchenInfo = vm.getKitchenInfo();
      }
      // Runs before getValue, so a later emission on this flow sets bit 0x1 through onFieldChange.
      androidx.databinding.ViewDataBindingKtx
          .updateStateFlowRegistration(this, 0, vmKitchenInfo);

      if (vmKitchenInfo != null) {
        // read vm.kitchenInfo.getValue()
        vmKitchenInfoGetValue = vmKitchenInfo.getValue();
      }

      if (vmKitchenInfoGetValue != null) {
        // read vm.kitchenInfo.getValue().getCities()
        vmKitchenInfoCities = vmKitchenInfoGetValue.getCities();
      }
    }
    // 0xd means flow, vm or invalidate-all. For example, after setHandler alone the mask is 0x2,
    // and 0x2 & 0xd is 0, so bindOutOfArea is skipped while bindCities below still runs.
    if ((dirtyFlags & 0xdL) != 0) {

      com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindOutOfArea(
          this.mboundView0, vmKitchenInfoGetValue);
    }
    // Runs for any dirty bit and hands the adapter the handler together with the city list, which
    // may be null.
    if ((dirtyFlags & 0xfL) != 0) {

      com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindCities(
          this.recyclerView, handler, vmKitchenInfoCities);
    }
  }
}
