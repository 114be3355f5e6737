package com.telrotra.android.core.common.custom.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds right spacing only, never left, top or bottom.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
  private final int horizontalSpace;
  private final boolean shouldAddSpaceOnLastElement;

  /**
   * @param horizontalSpace Horizontal space to add
   * @param shouldAddSpaceOnLastElement If false the right offset is added to every item, if true
   * it is added to every item except the last one
   */
  public HorizontalSpaceItemDecoration(final int horizontalSpace, final boolean shouldAddSpaceOnLastElement) {
    this.horizontalSpace = horizontalSpace;
    this.shouldAddSpaceOnLastElement = shouldAddSpaceOnLastElement;
  }

  @Override
  public void getItemOffsets(
      @NonNull final Rect outRect,
      @NonNull final View view,
      final RecyclerView parent,
      @NonNull final RecyclerView.State state) {
    if (!shouldAddSpaceOnLastElement) {
      outRect.right = horizontalSpace;
    } else if (parent.getAdapter() == null) {
      outRect.right = horizontalSpace;
    } else if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
      outRect.right = horizontalSpace;
    }
  }
}
