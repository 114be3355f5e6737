/*
 * Shows or hides the splash progress bar from the view model's progress StateFlow. setVm, or
 * setVariable with the vm id, stores the model, sets the single dirty bit and requests a rebind.
 * executeBindings then reads the flow and registers it in observed slot 0, so each new value marks
 * the layout dirty again through onFieldChange. It then sets the bar's visibility. The Lottie view
 * and the bar are found by id in a three-slot array built by mapBindings.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.BR;
import com.telrotra.android.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_telrotra, 1);
        sViewsWithIds.put(R.id.splash_progress, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the progress flow registration in executeBindings.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The layout is dirty from the start, so the first pass hides the bar even before a model
        // is set.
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
        // Any other id is refused. A value of the wrong type for the vm id fails the cast.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.presentation.splash.vm.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.presentation.splash.vm.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's vm property. The view rebind is requested
        // separately on the next line.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed flow (and included binding) rebinds the whole layout on a new value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so this whole pass works with the same instance.
        com.telrotra.android.presentation.splash.vm.SplashViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmProgressFlow = null;
        java.lang.Boolean vmProgress = null;
        if ((dirtyFlags & 0x1L) != 0) {
            if (vm != null) {
                vmProgressFlow = vm.getProgress();
            }
            // Runs even when the flow is null, which drops any earlier registration, so a cleared
            // or replaced model stops driving the bar.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmProgressFlow);
            if (vmProgressFlow != null) {
                vmProgress = vmProgressFlow.getValue();
            }
            // Only Boolean.TRUE shows the bar, and a null model, a null value or false all give
            // GONE. For example, before setVm the flow and its value stay null, so the bar is
            // hidden.
            this.splashProgress.setVisibility(java.lang.Boolean.TRUE.equals(vmProgress) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
