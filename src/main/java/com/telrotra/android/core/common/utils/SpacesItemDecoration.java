/*
 * Adds spacing between items of a grid RecyclerView with mGridSize columns. The first row gets no
 * top offset, and every other row gets mSizeGridSpacingPx above it. Left and right offsets are
 * chosen by column so that every column ends up about the same width.
 */
package com.telrotra.android.core.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSizeGridSpacingPx;
    private final int mGridSize;

    /**
     * Shared across calls: a first-column item sets it and the next item reads it, so the result
     * depends on items being measured in position order.
     */
    private boolean mNeedLeftSpacing = false;

    public SpacesItemDecoration(int gridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // Example: width 1000, spacing 20 and 3 columns give frameWidth (1000 - 40) / 3 = 320 and
        // padding 333 - 320 = 13. Column 0 gets left 0 and right 13, column 1 gets left 7 and
        // right 7, and column 2 gets left 13 and right 0, leaving widths of 320, 319 and 320 px.
        int frameWidth = (int) (((float) parent.getWidth() - (float) mSizeGridSpacingPx * (mGridSize - 1)) / mGridSize);
        int padding = parent.getWidth() / mGridSize - frameWidth;
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (itemPosition < mGridSize){
            outRect.top = 0;
        }else{
            outRect.top = mSizeGridSpacingPx;
        }

        if(itemPosition % mGridSize == 0){
            outRect.left = 0;
            outRect.right = padding ;
            mNeedLeftSpacing = true;
        }else if ((itemPosition + 1) % mGridSize == 0){
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = padding;
        }else if (mNeedLeftSpacing){
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - padding;
            if ((itemPosition + 2) % mGridSize == 0){
                outRect.right = mSizeGridSpacingPx - padding;
            }else{
                outRect.right = mSizeGridSpacingPx / 2;
            }
        }else if ((itemPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - padding;
        }else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}
