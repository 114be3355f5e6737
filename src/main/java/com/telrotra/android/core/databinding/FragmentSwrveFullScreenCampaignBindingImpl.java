/*
 * Binds a CampaignData item to the full-screen campaign layout. The constructor collects seven
 * views into an array, clears their tags and requests a first pass. setItem stores the item and
 * marks it dirty. executeBindings later reads the item's title, subtitle, description, image and
 * imageRes and pushes them into the views through the ViewBindingKt helpers. Between a setter and
 * the next pass, the long mDirtyFlags, guarded by synchronized(this), records what changed: bit 0
 * means the item changed and bit 1 means everything must be rebound.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.BR;
import com.telrotra.android.core.R;

public class FragmentSwrveFullScreenCampaignBindingImpl extends FragmentSwrveFullScreenCampaignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two guideline ids to slots 5 and 6 of the bindings array. The image and text views
     * reach their slots without an entry here.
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

    public FragmentSwrveFullScreenCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots. Slot 0 is the ConstraintLayout root, 1 to 4 hold
        // the image, title, subtitle and description, and 5 and 6 hold the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSwrveFullScreenCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which matches
        // onFieldChange always returning false. The slots are passed in the superclass parameter
        // order, so the end guideline comes from slot 6 and the start guideline from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the four bound views once mapping is done.
        this.mboundView0.setTag(null);
        this.swrveDescription.setTag(null);
        this.swrveImage.setTag(null);
        this.swrveSubtitle.setTag(null);
        this.swrveTitle.setTag(null);
        // Registers this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this same instance.
        setRootTag(root);
        // Runs after the field initializer, replacing its all-ones value with only the rebind-all
        // bit. It also schedules the first pass, so the views are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. A pending item bit is dropped,
                // but the 0x3 mask in executeBindings still matches 0x2, so the next pass reads
                // everything anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the rebind-all bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and changes nothing. A variable
        // that is not a CampaignData makes the cast throw ClassCastException.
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
            // ORing keeps any pending rebind-all bit. For example, flags of 0x2 become 0x3, and
            // the next pass still binds everything.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the item property hear of the change now, before the views update, because
        // the rebind is only requested here.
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
            // The flags are copied and zeroed under the lock. A setItem that arrives during this
            // pass therefore sets a fresh bit and causes another pass instead of being wiped by
            // this one.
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

        // The mask 0x3 matches either the item bit or the rebind-all bit. When the flags are 0,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all five values stay null and are still passed to the views
                // below, so setItem(null) drives a pass with null inputs.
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
        // Uses the same mask as the read block, so the views are written only in passes that just
        // read fresh values. The placeholder drawable is resolved again from the image view's
        // context on each such pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewTextWithVisibility(this.swrveDescription, itemDescription);
            // The image string, the resource id and the placeholder are handed over together.
            // Which one is shown is decided inside loadImageWithFitCenter.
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
