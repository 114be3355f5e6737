/*
 * Binds a CampaignData item to the scroll campaign layout, in the same steps as the full-screen
 * binding. The constructor maps seven views, clears their tags and schedules a first pass. setItem
 * records the item and sets a dirty bit. executeBindings copies the item's text and image fields
 * into the four content views through the ViewBindingKt helpers. mDirtyFlags, read and written
 * only under synchronized(this), carries changes from setters to the next pass, with bit 0 for the
 * item and bit 1 for a full rebind.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentSwrveScrollBindingImpl extends FragmentSwrveScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends the start and end guideline ids to slots 5 and 6 of the bindings array. The image and
     * text views reach their slots without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSwrveScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the array of 7 slots: 0 is the root ConstraintLayout, 1 to 4 hold the image,
        // title, subtitle and description, and 5 and 6 hold the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSwrveScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the field count is 0 and onFieldChange never
        // reports a change. Slot 6 feeds endGuideline and slot 5 feeds startGuideline, matching
        // the id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags from the root and the four bound views once mapping has finished.
        this.mboundView0.setTag(null);
        this.swrveDescription.setTag(null);
        this.swrveImage.setTag(null);
        this.swrveSubtitle.setTag(null);
        this.swrveTitle.setTag(null);
        // Ties this binding to the root view, so looking up that view through DataBindingUtil
        // later returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the rebind-all bit and schedules the first
        // pass, so an item that is never set still yields one binding pass with null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Any item bit is discarded, which is harmless because
                // 0x2 alone already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the bit left by the constructor
            // before its first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.item only and returns false for any other id. A wrong object type makes the
        // cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.telrotra.android.core.swrve.data.CampaignData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telrotra.android.core.swrve.data.CampaignData Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, if a rebind-all is still pending at 0x2, this makes the flags 0x3, and
            // both reasons are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified at once, while the views wait for the requested rebind.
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
            // The flags are snapshotted and reset inside the lock, so a change made during binding
            // leaves its own bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemImageRes = null;
        java.lang.String itemTitle = null;
        com.telrotra.android.core.swrve.data.CampaignData item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemDescription = null;
        android.graphics.drawable.Drawable swrveImageViewDrawableR2DrawableIcSwrvePlaceholder = null;

        // Proceeds on either bit, 0x1 or 0x2. With no bits set, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title, subtitle, description, image and imageRes all
                // null, and those nulls are still written below.
                if (item != null) {
                    // read item.imageRes
                    itemImageRes = item.getImageRes();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read AppCompatResources.getDrawable(swrveImage.getContext(), @drawable/ic_swrve_placeholder)
                swrveImageViewDrawableR2DrawableIcSwrvePlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(swrveImage.getContext(), R.drawable.ic_swrve_placeholder);
        }
        // Repeats the 0x3 test, so the views are written exactly when values were just read. The
        // placeholder is looked up again from the image view's context on each such pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.swrveDescription, itemDescription);
            // The URL string, the resource id and the placeholder all go to
            // loadImageWithFitCenter, which decides which of them is shown.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.loadImageWithFitCenter(this.swrveImage, itemImage, itemImageRes, swrveImageViewDrawableR2DrawableIcSwrvePlaceholder);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.swrveSubtitle, itemSubtitle);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.swrveTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
