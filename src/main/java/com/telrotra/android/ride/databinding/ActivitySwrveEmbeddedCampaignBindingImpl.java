/*
 * Binds a layout whose root is a ConstraintLayout holding a toolbar, a ViewPager2 and a
 * MaterialButton, and keeps the button's text and click in step with two variables, a campaign
 * handler and a campaign item. The setters record each change as a bit in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * only the views they affect. The click listener is built once in the constructor and reads
 * handler and item when the click arrives, so it acts on whatever values are set at that moment.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

/**
 * Campaign pages in a pager; the button under them acts on the current page (item) through handler.onCampaign.
 */
public class ActivitySwrveEmbeddedCampaignBindingImpl extends ActivitySwrveEmbeddedCampaignBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root;
        // R.id.swrve_pager lands in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swrve_pager, 2);
        sViewsWithIds.put(R.id.btn_campaign, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySwrveEmbeddedCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three ids above, and is the size of the array
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySwrveEmbeddedCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can return
        // false. The casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 ties this listener to case 1 in _internalCallbackOnClick.
        mCallback1 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the 0x4 bit alone, so the first executeBindings
        // both sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits the setters had set. The 0x4 bit
                // alone still passes the 0x7 test, so the text is refreshed as well.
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
        // A variable of the wrong type fails at the cast with a ClassCastException. An unknown id
        // returns false and leaves state as it was.
        if (BR.handler == variableId) {
            setHandler((com.telrotra.android.core.swrve.OnCampaignButtonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.telrotra.android.core.swrve.data.CampaignData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.telrotra.android.core.swrve.OnCampaignButtonClick Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. The lock pairs with the read-and-clear in
            // executeBindings, so a bit set on another thread is not lost between the read and the
            // reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setItem(@Nullable com.telrotra.android.core.swrve.data.CampaignData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.swrve.OnCampaignButtonClick handler = mHandler;
        com.telrotra.android.core.swrve.data.CampaignData item = mItem;
        // Any of the three bits refreshes the text. For example, setItem alone leaves 0x2, which
        // passes this test but not the 0x4 test below, so the listener is not reassigned.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item gives null button text rather than an exception.
            java.lang.String itemButtonTitle = item != null ? item.getButtonTitle() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCampaign, itemButtonTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCampaign.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a handler or item set after binding is still
        // used.
        com.telrotra.android.core.swrve.OnCampaignButtonClick handler = mHandler;
        com.telrotra.android.core.swrve.data.CampaignData item = mItem;
        switch(sourceId) {
            case 1: {
                // A click with either value unset does nothing.
                if (handler != null && item != null) {
                    handler.onCampaign(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
