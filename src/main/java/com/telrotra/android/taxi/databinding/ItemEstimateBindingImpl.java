/*
 * Binds one estimate row: an Estimate item fills the title, price, passenger count and ETA views,
 * and a click on the root view passes that item to a TaxiHandler. Setters and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under
 * a lock and refreshes only the views the set bits cover. Click handling does not go through the
 * dirty bits: it reads the current item and handler when the click arrives.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;

public class ItemEstimateBindingImpl extends ItemEstimateBinding implements com.telrotra.android.taxi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is located by its resource id, landing in slot 7 of the eight-slot
        // array mapBindings fills; the other views are found through their layout tags, and with
        // no included layout sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView etaText;
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;

    public ItemEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views indexed by slot,
        // which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view; the
        // image in slot 7 was found by id, so it gets no setTag call.
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etaText = (android.widget.TextView) bindings[6];
        this.etaText.setTag(null);
        this.passengersNumber.setTag(null);
        this.root.setTag(null);
        this.taxiTitle.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickCallback = new com.telrotra.android.taxi.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the 0x4 bit before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and executeBindings treats it as covering both the item
                // branch (mask 0x5) and the listener branch, so no item or handler bit is needed.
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
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.taxi.data.presentationModels.Estimate) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.taxi.presentation.ui.TaxiHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.taxi.data.presentationModels.Estimate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.telrotra.android.taxi.presentation.ui.TaxiHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so a new handler redraws nothing; the
            // handler is only read when a click arrives.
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
            // Snapshot and reset happen under the lock, so a setter running during this pass sets
            // a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.taxi.data.presentationModels.Estimate item = mItem;
        com.telrotra.android.taxi.presentation.ui.TaxiHandler itemHandler = mItemHandler;
        java.lang.String itemEstimationPrice = null;
        java.lang.String etaTextResourcesGetStringEstimationItemPickupEta = null;
        java.lang.Integer itemPickupEta = null;
        java.lang.Integer itemPassengersNumber = null;
        java.lang.String passengersNumberJavaLangStringValueOfItemPassengersNumber = null;
        boolean itemPassengersNumberNotNull = false;
        java.lang.String itemTitle = null;
        boolean itemPickupEtaNotNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every string stays null and both null checks come out false.
                if (item != null) {
                    // read item.estimationPrice
                    itemEstimationPrice = item.getEstimationPrice();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.passengersNumber
                    itemPassengersNumber = item.getPassengersNumber();
                    // read item.pickupEta
                    itemPickupEta = item.getPickupEta();
                }

                // read item.passengersNumber != null
                itemPassengersNumberNotNull = (itemPassengersNumber) != (null);
                // read safeUnbox(item.passengersNumber)
                int itemPassengersNumberInt = 0;
                if (itemPassengersNumberNotNull) {
                    // read safeUnbox(item.passengersNumber)
                    itemPassengersNumberInt = androidx.databinding.ViewDataBinding.safeUnbox(itemPassengersNumber);
                }
                // read item.pickupEta != null
                itemPickupEtaNotNull = (itemPickupEta) != (null);
                // The ETA text is formatted even when pickupEta is null, with null as the format
                // argument; only line3's visibility follows the null check.
                etaTextResourcesGetStringEstimationItemPickupEta = etaText.getResources().getString(R.string.estimation, itemPickupEta);
            // read String.valueOf(safeUnbox(item.passengersNumber))
            passengersNumberJavaLangStringValueOfItemPassengersNumber = java.lang.String.valueOf(itemPassengersNumberInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line2, itemEstimationPrice);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.line3, itemPickupEtaNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaText, etaTextResourcesGetStringEstimationItemPickupEta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengersNumber, passengersNumberJavaLangStringValueOfItemPassengersNumber);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.passengersNumber, itemPassengersNumberNotNull);
            // The whole item, even when null, goes to bindEstimateSelection, so it runs on every
            // item change.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindEstimateSelection(this.root, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxiTitle, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is installed only on a full rebind; it never changes afterwards, so
            // item updates skip this step.
            this.root.setOnClickListener(mRootClickCallback);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // item
        com.telrotra.android.taxi.data.presentationModels.Estimate item = mItem;
        // itemHandler
        com.telrotra.android.taxi.presentation.ui.TaxiHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;

        // Item and handler are read at click time, so a click before setItem passes null to
        // onItemClick, and a click with no handler does nothing.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onItemClick(item);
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
