/*
 * Concrete binding for the link-login layout. It maps the layout's views and connects the two
 * buttons to the bound LinkLoginHandler. The constructor creates two click listeners tagged 1 and
 * 2, and executeBindings attaches them to resend and enter-code. On a click,
 * _internalCallbackOnClick receives that tag and calls the matching handler method. The handler is
 * read when the click happens, so a handler set after binding applies to later clicks, and a click
 * made while no handler is set does nothing.
 */
package com.telrotra.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.login.BR;
import com.telrotra.android.login.R;

public class FragmentLinkLoginBindingImpl extends FragmentLinkLoginBinding implements com.telrotra.android.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_login_text, 1);
        sViewsWithIds.put(R.id.enter_code_manually, 2);
        // Slot 0 is the root LinearLayout, so these ids take slots 1 to 3 of the 4-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.resend_email, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Holds listener 2 for enter-code; the field above holds listener 1 for resend. Both are
     * created once and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentLinkLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLinkLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, so only setHandler or invalidateAll
        // triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new com.telrotra.android.login.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telrotra.android.login.generated.callback.OnClickListener(this, 2);
        // Sets the dirty bit so the first pass attaches both listeners. The field starts with
        // every bit set, so hasPendingBindings is true before this call.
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
        // BR.handler is the only accepted variable id. Any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.login.presentation.ui.LinkLoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.telrotra.android.login.presentation.ui.LinkLoginHandler Handler) {
        // Setting the handler requests a rebind, but the listeners do not depend on it. Clicks
        // read mHandler directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // mid-pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.login.presentation.ui.LinkLoginHandler handler = mHandler;
        if ((dirtyFlags & 0x1L) != 0) {
            // The same listener objects are reattached on each pass, whichever handler is bound.
            this.resendEmail.setOnClickListener(mCallback1);
            this.enterCodeManually.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is resend and case 2 is enter-code, matching the ids given to the listeners. Any
        // other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // A null handler turns the click into a no-op rather than a crash.
                if (mHandler != null) {
                    mHandler.onResendEmailClicked();
                }
                break;
            }
            case 2: {
                if (mHandler != null) {
                    mHandler.onEnterCodeManually();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
