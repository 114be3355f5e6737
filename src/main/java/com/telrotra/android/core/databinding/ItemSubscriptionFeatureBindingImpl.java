/*
 * Concrete binding for item_subscription_feature that shows a SubscriptionFeature's title,
 * description and image. Every view in the four-slot array carries a binding expression or is the
 * root, so no id table is needed. After mapping, the constructor clears the lookup tags and calls
 * invalidateAll. setItem and setVariable set dirty bit 0 and invalidateAll sets bit 1.
 * executeBindings reads and clears the bits under the lock and, if either bit is set, updates all
 * three views from mItem.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;

public class ItemSubscriptionFeatureBindingImpl extends ItemSubscriptionFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is found by id alone; slots 0 to 3 are the root LinearLayout, the
        // image, the title and the description.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscriptionFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: description is slot 3, image slot 1 and
        // title slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descBenefit.setTag(null);
        this.imgBenefit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags used while mapping are cleared so the views' tags are free for other use.
        this.titleBenefit.setTag(null);
        setRootTag(root);
        // Runs a first pass so the views are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 mask, so all three views refresh from the current
                // mItem.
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
        // Only BR.item is handled. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.data.entity.subscription.SubscriptionFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telrotra.android.core.data.entity.subscription.SubscriptionFeature Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setItem during the pass sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0 and stays 0 when the item is null.
        int itemImage = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        com.telrotra.android.core.data.entity.subscription.SubscriptionFeature item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both texts are null and the image argument is 0, and these
                // values are still applied below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descBenefit, itemDesc);
            // The image is an int taken from the item and is applied through bindImageSrc rather
            // than a framework adapter.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindImageSrc(this.imgBenefit, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBenefit, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
