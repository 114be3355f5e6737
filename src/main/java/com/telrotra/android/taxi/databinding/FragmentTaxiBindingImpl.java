/*
 * Binds the fragment_taxi views to a TaxiViewModel and a TaxiHandler. The constructor maps 13 view
 * slots, links three included layouts as child bindings, creates three click listeners and forces
 * a full rebind. Setters and observed-source callbacks OR bits into mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, reads vm.stopSelectionState, applies the visibility
 * adapters, hands vm and handler to the children and then runs each child's pending bindings.
 * Clicks come back through _internalCallbackOnClick, which routes them by source id to the current
 * handler.
 */
package com.telrotra.android.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;
import com.telrotra.android.taxi.generated.callback.OnClickListener;
import com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt;
import com.telrotra.android.taxi.presentation.taxiStates.StopSelectionState;
import com.telrotra.android.taxi.presentation.ui.TaxiHandler;
import com.telrotra.android.taxi.vm.TaxiViewModel;
import com.mapbox.maps.MapView;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentTaxiBindingImpl extends FragmentTaxiBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 13 slots: 0 is the root, 1 to 6 are tagged views, 7 to 9 are included bindings and
    // 10 to 12 are views found by id.
    sIncludes = new IncludedLayouts(13);
    // The pin include sits inside the view at slot 1 and its binding goes to slot 7; in the same
    // way the address drawer goes to 8 under slot 3 and the booking drawer to 9 under slot 6.
    sIncludes.setIncludes(1, 
        new String[] {"layout_location_pin"},
        new int[] {7},
        new int[] {R.layout.layout_location_pin});
    sIncludes.setIncludes(3, 
        new String[] {"layout_address_drawer"},
        new int[] {8},
        new int[] {R.layout.layout_address_drawer});
    sIncludes.setIncludes(6, 
        new String[] {"layout_booking_drawer"},
        new int[] {9},
        new int[] {R.layout.layout_booking_drawer});
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expressions get slots 10 to 12 so they can still be
    // passed to the parent constructor.
    sViewsWithIds.put(R.id.shadow, 10);
    sViewsWithIds.put(R.id.map_view, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final ImageView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public FragmentTaxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches local fields 0 to 3 handled in onFieldChange, and each cast must match the
    // slot layout built in the static block.
    super(bindingComponent, root, 4
        , (MaterialCardView) bindings[3]
        , (CardView) bindings[4]
        , (LayoutBookingDrawerBinding) bindings[9]
        , (CoordinatorLayout) bindings[6]
        , (Button) bindings[5]
        , (MapView) bindings[11]
        , (LayoutLocationPinBinding) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (LayoutAddressDrawerBinding) bindings[8]
        , (View) bindings[10]
        , (Toolbar) bindings[12]
        );
    this.addressWrapper.setTag(null);
    this.backButton.setTag(null);
    // Makes this binding the container of the child, so the child's bindings are run from this
    // binding's pass.
    setContainedBinding(this.bookingDrawer);
    this.contentLayout.setTag(null);
    this.helpButton.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.pin);
    this.root.setTag(null);
    setContainedBinding(this.selectionDrawer);
    setRootTag(root);
    // listeners
    mCallback7 = new OnClickListener(this, 3);
    mCallback5 = new OnClickListener(this, 1);
    mCallback6 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind flag and it is part of every mask tested in executeBindings, so
        // every block runs.
        mDirtyFlags = 0x40L;
    }
    // Each child keeps its own dirty flags, so each one has to be invalidated separately.
    pin.invalidateAll();
    selectionDrawer.invalidateAll();
    bookingDrawer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while this binding or any of its children still has work to do.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (pin.hasPendingBindings()) {
        return true;
    }
    if (selectionDrawer.hasPendingBindings()) {
        return true;
    }
    if (bookingDrawer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR ids pick the setter, and an unknown id returns false so the caller knows the variable is
    // not part of this layout; a value of the wrong type throws ClassCastException at the cast.
    if (BR.handler == variableId) {
      setHandler((TaxiHandler) variable);
    }
    else if (BR.vm == variableId) {
      setVm((TaxiViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable TaxiHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x10 marks the handler, so the next pass reaches the 0x50 block and hands the handler to
      // the two drawers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.handler);
    // requestRebind schedules executeBindings rather than running it at once.
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable TaxiViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 marks vm and matches masks 0x71, 0x61 and 0x60, so the flow is read again and all
      // three children get the new model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so their lifecycle-aware observations follow this binding's
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.pin.setLifecycleOwner(lifecycleOwner);
    this.selectionDrawer.setLifecycleOwner(lifecycleOwner);
    this.bookingDrawer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot an observed source was registered under; returning true tells the
    // base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmStopSelectionState((StateFlow<StopSelectionState>) object, fieldId);
      case 1 :
        return onChangePin((LayoutLocationPinBinding) object, fieldId);
      case 2 :
        return onChangeBookingDrawer((LayoutBookingDrawerBinding) object, fieldId);
      case 3 :
        return onChangeSelectionDrawer((LayoutAddressDrawerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmStopSelectionState(StateFlow<StopSelectionState> object, int fieldId) {
    // Only a whole-object change (BR._all) is recorded; it sets 0x1 so the next pass reads the
    // flow value again.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePin(LayoutLocationPinBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bits 0x2, 0x4 and 0x8 match none of the masks in executeBindings; the children catch
          // up through the executeBindingsOn calls at the end of the pass.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBookingDrawer(LayoutBookingDrawerBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectionDrawer(LayoutAddressDrawerBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means flags set by another thread during this pass
        // stay set for the next rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Object vmStopSelectionStateGetValue = null;
    TaxiHandler handler = mHandler;
    StopSelectionState vmStopSelectionState = null;
    StateFlow<StopSelectionState> vmStopSelectionStateFlow = null;
    TaxiViewModel vm = mVm;

    // 0x71 joins stopSelectionState, handler, vm and full rebind; a handler-only change (0x10)
    // passes here but fails the inner 0x61 test, so the flow is not read.
    if ((dirtyFlags & 0x71L) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {
                // read vm.stopSelectionState
                if (vm != null) {
                    vmStopSelectionStateFlow = vm.getStopSelectionState();
                }
                // Observes the current flow at local field 0, so its later emissions call
                // onFieldChange(0) and set 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmStopSelectionStateFlow);


                if (vmStopSelectionStateFlow != null) {
                    // read vm.stopSelectionState.getValue()
                    vmStopSelectionStateGetValue = vmStopSelectionStateFlow.getValue();
                }
            // With a null vm or a null flow value, vmStopSelectionState stays null and both
            // adapters receive null.
            if (vmStopSelectionStateGetValue != null) {
                vmStopSelectionState = ((StopSelectionState) vmStopSelectionStateGetValue);
            }
        }
    }
    if ((dirtyFlags & 0x61L) != 0) {
            // Uses the same 0x61 mask, so visibility follows both model swaps and flow emissions;
            // for example an emission sets 0x1, and 0x1 & 0x61 gives 0x1.
            TaxiAdaptersKt.bindStopsDrawerVisibility(this.addressWrapper, vmStopSelectionState);
            TaxiAdaptersKt.bindUserLocationVisibility(this.mboundView2, vmStopSelectionState);
    }
    if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind; they read mHandler at click time, so a
            // later handler change needs no new listeners.
            this.backButton.setOnClickListener(mCallback6);
            this.helpButton.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x60L) != 0) {
            // The pin gets vm but never the handler, because the 0x50 block below updates only the
            // two drawers.
            this.bookingDrawer.setVm(vm);
            this.pin.setVm(vm);
            this.selectionDrawer.setVm(vm);
    }
    if ((dirtyFlags & 0x50L) != 0) {
            this.bookingDrawer.setHandler(handler);
            this.selectionDrawer.setHandler(handler);
    }
    // Each child then runs its own pending bindings, whatever flags were set on this binding.
    executeBindingsOn(pin);
    executeBindingsOn(selectionDrawer);
    executeBindingsOn(bookingDrawer);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    TaxiHandler handler = mHandler;
    // With no handler set, every click is dropped without any call.
    boolean handlerNotNull = (handler) != (null);



    // Each source id maps to one handler method, and an id outside 1 to 3 does nothing.
    switch(sourceId) {
      case 1: {
        if (handlerNotNull) {
          handler.onCurrentLocationClicked();
        }
        break;
      }
      case 2: {
        if (handlerNotNull) {
          handler.onBackClick();
        }
        break;
      }
      case 3: {
        if (handlerNotNull) {
          handler.onHelpClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.stopSelectionState
        flag 1 (0x2L): pin
        flag 2 (0x4L): bookingDrawer
        flag 3 (0x8L): selectionDrawer
        flag 4 (0x10L): handler
        flag 5 (0x20L): vm
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
