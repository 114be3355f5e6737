/*
 * Holds the add-phone-number dialog's views and two variables, vm and handler, tracking changes in
 * mDirtyFlags. Bit 0x1 marks vm, 0x2 marks handler and 0x4 marks a full invalidate. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears those bits
 * under the lock before writing vm state into the views. A click on the continue button goes
 * through mCallback1 to _internalCallbackOnClick, which reads mHandler at the moment of the click.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

/**
 * Binds the phone number field to vm.onPhoneNumberChanged, shows the error text and enables the
 * continue button from the view model state, and sends the continue click to handler. The dialog
 * re-runs the bindings with invalidateAll when the state changes.
 */
public class DialogAddPhoneNumberBindingImpl extends DialogAddPhoneNumberBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold the id-mapped views, including the two guidelines; slot 0 is the
        // ConstraintLayout root.
        sViewsWithIds.put(R.id.btn_continue, 1);
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.guideline_start, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogAddPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrotra.android.core.common.custom.progressbutton.ProgressButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The parent has no field for the root, so this class keeps it in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, so the first pass, which sees bit 0x4, has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which still runs both the vm block (mask 0x5) and the
                // click-listener block.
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
        // An id other than vm or handler leaves variableSet false, which tells the caller this
        // layout lacks that variable.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.core.presentation.phoneNumber.PhoneNumberViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.phoneNumber.PhoneNumberHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.core.presentation.phoneNumber.PhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps bits left by other setters until executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the vm property changed, then asks for a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.core.presentation.phoneNumber.PhoneNumberHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested by no block in executeBindings; the handler is only read when a
            // click arrives, so a new handler applies at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 is passed up as the local field count), so no change reaches
        // here to start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs mid-pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values fixed for this pass.
        com.telrotra.android.core.presentation.phoneNumber.PhoneNumberViewModel vm = mVm;
        com.telrotra.android.core.presentation.phoneNumber.PhoneNumberHandler handler = mHandler;

        // Mask 0x5 is vm (0x1) or a full invalidate (0x4). For example, setVm followed by
        // setHandler leaves 0x3, and 0x3 & 0x5 = 0x1, so this block runs; a handler change alone
        // (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean vmShowNumberError = false;
            boolean vmPhoneNumberValid = false;
            boolean vmLoadingVisibility = false;
            // With vm null all three stay false, so the error is hidden, the button is disabled
            // and its progress is off.
            if (vm != null) {
                // read vm.showNumberError.getValue(), vm.phoneNumberValid.getValue(), vm.loadingVisibility.getValue()
                vmShowNumberError = safeUnbox((java.lang.Boolean) vm.getShowNumberError().getValue());
                vmPhoneNumberValid = safeUnbox((java.lang.Boolean) vm.getPhoneNumberValid().getValue());
                vmLoadingVisibility = safeUnbox((java.lang.Boolean) vm.getLoadingVisibility().getValue());
            }
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.error, vmShowNumberError);
            // The button is enabled only when phoneNumberValid holds true.
            this.btnContinue.setEnabled(vmPhoneNumberValid);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindProgress(this.btnContinue, vmLoadingVisibility);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Same mask as above; with a null vm no text-change listener call is made.
            if (vm != null) {
                // read vm.onPhoneNumberChanged
                com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.phoneNumber, vm.getOnPhoneNumberChanged());
            }
        }
        // Only a full invalidate attaches the click listener, because the listener does not depend
        // on any variable.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.btnContinue.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to OnClickListener in the constructor; 1 is the continue
        // button.
        switch(sourceId) {
            case 1: {
                com.telrotra.android.core.presentation.phoneNumber.PhoneNumberHandler handler = mHandler;
                // A click before setHandler, or after a null handler is set, does nothing.
                if ((handler) != (null)) {
                    handler.onPhoneNumberContinueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
