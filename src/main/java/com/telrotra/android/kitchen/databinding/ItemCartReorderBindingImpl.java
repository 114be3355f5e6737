/*
 * Fills a cart reorder row from a single CartItem: a meal image, name, description, price and
 * count, with no click handling. setItem stores the item, raises dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears both
 * bits under the lock. If either was set, it rewrites all five bound views from the item's
 * getters, falling back to nulls and a placeholder drawable when the item is null.
 */
package com.telrotra.android.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemCartReorderBindingImpl extends ItemCartReorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six id'd views take slots 1 to 6 after the root in slot 0, hence the count of 7 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gray_line_view, 1);
        sViewsWithIds.put(R.id.img_meal, 2);
        sViewsWithIds.put(R.id.txt_meal_description, 3);
        sViewsWithIds.put(R.id.txt_meal_name, 4);
        sViewsWithIds.put(R.id.txt_num_of_meals, 5);
        sViewsWithIds.put(R.id.txt_price, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCartReorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCartReorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the superclass parameters; the gray line is passed as a plain
        // View and no binding touches it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag from the root before the binding registers itself on it through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which the 0x3 mask in executeBindings accepts, so the first
                // pass fills every view.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is known here; any other id returns false and leaves the binding
        // untouched.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.cart.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.cart.CartItem Item) {
        // The item is stored before its bit is raised, so the pending pass sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem during the pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.kitchen.data.presentationModels.cart.CartItem item = mItem;

        // 0x3 covers the item bit and the full-refresh bit, so any pending bit rebinds the whole
        // row.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemAmount = null;
            com.telrotra.android.core.data.entity.kitchen.Media itemMedia = null;
            if (item != null) {
                // The amount is turned into text with String.valueOf, so an amount of 2 shows as
                // "2"; with a null item the count text is set to null.
                itemAmount = java.lang.String.valueOf(item.getAmount());
                itemMedia = item.getMedia();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumOfMeals, itemAmount);
            // The placeholder drawable is looked up from the image view's context on every pass
            // and handed to bindMediaImage along with the item's media, which is null when the
            // item is null.
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindMediaImage(this.imgMeal, itemMedia, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgMeal.getContext(), R.drawable.ic_dish_placeholder));
            java.lang.String v0 = null;
            java.lang.String v1 = null;
            java.lang.String v2 = null;
            // Title, description and price are read only for a non-null item; otherwise all three
            // texts are set to null.
            if (item != null) {
                v0 = item.getTitle();
                v1 = item.getDescription();
                v2 = item.getPrice();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMealName, v0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMealDescription, v1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, v2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
