/*
 * Builds the binding for a layout with a FrameLayout root, twenty-four id-mapped views and no
 * variables. The static table gives each view id a slot from 1 to 24, and mapBindings fills a
 * twenty-five-slot array in one pass over the tree. The private constructor casts each slot and
 * passes it to the base class in that class's alphabetical parameter order. Afterwards the only
 * state is the dirty-flag word, which invalidateAll sets and executeBindings clears.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, not field-name order. The constructor below must
        // use the same numbers.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.first_content_layout, 2);
        sViewsWithIds.put(R.id.unlimited_icon, 3);
        sViewsWithIds.put(R.id.subscription_name_text, 4);
        sViewsWithIds.put(R.id.subscription_info_tabs, 5);
        sViewsWithIds.put(R.id.subscription_info_pager, 6);
        sViewsWithIds.put(R.id.arrow_down_image, 7);
        sViewsWithIds.put(R.id.second_content_layout, 8);
        sViewsWithIds.put(R.id.amount_text, 9);
        sViewsWithIds.put(R.id.next_billing_date_text, 10);
        sViewsWithIds.put(R.id.billing_date_text1, 11);
        sViewsWithIds.put(R.id.payment_info, 12);
        sViewsWithIds.put(R.id.telrotra_cash_layout, 13);
        sViewsWithIds.put(R.id.telrotra_cash_level_text, 14);
        sViewsWithIds.put(R.id.card_layout, 15);
        sViewsWithIds.put(R.id.card_text, 16);
        sViewsWithIds.put(R.id.card_level_text, 17);
        sViewsWithIds.put(R.id.edit_backup_card, 18);
        sViewsWithIds.put(R.id.add_card, 19);
        sViewsWithIds.put(R.id.billing_label_text2, 20);
        sViewsWithIds.put(R.id.billing_date_text2, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.subscription_faq_text, 23);
        sViewsWithIds.put(R.id.no_unlimited_rides, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at index 0 plus ids 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence: addCard is slot 19, amountText slot 9 and arrowDownImage slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.telrotra.android.core.common.custom.LockableScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 is the root, cast to FrameLayout. It is the only view not handed to the base
        // class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single full-rebind
                // bit.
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
        // No variable is declared here, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can reach this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flags. With nothing bound, hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
