/*
 * Binds one quiz answer to a card: the answer's text fills the inner TextView, and the card is
 * passed with the answer to bindAnswer. Each setter stores its value, sets a dirty bit and asks
 * for a rebind. executeBindings takes and clears the bits under this object's lock and redoes only
 * what they call for. Taps come back through a numbered callback into this binding.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

/**
 * One answer of a quiz question: its text on a card whose colours show the answer status; a tap goes to itemHandler.onItemClick(item).
 */
public class ItemQuizAnswerBindingImpl extends ItemQuizAnswerBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemQuizAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuizAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Attached to the card only on a full rebind; it routes taps to _internalCallbackOnClick
        // with source id 1.
        mCallback1 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x4 alone passes both the 0x7 and the
                // 0x4 masks, so the next pass redoes everything.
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
        // An unknown id changes nothing and returns false; a value of the wrong class for item or
        // itemHandler throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.preRideReq.Answer) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.ride.presentation.quiz.AnswerItemHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrotra.android.core.data.entity.preRideReq.Answer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemHandler(@Nullable com.telrotra.android.ride.presentation.quiz.AnswerItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new handler also re-runs setText and bindAnswer
            // for the current item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a setter that runs after this point
            // set a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.preRideReq.Answer item = mItem;
        com.telrotra.android.ride.presentation.quiz.AnswerItemHandler itemHandler = mItemHandler;
        // Example: construction followed by setItem gives 0x4|0x1 = 0x5, so both blocks run. A
        // later setItem alone gives 0x1, which passes 0x7 but not 0x4, so the text and card are
        // redone and the listener stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String itemText = item != null ? item.getText() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
            // With a null item the text is cleared but bindAnswer is skipped, so the card keeps
            // what bindAnswer last applied.
            if (item != null) {
                com.telrotra.android.ride.presentation.quiz.QuizBindingAdaptersKt.bindAnswer(this.mboundView0, item);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so the handler and answer current at the click are used; if either is
        // null the tap does nothing.
        com.telrotra.android.core.data.entity.preRideReq.Answer item = mItem;
        com.telrotra.android.ride.presentation.quiz.AnswerItemHandler itemHandler = mItemHandler;
        switch(sourceId) {
            case 1: {
                if (itemHandler != null && item != null) {
                    itemHandler.onItemClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
