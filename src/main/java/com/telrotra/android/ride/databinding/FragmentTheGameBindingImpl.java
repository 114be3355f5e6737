/*
 * Connects the game screen's views to a DrunkViewModel. It watches the model's testState flow and,
 * on each change, recomputes which views show and what the helmet image and prompt text display.
 * Changes are recorded as bits in mDirtyFlags under a lock on this, and executeBindings applies
 * them later after taking and clearing the bits. The root layout and the try-again button send
 * clicks through numbered callbacks to _internalCallbackOnClick, which forwards them to the model
 * when one is set. Bit 0x1 marks a new testState value, 0x2 a new model and 0x4 a full refresh.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.ui.databinding.ViewBindingKt;
import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel;

public class FragmentTheGameBindingImpl extends FragmentTheGameBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The guidelines have no binding expressions, so they are found by resource id and placed at
    // slots 6 and 7 of the bindings array; the other six views are found by their layout tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 6);
    sViewsWithIds.put(R.id.guideline_end, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback9;
  /**
   * The source ids 1 and 2 given to these listeners are the cases that _internalCallbackOnClick
   * switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  //0: vm.testState
  private static final int LAYOUT_VMTESTSTATE = 0;

  /**
   * Starts with every bit set so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentTheGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 views, and its indices match the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTheGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observer of the testState flow.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    // Clears the tag that mapBindings used to locate each view.
    this.circle.setTag(null);
    this.helmetImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tapToStart.setTag(null);
    this.toSoonInf0.setTag(null);
    this.tryAgain.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 2);
    mCallback8 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
    // Queues the first binding pass so that the state-driven views and the click listeners get
    // applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, but the 0x7 mask in executeBindings still matches it, so a full refresh
        // reapplies the state-driven views as well as the listeners.
        mDirtyFlags = 0x4L;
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
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (BR.vm == variableId) {
      setVm((com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners first, then schedules a rebind that picks up bit 0x2.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case LAYOUT_VMTESTSTATE: {
        return onChangeVmTestState((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel.DrunkTestState>) object, fieldId);
    }
    }
    return false;
  }
  private boolean onChangeVmTestState(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel.DrunkTestState> VmTestState, int fieldId) {
    // Only the whole-value notification counts here; returning true lets the base class schedule a
    // rebind for bit 0x1.
    if (fieldId == BR._all) {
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
      // Reading and clearing under the same lock means a change flagged after this point sets a
      // fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel vm = mVm;
    DrunkViewModel.DrunkTestState vmTestStateValue = null;
    boolean isTooSoon = false;
    boolean isWaiting = false;
    kotlinx.coroutines.flow.StateFlow<com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel.DrunkTestState> vmTestState = null;
    boolean isGameOn = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.testState
          vmTestState = vm.getTestState();
        }
        // Registers the slot 0 observer on the current flow before reading it, so later emissions
        // reach onFieldChange; with a null model the flow is null and the previous registration is
        // dropped.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTestState);


        if (vmTestState != null) {
          // read vm.testState.getValue()
          vmTestStateValue = vmTestState.getValue();
        }


        // read vm.testState.getValue() == TO_SOON
        isTooSoon = vmTestStateValue == DrunkViewModel.DrunkTestState.TO_SOON;
        // read vm.testState.getValue() == WAITING
        isWaiting = vmTestStateValue == DrunkViewModel.DrunkTestState.WAITING;
        // Bit 0x10 records the waiting case and 0x8 the not-waiting case; only 0x8 allows the
        // GAME_ON comparison below.
        if((dirtyFlags & 0x7L) != 0) {
          if(isWaiting) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
    }

        // read vm.testState.getValue() == GAME_ON, only needed when not waiting
        isGameOn = (dirtyFlags & 0x8L) != 0 && vmTestStateValue == DrunkViewModel.DrunkTestState.GAME_ON;

    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingKt.bindViewVisibility(this.circle, isWaiting);
        com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindTestInfoText(this.helmetImg, vmTestStateValue);
        com.telrotra.android.ride.presentation.drunkTest.DrunkBindingAdaptersKt.bindTestInfoText(this.tapToStart, vmTestStateValue);
        // The prompt's flag is true while waiting and while the game is on. In TO_SOON both are
        // false, so the prompt gets false while the too-soon card and the try-again button get
        // true.
        ViewBindingKt.bindViewVisibility(this.tapToStart, ((isWaiting) ? (true) : (isGameOn)));
        ViewBindingKt.bindViewVisibility(this.toSoonInf0, isTooSoon);
        ViewBindingKt.bindViewVisibility(this.tryAgain, isTooSoon);
    }
    // Listeners are attached only on a full refresh, because they read mVm at click time and need
    // no reset when the model changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback8);
        this.tryAgain.setOnClickListener(mCallback9);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel vm = mVm;
    // vm != null
    boolean vmNotNull = false;



    // When no model is set, clicks from either source do nothing.
    switch(sourceId) {
      case 1: {
        // vm != null
        vmNotNull = (vm) != (null);
        // vm != null
        if (vmNotNull) {


            vm.onGameClickEvent();
        }
        break;
      }
      case 2: {
        // vm != null
        vmNotNull = (vm) != (null);
        // vm != null
        if (vmNotNull) {


            vm.tryAgain();
        }
        break;
      }
    }
  }
}
