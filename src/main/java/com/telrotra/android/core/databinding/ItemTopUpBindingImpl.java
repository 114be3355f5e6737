/*
 * Concrete binding for the top-up card that tracks pending work in a bitmask: 0x1 for a new item,
 * 0x2 for a new handler and 0x4 for a full refresh. The setters set a bit and call requestRebind.
 * executeBindings reads and clears the mask under the lock, derives display values from the item,
 * then writes texts and visibilities. A click on lytRoot goes through one shared listener to
 * _internalCallbackOnClick, which reads the current handler and item, so a handler change needs no
 * view work.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.wallet.TopUpItem;
import com.telrotra.android.core.presentation.wallet.TopUpHandler;

public class ItemTopUpBindingImpl extends ItemTopUpBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no binding expressions are found by id and placed in
        // slots 6 and 7; slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_line, 6);
        sViewsWithIds.put(R.id.txt_bonus_label, 7);
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll, so the initial all-ones value is
     * never read by a bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ItemTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 lytRoot, 1 txtAmount, 2 txtTopUp, 3 txtBonusGreen, 4 holderBonus, 5
        // txtBonus, 6 verticalLine, 7 txtBonusLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrotra.android.core.common.custom.SquareLinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Only the six tag-located views have their binding tags cleared; verticalLine and
        // txtBonusLabel were found by id and keep their tags.
        this.holderBonus.setTag(null);
        this.lytRoot.setTag(null);
        this.txtAmount.setTag(null);
        this.txtBonus.setTag(null);
        this.txtBonusGreen.setTag(null);
        this.txtTopUp.setTag(null);
        setRootTag(root);
        // Built once with source id 1; it is attached to lytRoot on the first pass that carries
        // bit 0x4.
        mCallback25 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x4, which passes both the 0x5 view
                // mask and the 0x4 listener check.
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
        // Returns false for ids other than item and itemHandler; a wrong value type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((TopUpItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((TopUpHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TopUpItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses to swap the mask to zero, so a change
            // made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable TopUpHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // This bit matches neither 0x5 nor 0x4, so a handler-only change runs executeBindings
            // without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.core.data.entity.wallet.TopUpItem item = mItem;
        java.lang.StringBuilder itemBonusDescription = null;
        java.lang.String itemDisplayPrice = null;
        java.lang.String itemBonusAmount = null;
        // Stays 0 when item is null, which makes the bonus test below false.
        double itemPromoBonus = 0;
        com.telrotra.android.core.presentation.wallet.TopUpHandler itemHandler = mItemHandler;
        android.text.SpannableStringBuilder itemInfoTitle = null;
        boolean itemPromoBonusDoubleValueGt00 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.bonusAmount
                    itemBonusAmount = item.getBonusAmount();
                    // read item.bonusDescription
                    itemBonusDescription = item.getBonusDescription();
                    // read item.infoTitle
                    itemInfoTitle = item.getInfoTitle();
                    // read item.displayPrice
                    itemDisplayPrice = item.getDisplayPrice();
                    // read item.promoBonus
                    itemPromoBonus = item.getPromoBonus();
                }


                // read item.promoBonus > 0.0
                itemPromoBonusDoubleValueGt00 = itemPromoBonus > 0.0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same boolean drives both holderBonus and txtBonusGreen, so the two always get
            // the same visibility argument.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.holderBonus, itemPromoBonusDoubleValueGt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonus, itemBonusAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusGreen, itemBonusDescription);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.txtBonusGreen, itemPromoBonusDoubleValueGt00);
            // txtTopUp receives a SpannableStringBuilder, so any spans in infoTitle reach the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopUp, itemInfoTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the card root, so a tap anywhere on the card that is not taken
            // by a child view reaches the handler.
            this.lytRoot.setOnClickListener(mCallback25);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telrotra.android.core.data.entity.wallet.TopUpItem item = mItem;
        // itemHandler
        com.telrotra.android.core.presentation.wallet.TopUpHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        // With no handler the click is ignored; with a handler, onItemClick gets the current item,
        // which may be null.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {




            itemHandler.onItemClick(item);
        }
    }
}
