/*
 * Binds a KitchenItem, an item handler and a remote config onto a card that holds a background
 * image, a title, a description, a button and an included dish tag layout. Each setter stores its
 * variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views whose inputs changed. The included
 * tag binding is kept in step: invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to it. A button click reaches _internalCallbackOnClick, which hands the current
 * item to the handler if one is set.
 */
package com.telrotra.android.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.kitchen.BR;
import com.telrotra.android.kitchen.R;

public class ItemFoodCustomBindingImpl extends ItemFoodCustomBinding implements com.telrotra.android.kitchen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, hosts the one included layout, dish_tag_layout,
        // whose binding is placed in slot 6. The size 10 matches the slot count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"dish_tag_layout"},
            new int[] {6},
            new int[] {com.telrotra.android.kitchen.R.layout.dish_tag_layout});
        // Views that have ids but no bindings still get slots 7 to 9 so the constructor can pass
        // them to the base class: the start guideline, the end guideline and the placeholder
        // image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.start_guideline, 7);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.end_guideline, 8);
        sViewsWithIds.put(com.telrotra.android.kitchen.R.id.placeholder, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Bit set of pending changes, mapped at the end of the class. The constructor's invalidateAll
     * replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemFoodCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array. The private constructor then
        // unpacks it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFoodCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included tag binding is field 0, which
        // onFieldChange routes to onChangeTag. Every index here must match the slot layout, e.g.
        // bindings[6] is the tag binding and bindings[8] and bindings[7] are the end and start
        // guidelines.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.telrotra.android.kitchen.databinding.DishTagLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.backgroundView.setTag(null);
        this.customFoodBtn.setTag(null);
        this.descriptionView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included tag binding as a child of this binding.
        setContainedBinding(this.tag);
        this.titleView.setTag(null);
        // Associates this binding with root so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.telrotra.android.kitchen.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings runs every block, including the one that
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Bit 0x10 alone refreshes everything, because each mask in executeBindings (0x1a, 0x12 and
     * 0x10) contains it. The included binding is invalidated too, before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        tag.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the included tag binding has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a BR id to the matching typed setter. A value of the wrong type fails the cast with
     * ClassCastException. An id this layout does not declare returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem) variable);
        }
        else if (BR.itemHandler == variableId) {
            setItemHandler((com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler) variable);
        }
        else if (BR.remoteConfig == variableId) {
            setRemoteConfig((com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both mask 0x12 (the item fields) and mask 0x1a (the tag visibility), because
     * visibility comes from item.isTagEnabled.
     */
    public void setItem(@Nullable com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the executeBindings masks, so changing the handler redraws nothing.
     * The click callback reads mItemHandler at click time instead.
     */
    public void setItemHandler(@Nullable com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler ItemHandler) {
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only triggers the tag-visibility block (mask 0x1a = 0x2 | 0x8 | 0x10).
     */
    public void setRemoteConfig(@Nullable com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig RemoteConfig) {
        this.mRemoteConfig = RemoteConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remoteConfig);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included tag binding, so both bindings observe under
     * one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tag.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included tag binding, is observed. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTag((com.telrotra.android.kitchen.databinding.DishTagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag(com.telrotra.android.kitchen.databinding.DishTagLayoutBinding Tag, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change; a change to a
        // single property returns false. Bit 0x1 is in none of the executeBindings masks, so it
        // only makes hasPendingBindings true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean remoteConfigIsTagEnabled = null;
        com.telrotra.android.core.data.entity.kitchen.Media itemMedia = null;
        java.lang.String customFoodBtnResourcesGetStringCustomizeMealItemTitleCustomFoodBtnAndroidStringCustomize_meal = null;
        java.lang.String itemTitleTitleViewResourcesGetStringMakeYourOwnItemTitleTitleViewAndroidStringMake_your_own = null;
        java.lang.String itemDescription = null;
        com.telrotra.android.kitchen.data.database.dbModels.Metadata itemMetadata = null;
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;
        com.telrotra.android.core.data.entity.kitchen.Tag itemTag = null;
        android.content.res.Resources titleViewResources = null;
        com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig remoteConfig = mRemoteConfig;
        java.lang.String itemTitle = null;
        boolean itemAvailable = false;
        boolean remoteConfigIsTagEnabledItem = false;
        android.content.res.Resources customFoodBtnResources = null;

        // Mask 0x1a matches item, remoteConfig or the invalidate bit. With a null item,
        // remoteConfigIsTagEnabled stays null and safeUnbox turns it into false, which hides the
        // tag.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (item != null) {
                    // read item.isTagEnabled(remoteConfig)
                    remoteConfigIsTagEnabled = item.isTagEnabled(remoteConfig);
                }


                // read Boolean.valueOf(item.isTagEnabled(remoteConfig))
                remoteConfigIsTagEnabledItem = androidx.databinding.ViewDataBinding.safeUnbox(remoteConfigIsTagEnabled);
        }
        // Mask 0x12 matches item or the invalidate bit. With a null item every field stays null or
        // false: the button is disabled, and both strings are formatted with a null title
        // argument.
        if ((dirtyFlags & 0x12L) != 0) {
                if (item != null) {
                    // read item.getMedia()
                    itemMedia = item.getMedia();
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                    // read item.getMetadata()
                    itemMetadata = item.getMetadata();
                    // read item.getTag()
                    itemTag = item.getTag();
                    // read item.getAvailable()
                    itemAvailable = item.getAvailable();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
            // read customFoodBtn.getResources()
            customFoodBtnResources = customFoodBtn.getResources();
            // read titleView.getResources()
            titleViewResources = titleView.getResources();


                // read customFoodBtn.getResources().getString(R.string.customize_meal, item.title)
                customFoodBtnResourcesGetStringCustomizeMealItemTitleCustomFoodBtnAndroidStringCustomize_meal = customFoodBtnResources.getString(R.string.customize_meal, itemTitle);
                // read titleView.getResources().getString(R.string.make_your_own, item.title)
                itemTitleTitleViewResourcesGetStringMakeYourOwnItemTitleTitleViewAndroidStringMake_your_own = titleViewResources.getString(R.string.make_your_own, itemTitle);
        }

        // Uses the same mask as the block above, so the locals are only applied when they were
        // computed in this pass. Both text-color calls pass the fixed "#000000" as their last
        // argument.
        if ((dirtyFlags & 0x12L) != 0) {

            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindCustomFoodMedia(this.backgroundView, itemMedia);
            this.customFoodBtn.setEnabled(itemAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFoodBtn, customFoodBtnResourcesGetStringCustomizeMealItemTitleCustomFoodBtnAndroidStringCustomize_meal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindCustomFoodTextColor(this.descriptionView, itemMetadata, "#000000");
            // The new tag is set on the included binding before executeBindingsOn(tag) at the end,
            // so that binding draws it in this same pass.
            this.tag.setItem(itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleTitleViewResourcesGetStringMakeYourOwnItemTitleTitleViewAndroidStringMake_your_own);
            com.telrotra.android.kitchen.presentation.adapter.KitchenFeedBindingAdaptersKt.bindCustomFoodTextColor(this.titleView, itemMetadata, "#000000");
        }
        // The listener is attached only on the invalidate bit, once after each invalidateAll and
        // not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.customFoodBtn.setOnClickListener(mCallback21);
        }
        // Shows or hides the included layout's root from the value computed under the same 0x1a
        // mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.tag.getRoot(), remoteConfigIsTagEnabledItem);
        }
        // Runs the included binding's pending work after this binding's values have been pushed
        // into it.
        executeBindingsOn(tag);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem item = mItem;
        // sourceId is never checked, because the only callback created uses id 1.
        com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler itemHandler = mItemHandler;
        // itemHandler != null
        boolean itemHandlerJavaLangObjectNull = false;



        // If no handler is set, the click does nothing. A null item is passed on as it is.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {




            itemHandler.onItemClick(item);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): item
        flag 2 (0x4L): itemHandler
        flag 3 (0x8L): remoteConfig
        flag 4 (0x10L): null
    flag mapping end*/
}
