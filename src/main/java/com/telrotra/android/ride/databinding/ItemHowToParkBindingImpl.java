/*
 * Puts a HowToParkItem's image, title and subtitle into the row's views. setItem stores the item,
 * marks bit 0x1 and schedules a rebind, while invalidateAll marks 0x2. executeBindings takes and
 * clears those bits under a lock on this, reads the three resource ids from the item and applies
 * them in one pass. No fields are observed, so a change inside the same item object is not picked
 * up until setItem or invalidateAll runs again.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.BR;

public class ItemHowToParkBindingImpl extends ItemHowToParkBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both tables are null because every view, the root included, is found by its layout tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemHowToParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views: the root at slot 0, the image at 1, the title at 2 and the subtitle at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHowToParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find the views.
    this.howToParkImage.setTag(null);
    this.howToParkSubtitle.setTag(null);
    this.howToParkTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false, which tells the caller the layout has no such variable.
    if (BR.item == variableId) {
      setItem((com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem item = mItem;
    int itemTitle = 0;
    int itemImage = 0;
    int itemSubtitle = 0;

    // Mask 0x3 covers both a new item and a full refresh, so either one triggers the same reads.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all three ids keep their default of 0, and that 0 is the value passed
        // to the views below.
        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.image
          itemImage = item.getImage();
          // read item.subtitle
          itemSubtitle = item.getSubtitle();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // The image id goes through the shared bindImageSrc adapter, while the title and subtitle
        // ids go straight to setText as string resource ids.
        com.telrotra.android.core.ui.databinding.ViewBindingKt.bindImageSrc(this.howToParkImage, itemImage);
        this.howToParkSubtitle.setText(itemSubtitle);
        this.howToParkTitle.setText(itemTitle);
    }
  }
}
