/*
 * Fills a wallet card row from a PaymentItem and turns taps on the row, the make-primary view and
 * the delete view into calls on a WalletHandler. The setters record which value changed as bits in
 * mDirtyFlags (0x1 item, 0x2 handler, 0x4 full refresh) and request a rebind. executeBindings then
 * reruns the item-driven adapters only when the item or full-refresh bit is set, and attaches the
 * three click listeners only during a full refresh. Those listeners are callbacks numbered 1 to 3.
 * They all lead to _internalCallbackOnClick, which reads the item and handler current at click
 * time, so a later setItemHandler takes effect without rebinding listeners.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;
import com.telrotra.android.core.generated.callback.OnClickListener;

public class ItemCreditCardBindingImpl extends ItemCreditCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four views with no bound values are found by id in slots 8 to 11; slots 0 to 7 are
        // the tagged views that receive data or listeners.
        sViewsWithIds.put(R.id.top_guideline, 8);
        sViewsWithIds.put(R.id.image_barrier, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.gray_line_view, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is bindings length
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 3 description, 5 expiry, 1 image, 2 name, 7 delete, 11 gray line,
        // 9 barrier, 6 make primary, 4 root view, 10 space, 8 guideline.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.legacy.widget.Space) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
        // Clears the tags used to locate the tagged views during mapping; the untagged views from
        // slots 8 to 11 are left alone.
        this.creditCardDesc.setTag(null);
        this.creditCardExpiry.setTag(null);
        this.creditCardImage.setTag(null);
        this.creditCardName.setTag(null);
        this.deleteCard.setTag(null);
        this.makePrimaryCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, so the first pass runs both the item block and
                // the listener block.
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
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.wallet.PaymentItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.presentation.wallet.WalletHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.wallet.PaymentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(@Nullable com.telrotra.android.core.presentation.wallet.WalletHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            // Bit 0x2 is not in the 0x5 or 0x4 masks, so a handler-only change sets flags and
            // requests a rebind but rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so any change made during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.typeDesc
        java.lang.String itemTypeDesc = null;
        // item
        com.telrotra.android.core.data.entity.wallet.PaymentItem item = mItem;
        // item.resImage
        int itemResImage = 0;
        // itemHandler
        com.telrotra.android.core.presentation.wallet.WalletHandler itemHandler = mItemHandler;

        // Mask 0x5 is the item bit or the full-refresh bit; for example, dirty 0x2 (handler only)
        // gives 0x2 & 0x5 = 0, and the item is not read.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the description stays null and the image resource stays 0, and
            // those defaults are passed on to the adapters below.
            if(item != null) {
                // read item.typeDesc
                itemTypeDesc = item.getTypeDesc();
                // read item.resImage
                itemResImage = item.getResImage();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The alpha, expiry, name and visibility adapters receive the item itself, which may
            // be null, instead of values read from it.
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindAlpha(this.creditCardDesc, item);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.creditCardDesc, itemTypeDesc);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindAlpha(this.creditCardExpiry, item);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindExpiry(this.creditCardExpiry, item);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindAlpha(this.creditCardImage, item);
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.loadImageDrawable(this.creditCardImage, itemResImage);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindAlpha(this.creditCardName, item);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindCardName(this.creditCardName, item);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindDeleteVisibility(this.deleteCard, item);
            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindPrimaryVisibility(this.makePrimaryCard, item);
        }
        // Listeners are attached only during a full refresh; they look up the item and handler
        // when a click happens, so they never need to be attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteCard.setOnClickListener(mCallback29);
            this.makePrimaryCard.setOnClickListener(mCallback28);
            this.root.setOnClickListener(mCallback27);
        }
    }
    /**
     * Reads the item and handler fields when the click happens, not the values from the last
     * binding pass.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotra.android.core.data.entity.wallet.PaymentItem item = mItem;
        com.telrotra.android.core.presentation.wallet.WalletHandler itemHandler = mItemHandler;
        // localize variables for thread safety
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.cardSlug
        java.lang.String itemCardSlug = null;

        switch(sourceId) {
            // A row tap needs only a handler; the item may be null and is passed on as it is.
            case 1: {
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if (itemHandlerJavaLangObjectNull) {


                    itemHandler.onItemClick(item);
                }
                break;
            }
            // Make primary runs only when both the item and the handler are non-null, and passes
            // the item's card slug.
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if ((itemJavaLangObjectNull) && (itemHandlerJavaLangObjectNull)) {


                    if(item != null) {
                        // read item.cardSlug
                        itemCardSlug = item.getCardSlug();
                    }

                    itemHandler.onSetPrimaryPaymentTypeClicked(itemCardSlug);
                }
                break;
            }
            // Delete has the same non-null requirement as make primary, and passes the card slug
            // to onDeleteClicked.
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                itemHandlerJavaLangObjectNull = (itemHandler) != (null);
                if ((itemJavaLangObjectNull) && (itemHandlerJavaLangObjectNull)) {


                    if(item != null) {
                        // read item.cardSlug
                        itemCardSlug = item.getCardSlug();
                    }

                    itemHandler.onDeleteClicked(itemCardSlug);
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
