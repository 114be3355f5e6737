/*
 * Keeps the codes wallet row in step with its four variables through a bit mask of dirty flags.
 * Each setter stores its value, sets its own bit and requests a rebind. executeBindings later
 * takes and clears the mask under the lock and updates only the views whose inputs changed. Bit
 * 0x10 marks a full bind; the constructor sets it through invalidateAll, so the click listener is
 * attached on the first pass. Clicks on the root come back through _internalCallbackOnClick, which
 * forwards the current type to the handler when one is set.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class LayoutCodesWalletBindingImpl extends LayoutCodesWalletBinding implements com.telrotra.android.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only arrow and gray_line_view are listed here, at binding slots 3 and 4; slots 0 to 2
        // (root, title, voucherCount) come from their view tags, which the constructor clears
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.gray_line_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public LayoutCodesWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, indices 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCodesWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.voucherCount.setTag(null);
        // Ties this binding to the root view so that bind(view) on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.telrotra.android.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, yet 0x10 is part of every mask tested in
                // executeBindings (0x19, 0x10, 0x12, 0x18, 0x11), so the next pass runs every
                // update block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare leave every field untouched and return false.
        boolean variableSet = true;
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.drawableImage == variableId) {
            setDrawableImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.paymentHandler == variableId) {
            setPaymentHandler((com.telrotra.android.core.presentation.wallet.WalletHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((com.telrotra.android.core.data.entity.attachedCode.CodeType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // The value is stored before the bit is set and the rebind requested, so the pass that
        // follows reads the new value.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setDrawableImage(@Nullable android.graphics.drawable.Drawable DrawableImage) {
        this.mDrawableImage = DrawableImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawableImage);
        super.requestRebind();
    }
    @Override
    public void setPaymentHandler(@Nullable com.telrotra.android.core.presentation.wallet.WalletHandler PaymentHandler) {
        this.mPaymentHandler = PaymentHandler;
        synchronized(this) {
            // No update block in executeBindings tests 0x4, so setting a handler changes nothing
            // on screen; it is used only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentHandler);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.telrotra.android.core.data.entity.attachedCode.CodeType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running meanwhile sets its
        // bit again for the next pass rather than having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every update in this pass sees the same values.
        java.lang.Integer count = mCount;
        android.graphics.drawable.Drawable drawableImage = mDrawableImage;
        com.telrotra.android.core.presentation.wallet.WalletHandler paymentHandler = mPaymentHandler;
        com.telrotra.android.core.data.entity.attachedCode.CodeType type = mType;

        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;
        java.lang.String countVoucherCountAndroidStringStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxCount = null;
        // 0x19 is count (0x1), type (0x8) and full bind (0x10). For example, setCount(3) alone
        // gives mask 0x1, so the visibility and the text "3" update, but the drawable and
        // code-type blocks (0x12, 0x18) are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(count)
                androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);

            if ((dirtyFlags & 0x11L) != 0) {
                        // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(count))
                countVoucherCountAndroidStringStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxCount);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full bind, because the listener object itself never changes.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The root's visibility depends on both the type and the count, so a change in either
            // reruns this adapter.
            com.telrotra.android.core.presentation.attachedCodes.AttachedCodesBindingAdaptersKt.bindCodesButtonVisibility(this.mboundView0, type, androidxDatabindingViewDataBindingSafeUnboxCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // title has two update blocks: the drawable (0x2) is applied here, before the code
            // type (0x18) is applied below.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.title, drawableImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.telrotra.android.core.presentation.wallet.WalletFragmentBindingAdaptersKt.bindCodeType(this.title, type);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherCount, countVoucherCountAndroidStringStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrotra.android.core.data.entity.attachedCode.CodeType type = mType;
        // The current fields are read at click time, not the last bound values.
        com.telrotra.android.core.presentation.wallet.WalletHandler paymentHandler = mPaymentHandler;
        // paymentHandler != null
        boolean paymentHandlerJavaLangObjectNull = false;



        // With a null handler the click does nothing.
        paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);
        if (paymentHandlerJavaLangObjectNull) {



            paymentHandler.onCodeClick(type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): drawableImage
        flag 2 (0x4L): paymentHandler
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
