/*
 * Holds the views of a payment card form: a card input, a name field, a country row with flag and
 * label, and a zip field, each found by id. There are no variables and no observed fields. A
 * binding pass therefore only clears the dirty flag, which turns hasPendingBindings false.
 */
package com.telrotra.android.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.R;

public class FragmentPaymentAddCardBindingImpl extends FragmentPaymentAddCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 7 and the root takes slot 0. Each slot must match the cast at the
        // same index in the constructor; for example, zip_code_field is slot 7, cast to
        // StripeEditText.
        sViewsWithIds.put(R.id.field_card_name, 1);
        sViewsWithIds.put(R.id.card_input_widget, 2);
        sViewsWithIds.put(R.id.txt_country_name_label, 3);
        sViewsWithIds.put(R.id.country_holder, 4);
        sViewsWithIds.put(R.id.img_country_flag, 5);
        sViewsWithIds.put(R.id.txt_country_name, 6);
        sViewsWithIds.put(R.id.zip_code_field, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.telrotra.android.core.common.custom.CardInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telrotra.android.core.common.utils.StripeEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.telrotra.android.core.common.utils.StripeEditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It only makes hasPendingBindings true until the next
                // pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
