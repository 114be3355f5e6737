/*
 * Fills a campaign card from HubViewModel's swrveCardData StateFlow: title, subtitle, text colors,
 * background image, and a row of buttons tied to a HubClickListener. The flow is registered as
 * observed local field 0, so each new value sets dirty bit 0x1 through onFieldChange and schedules
 * a pass. setVm and setHubHandler set bits 0x4 and 0x2. executeBindings takes and clears the bits,
 * registers the flow again and reads its current value. It then updates the text and image views
 * and the buttons as separate groups, each only when its inputs changed.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.R;

public class LayoutSwrveCardBindingImpl extends LayoutSwrveCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two guidelines have ids but no expressions, so they are found by id into slots 5 and 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left, 5);
    sViewsWithIds.put(R.id.guideline_right, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSwrveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root, 1 image, 2 title, 3 subtitle, 4 button wrapper, 5 and 6 the guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSwrveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, holds the registration of vm.swrveCardData.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The guidelines were found by id rather than by tag, so only the tagged views are cleared
    // here.
    this.subtitle.setTag(null);
    this.swrveBtnWrapper.setTag(null);
    this.swrveImage.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks used in executeBindings, 0xd and 0xf, so a full invalidation
        // refreshes every view.
        mDirtyFlags = 0x8L;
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
    // Ids 12 and 23 select hubHandler and vm; other ids return false, and a mismatched type fails
    // the cast.
    if (12 == variableId) {
      setHubHandler((com.telrotra.android.presentation.main.HubClickListener) variable);
    }
    else if (23 == variableId) {
      setVm((com.telrotra.android.presentation.hub.vm.HubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHubHandler(@Nullable com.telrotra.android.presentation.main.HubClickListener HubHandler) {
    this.mHubHandler = HubHandler;
    synchronized(this) {
      // 0x2 passes 0xf but not 0xd (0x2 & 0xd = 0), so only the buttons are rebuilt with the new
      // handler.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.telrotra.android.presentation.hub.vm.HubViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Passes both masks, since a new vm may carry a different flow and value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the registered flow, and the unchecked cast relies on that registration.
        return onChangeVmSwrveCardData((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.swrve.data.CampaignData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSwrveCardData(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.swrve.data.CampaignData> object, int fieldId) {
    // fieldId 0 marks a new flow value; returning true lets the base class schedule the rebind,
    // and any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;
    kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.swrve.data.CampaignData> vmSwrveCardData = null;
    java.util.List vmSwrveCardDataValueButtons = null;
    com.telrotra.android.core.swrve.data.CampaignData vmSwrveCardDataValue = null;
    java.lang.String vmSwrveCardDataValueSubtitle = null;
    java.lang.String vmSwrveCardDataValueImageBackground = null;
    java.lang.String vmSwrveCardDataValueTitle = null;
    com.telrotra.android.presentation.hub.vm.HubViewModel vm = mVm;

    // Every defined bit lies within 0xf, so this block runs on every pass that has any change.
    if ((dirtyFlags & 0xfL) != 0) {


      if (vm != null) {
        // read vm.swrveCardData
        vmSwrveCardData = vm.getSwrveCardData();
      }
      // Registered again on each pass so a replaced vm or flow is the one observed under local
      // field 0; when vm is null the call receives null.
      androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmSwrveCardData);


      if (vmSwrveCardData != null) {
        // read vm.swrveCardData.getValue()
        vmSwrveCardDataValue = vmSwrveCardData.getValue();
      }


      // 0xd covers the flow value, vm and full invalidation, but not a change of hubHandler alone.
      if ((dirtyFlags & 0xdL) != 0) {

        // With no current value, the text, image and color adapters all receive null.
        if (vmSwrveCardDataValue != null) {
          // read vm.swrveCardData.getValue().getSubtitle()
          vmSwrveCardDataValueSubtitle = vmSwrveCardDataValue.getSubtitle();
          // read vm.swrveCardData.getValue().getImageBackground()
          vmSwrveCardDataValueImageBackground = vmSwrveCardDataValue.getImageBackground();
          // read vm.swrveCardData.getValue().getTitle()
          vmSwrveCardDataValueTitle = vmSwrveCardDataValue.getTitle();
        }
      }
      // This inner check uses the same mask as the outer one, so it always holds here.
      if ((dirtyFlags & 0xfL) != 0) {

        if (vmSwrveCardDataValue != null) {
          // read vm.swrveCardData.getValue().getButtons()
          vmSwrveCardDataValueButtons = vmSwrveCardDataValue.getButtons();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Each label's color is set from the whole CampaignData, then its text, which may be null.
      com.telrotra.android.presentation.hub.HubBindingAdaptersKt.setSwrveTextColor(this.subtitle, vmSwrveCardDataValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSwrveCardDataValueSubtitle);
      com.telrotra.android.core.presentation.CoreBindingAdaptersKt.loadImageWithCenterCrop(this.swrveImage, vmSwrveCardDataValueImageBackground, null);
      com.telrotra.android.presentation.hub.HubBindingAdaptersKt.setSwrveTextColor(this.title, vmSwrveCardDataValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmSwrveCardDataValueTitle);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // The buttons depend on both the value and hubHandler, hence the 0xf mask; a null list or
      // handler is passed through unchanged.
      com.telrotra.android.presentation.hub.HubBindingAdaptersKt.bindSwrveButtons(this.swrveBtnWrapper, vmSwrveCardDataValueButtons, hubHandler);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.swrveCardData
      flag 1 (0x2L): hubHandler
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
