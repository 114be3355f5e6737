/*
 * Concrete binding for the main login layout. On each pass it applies the view model's primary
 * login type to the primary button, shows or hides the other-login button, and attaches two click
 * listeners. It observes only the loginState StateFlow; a new value there, or setVm or setHandler,
 * sets the one dirty bit and requests a rebind. The primary type and the multiple-options flag are
 * plain calls, not observed, so changes to them appear only on the next pass caused by one of
 * those triggers. Clicks read mVm and mHandler when they happen.
 */
package com.telrotra.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.login.BR;
import com.telrotra.android.login.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.telrotra.android.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_lottie, 1);
        sViewsWithIds.put(R.id.login_terms, 2);
        sViewsWithIds.put(R.id.other_login, 3);
        // Slot 0 is the root ConstraintLayout, so these four ids take slots 1 to 4 of a 5-slot
        // array.
        sViewsWithIds.put(R.id.primary_login, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 5 slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for the loginState flow.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1
        // for primary and 2 for other.
        mCallback1 = new com.telrotra.android.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telrotra.android.login.generated.callback.OnClickListener(this, 2);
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
        // handler and vm are the two accepted variable ids. Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.login.presentation.ui.LoginHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.telrotra.android.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.login.presentation.ui.LoginHandler Handler) {
        // Rebinding here only reattaches the same listeners. Clicks read the handler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.login.vm.LoginViewModel Vm) {
        // The field is stored before the bit is set, so the rebind reads the new view model's type
        // and options.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are read and cleared under the setters' lock, so a change arriving
            // mid-pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.login.presentation.ui.LoginHandler handler = mHandler;
        com.telrotra.android.login.vm.LoginViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.login.presentation.states.LoginState> vmLoginStateFlow = null;
        com.telrotra.android.login.presentation.states.LoginState vmLoginState = null;
        if ((dirtyFlags & 0x1L) != 0) {
            if (vm != null) {
                vmLoginStateFlow = vm.getLoginState();
            }
            // Re-registers slot 0 with the current view model's loginState flow, or with nothing
            // if there is no view model. Each new state then reruns this whole block.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoginStateFlow);
            if (vmLoginStateFlow != null) {
                vmLoginState = vmLoginStateFlow.getValue();
            }
            // The same listener objects are reattached on every pass.
            this.primaryLogin.setOnClickListener(mCallback1);
            this.otherLogin.setOnClickListener(mCallback2);
            // The defaults (no type, a single option) apply when no view model is bound.
            com.telrotra.android.login.data.presentationModels.LoginType vmPrimaryLoginType = null;
            boolean vmHasMultipleLoginOptions = false;
            if (vm != null) {
                vmPrimaryLoginType = vm.getPrimaryLoginType();
                vmHasMultipleLoginOptions = vm.hasMultipleLoginOptions();
            }
            // With no view model, the adapter receives a null type.
            com.telrotra.android.login.presentation.adapters.LoginBindingAdaptersKt.bindLoginType(this.primaryLogin, vmPrimaryLoginType);
            // The other-login button is shown only when the view model reports more than one
            // option. With no view model it stays GONE.
            this.otherLogin.setVisibility(vmHasMultipleLoginOptions ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The type is fetched again at click time, not taken from the last pass. If there
                // is no view model or the type is null, the click does nothing.
                com.telrotra.android.login.data.presentationModels.LoginType type = mVm != null ? mVm.getPrimaryLoginType() : null;
                if (mHandler != null && type != null) {
                    mHandler.onPrimaryLoginClicked(type);
                }
                break;
            }
            case 2: {
                // Other-login needs only a handler. A null handler makes the click a no-op.
                if (mHandler != null) {
                    mHandler.onOtherLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
