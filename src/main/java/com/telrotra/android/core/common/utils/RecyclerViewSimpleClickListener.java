/*
 * Callback for a list item click, given the clicked view, its position and the item.
 */
package com.telrotra.android.core.common.utils;

import android.view.View;

public interface RecyclerViewSimpleClickListener<T> {
    void onClickListener(View view, int position, T object);
}
