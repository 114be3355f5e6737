/*
 * Binds the account profile screen by pushing the displayed group account's name, invoice email,
 * services, payment data, owner flag and user count into the views. The account comes from a
 * StateFlow on the view model. Setters and the flow observer only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a snapshot of those bits and refreshes only the
 * matching groups of views. Five row holders get click listeners whose numeric source ids route
 * back through _internalCallbackOnClick to the handler. The handler is read at click time, so it
 * may be set before or after binding.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

/**
 * Implements the callback listener interface so that each row's click arrives here with the source
 * id given when its listener was built.
 */
public class FragmentAccountProfileBindingImpl extends FragmentAccountProfileBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id and stored at the given slot, 23 to 31. The slots
        // below 23 are filled from the binding tags in the layout, which the constructor then
        // clears.
        sViewsWithIds.put(R.id.image_barrier, 23);
        sViewsWithIds.put(R.id.profile_image, 24);
        sViewsWithIds.put(R.id.profile_name_info, 25);
        sViewsWithIds.put(R.id.line_profile_name, 26);
        sViewsWithIds.put(R.id.payment_info, 27);
        sViewsWithIds.put(R.id.line_payment_name, 28);
        sViewsWithIds.put(R.id.receipt_image, 29);
        sViewsWithIds.put(R.id.receipt_info, 30);
        sViewsWithIds.put(R.id.line_receipt, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback19 is
     * 1, 20 is 2, 21 is 3, 22 is 4 and 23 is 5.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;

    public FragmentAccountProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 32 slots, so index 31 is the highest that mapBindings may fill and that the
        // casts below may read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAccountProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals. Slot 0 holds the displayedGroupAccount
        // StateFlow, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // These views were located through their binding tags, so the tags are reset to null once
        // each view is stored.
        this.arrowPaymentName.setTag(null);
        this.arrowProfileName.setTag(null);
        this.arrowReceipt.setTag(null);
        this.arrowServices.setTag(null);
        this.arrowTeam.setTag(null);
        this.lineServices.setTag(null);
        this.lineTeam.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerInfo.setTag(null);
        this.paymentHolder.setTag(null);
        this.paymentImage.setTag(null);
        this.paymentName.setTag(null);
        this.profileHolder.setTag(null);
        this.profileName.setTag(null);
        this.receiptHolder.setTag(null);
        this.receiptName.setTag(null);
        this.servicesHolder.setTag(null);
        this.servicesInfo.setTag(null);
        this.servicesName.setTag(null);
        this.teamHolder.setTag(null);
        this.teamImage.setTag(null);
        this.teamInfo.setTag(null);
        this.teamName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 must match the cases in _internalCallbackOnClick. An id with no case
        // would make the click do nothing.
        mCallback19 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 4);
        // Marks the initial pass, so the first executeBindings both reads the account and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 and replaces any earlier bits. executeBindings tests 0xb, which
                // includes 0x8, so both the data block and the listener block still run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a bit for a handler change alone, even
            // though no block of executeBindings reacts to that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id falls through and returns false, which tells the caller the
        // variable was not accepted by this layout.
        if (BR.activityVm == variableId) {
            setActivityVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ActivityVm) {
        // Stores the model, then sets flag 1 (0x2) under the lock. The next pass reads the model
        // and re-registers the observed flow.
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityVm);
        // Several setter calls before a pass runs only OR bits together, so they are handled by
        // one executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 2 is set, but no block of executeBindings tests 0x4. The new handler takes
            // effect on the next click, because the callbacks read mHandler at that moment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable, registered through updateStateFlowRegistration in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVmDisplayedGroupAccount((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVmDisplayedGroupAccount(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> ActivityVmDisplayedGroupAccount, int fieldId) {
        // Only a change reported with this whole-object id sets flag 0 and returns true to trigger
        // a rebind. Any other field id returns false and leaves the flags alone.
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
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nullable
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel activityVm = mActivityVm;
        // Nullable
        com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler handler = mHandler;

        // These defaults are what the views receive when the model, the flow or the account is
        // null: owner false, every text null, and a user count of 0.
        boolean accountIsOwner = false;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> activityVmDisplayedGroupAccount = null;
        com.telrotra.android.core.data.entity.groupAccount.GroupAccount activityVmDisplayedGroupAccountValue = null;
        java.lang.String teamCountAccountUsersString = null;
        java.lang.String activityVmDisplayedGroupAccountName = null;
        java.lang.String activityVmDisplayedGroupAccountInvoiceEmail = null;
        java.util.List<java.lang.String> activityVmDisplayedGroupAccountServices = null;
        java.util.List<com.telrotra.android.core.data.entity.groupAccount.AccountUser> activityVmDisplayedGroupAccountUsers = null;
        int activityVmDisplayedGroupAccountUsersSize = 0;

        // 0xb combines flags 0, 1 and 3. The account is re-read when the flow emits, when the
        // model changes, or on a full invalidate, but not when only the handler changes.
        if ((dirtyFlags & 0xbL) != 0) {

                if (activityVm != null) {
                    // read activityVm.getDisplayedGroupAccount()
                    activityVmDisplayedGroupAccount = activityVm.getDisplayedGroupAccount();
                }
                // Runs even when the flow is null, so observation follows the current model's
                // flow. Passing null drops the previous registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityVmDisplayedGroupAccount);

                if (activityVmDisplayedGroupAccount != null) {
                    // read activityVm.getDisplayedGroupAccount().getValue()
                    activityVmDisplayedGroupAccountValue = activityVmDisplayedGroupAccount.getValue();
                }

                // One null check guards all five reads. A null account leaves every value at its
                // default.
                if (activityVmDisplayedGroupAccountValue != null) {
                    activityVmDisplayedGroupAccountName = activityVmDisplayedGroupAccountValue.getName();
                    activityVmDisplayedGroupAccountInvoiceEmail = activityVmDisplayedGroupAccountValue.getInvoiceEmail();
                    activityVmDisplayedGroupAccountServices = activityVmDisplayedGroupAccountValue.getServices();
                    accountIsOwner = activityVmDisplayedGroupAccountValue.getUserIsOwner();
                    activityVmDisplayedGroupAccountUsers = activityVmDisplayedGroupAccountValue.getUsers();
                }

                // number of team members, 0 when unknown
                if (activityVmDisplayedGroupAccountUsers != null) {
                    activityVmDisplayedGroupAccountUsersSize = activityVmDisplayedGroupAccountUsers.size();
                }
            // The count becomes the text for teamName. For example, a users list of 3 entries
            // gives "3", and a missing list gives "0".
            teamCountAccountUsersString = java.lang.String.valueOf(activityVmDisplayedGroupAccountUsersSize);
        }

        // Listeners are attached only on an invalidate pass, because the callback objects are
        // final and never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.paymentHolder.setOnClickListener(mCallback20);
            this.profileHolder.setOnClickListener(mCallback19);
            this.receiptHolder.setOnClickListener(mCallback21);
            this.servicesHolder.setOnClickListener(mCallback23);
            this.teamHolder.setOnClickListener(mCallback22);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Every owner-dependent row, arrow and line receives the same accountIsOwner value, so
            // they switch together. The payment icon and payment method receive the whole account,
            // which may be null.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.arrowPaymentName, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.arrowProfileName, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.arrowReceipt, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.arrowServices, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.arrowTeam, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.lineServices, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.lineTeam, accountIsOwner);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindProfileInfo(this.ownerInfo, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.paymentHolder, accountIsOwner);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindPaymentIcon(this.paymentImage, activityVmDisplayedGroupAccountValue);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindAccountPaymentMethod(this.paymentName, activityVmDisplayedGroupAccountValue);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.profileHolder, accountIsOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, activityVmDisplayedGroupAccountName);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.receiptHolder, accountIsOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptName, activityVmDisplayedGroupAccountInvoiceEmail);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.servicesHolder, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.servicesInfo, accountIsOwner);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindServices(this.servicesName, activityVmDisplayedGroupAccountServices);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.servicesName, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.teamHolder, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.teamImage, accountIsOwner);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.teamInfo, accountIsOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, teamCountAccountUsersString);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.teamName, accountIsOwner);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local before testing it, so the call cannot hit a null
        // set between the check and the call. A click made while no handler is set does nothing.
        boolean handlerNotNull = false;
        switch(sourceId) {
            // Source ids map to rows as set in the constructor: 1 profile name, 2 payment methods,
            // 3 receipt mail, 4 account users, 5 services.
            case 5: {
                com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler handler = mHandler;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.navigateToServices();
                }
                break;
            }
            case 1: {
                com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler handler = mHandler;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.navigateToProfileName();
                }
                break;
            }
            case 3: {
                com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler handler = mHandler;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.navigateToReceiptMail();
                }
                break;
            }
            case 2: {
                com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler handler = mHandler;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.navigateToPaymentMethods();
                }
                break;
            }
            case 4: {
                com.telrotra.android.core.presentation.groupAccount.GroupAccountHandler handler = mHandler;
                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.navigateToAccountUsers();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityVm.displayedGroupAccount
        flag 1 (0x2L): activityVm
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
