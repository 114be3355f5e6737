/*
 * Binds a six-view team-members layout to a GroupAccountViewModel and an AccountUserHandler.
 * Setters and two observed StateFlows each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The displayed group account's user list decides which flag the
 * scroll view and the two no-member texts receive. The separate accountUsers flow and the handler
 * feed the recycler, and the view model's search callback goes to the query field.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.core.BR;

public class FragmentTeamMembersBindingImpl extends FragmentTeamMembersBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings locates every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTeamMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches the indices 0 to 5 that the private constructor reads from the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for displayedGroupAccount and slot 1 for
        // accountUsers, the same ids used by onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (com.telrotra.android.core.common.custom.CleanableEditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[5]
            );
        // The tags used to locate the views are reset to null now that each view is held in a
        // field.
        this.editQuery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView2.setTag(null);
        this.noLinkedMembers.setTag(null);
        this.noLinkedMembersInfo.setTag(null);
        this.users.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x10 alone rather than OR-ing them. Every mask in
                // executeBindings includes 0x10, so this one bit refreshes all views, including
                // the clear-icon setup that only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, whether it came from a setter, a flow change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell they were ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.activityVm == variableId) {
            setActivityVm((com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.presentation.groupAccount.AccountUserHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityVm(@Nullable com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel ActivityVm) {
        // The field is written before the lock is taken. Bit 0x4 makes the next pass reread both
        // flows and the search callback from the new view model, or clear them when it is null.
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.telrotra.android.core.presentation.groupAccount.AccountUserHandler Handler) {
        // Bit 0x8 appears only in mask 0x1e, so a new handler rebinds the recycler but not the
        // visibility views.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVmDisplayedGroupAccount((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount>) object, fieldId);
            case 1 :
                return onChangeActivityVmAccountUsers((kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.AccountUser>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVmDisplayedGroupAccount(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> ActivityVmDisplayedGroupAccount, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class
        // that this binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVmAccountUsers(kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.AccountUser>> ActivityVmAccountUsers, int fieldId) {
        // Same rule for slot 1, setting bit 0x2, which feeds the recycler block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.presentation.groupAccount.GroupAccountViewModel activityVm = mActivityVm;
        kotlin.jvm.functions.Function1 activityVmOnSearchAccountUser = null;
        java.util.List<com.telrotra.android.core.data.entity.groupAccount.AccountUser> activityVmAccountUsers1 = null;
        java.util.List<com.telrotra.android.core.data.entity.groupAccount.AccountUser> activityVmDisplayedGroupAccountUsers = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.groupAccount.GroupAccount> activityVmDisplayedGroupAccount = null;
        com.telrotra.android.core.data.entity.groupAccount.GroupAccount activityVmDisplayedGroupAccountGetValue = null;
        com.telrotra.android.core.presentation.groupAccount.AccountUserHandler handler = mHandler;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.telrotra.android.core.data.entity.groupAccount.AccountUser>> activityVmAccountUsers = null;
        boolean activityVmDisplayedGroupAccountUsersIsEmpty = false;
        boolean activityVmDisplayedGroupAccountUsersIsEmptyActivityVmDisplayedGroupAccountUsersIsEmptyJavaLangBooleanFalseActivityVmDisplayedGroupAccountUsersIsEmptyJavaLangBooleanFalse = false;

        // 0x1f covers every flag; the inner tests choose which values to reread.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 means displayedGroupAccount, activityVm or a full invalidation.
                if ((dirtyFlags & 0x15L) != 0) {


                        if (activityVm != null) {
                            // read activityVm.getDisplayedGroupAccount()
                            activityVmDisplayedGroupAccount = activityVm.getDisplayedGroupAccount();
                        }
                    // Also called with null, so that removing the view model drops the old flow's
                    // subscription in slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, activityVmDisplayedGroupAccount);


                    if (activityVmDisplayedGroupAccount != null) {
                        // read ActivityVmDisplayedGroupAccount.getValue()
                        activityVmDisplayedGroupAccountGetValue = activityVmDisplayedGroupAccount.getValue();
                    }


                    // A null anywhere in the chain (view model, flow, account, users) leaves
                    // isEmpty false, so a missing account counts as non-empty. Example: users is
                    // an empty list, so isEmpty is true; the scroll view then receives false and
                    // both no-member texts receive true.
                    if (activityVmDisplayedGroupAccountGetValue != null) {
                        // read ActivityVmDisplayedGroupAccount.getValue().getUsers()
                        activityVmDisplayedGroupAccountUsers = activityVmDisplayedGroupAccountGetValue.getUsers();
                    }


                    if (activityVmDisplayedGroupAccountUsers != null) {
                        // read ActivityVmDisplayedGroupAccount.getValue().getUsers().isEmpty()
                        activityVmDisplayedGroupAccountUsersIsEmpty = activityVmDisplayedGroupAccountUsers.isEmpty();
                    }


                        // read ActivityVmDisplayedGroupAccount.getValue().getUsers().isEmpty() ? false : true
                        activityVmDisplayedGroupAccountUsersIsEmptyActivityVmDisplayedGroupAccountUsersIsEmptyJavaLangBooleanFalseActivityVmDisplayedGroupAccountUsersIsEmptyJavaLangBooleanFalse = ((activityVmDisplayedGroupAccountUsersIsEmpty) ? (false) : (true));
                }
                // 0x14: the search callback depends only on activityVm and on neither flow.
                if ((dirtyFlags & 0x14L) != 0) {

                    // read activityVm != null
                    boolean activityVmJavaLangObjectNull = false;
                    activityVmJavaLangObjectNull = (activityVm) != (null);

                    // read activityVm != null ? activityVm?.onSearchAccountUser : null
                    activityVmOnSearchAccountUser = ((activityVmJavaLangObjectNull) ? (activityVm.getOnSearchAccountUser()) : (null));
                }
                // 0x1e includes the handler bit because the recycler binding below takes the list
                // and the handler together, so the list is reread when either one changes.
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (activityVm != null) {
                            // read activityVm.getAccountUsers()
                            activityVmAccountUsers = activityVm.getAccountUsers();
                        }
                    // Slot 1 is re-registered with the current flow or null, mirroring slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, activityVmAccountUsers);


                    if (activityVmAccountUsers != null) {
                        // read activityVm.getAccountUsers().getValue()
                        activityVmAccountUsers1 = activityVmAccountUsers.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, because no setter or flow sets 0x10.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.bindClearIconVisibility(this.editQuery, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Rebound whenever activityVm changes; a null view model passes null as the callback.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.onTextChange(this.editQuery, activityVmOnSearchAccountUser);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The scroll view receives the negation of the flag given to the two texts, so the
            // flag is true for exactly one of the two states.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.nestedScrollView2, activityVmDisplayedGroupAccountUsersIsEmptyActivityVmDisplayedGroupAccountUsersIsEmptyJavaLangBooleanFalseActivityVmDisplayedGroupAccountUsersIsEmptyJavaLangBooleanFalse);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.noLinkedMembers, activityVmDisplayedGroupAccountUsersIsEmpty);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.noLinkedMembersInfo, activityVmDisplayedGroupAccountUsersIsEmpty);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list comes from accountUsers, not from the displayed account's users that drive
            // the empty state, so the two can differ.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindAccountUserItems(this.users, activityVmAccountUsers1, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityVm.displayedGroupAccount
        flag 1 (0x2L): activityVm.accountUsers
        flag 2 (0x4L): activityVm
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
