/*
 * Binds the phone-verification layout to typed view fields without any variables or observed
 * values. The static table assigns six view ids to slots 1 to 6 of a seven-slot array, and slot 0
 * holds the root RelativeLayout. The public constructor fills that array through mapBindings and
 * hands the views to the superclass. It then tags the root and schedules one binding pass. Because
 * nothing is bound, that pass only clears the dirty flag, which makes hasPendingBindings false
 * again.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout view id to its fixed index in the array that mapBindings fills,
        // and the private constructor reads those indexes back; index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder_phone_number, 1);
        sViewsWithIds.put(R.id.country_code_holder, 2);
        sViewsWithIds.put(R.id.img_country_flag, 3);
        sViewsWithIds.put(R.id.txt_country_code, 4);
        sViewsWithIds.put(R.id.field_phone, 5);
        sViewsWithIds.put(R.id.btn_update_phone_number, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentVerifyPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root slot plus the six id slots, so a new id in the table needs
        // both a new index and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the casts must follow the superclass
        // constructor's parameter order, not the index order.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The mapped root's tag is cleared so the view carries no leftover tag once it is mapped,
        // and setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind everything"; requestRebind schedules
                // executeBindings, which resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from invalidateAll until executeBindings clears it.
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
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * The flag starts with every bit set, and the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
