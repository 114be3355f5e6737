package com.telrotra.android.core.common.custom.extensions

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Set the same [View.OnClickListener] to all views referenced by this group.
 * @see Group.getReferencedIds
 */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Views are looked up from rootView, so referenced views anywhere in the hierarchy are found.
    for (id in referencedIds) {
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}
