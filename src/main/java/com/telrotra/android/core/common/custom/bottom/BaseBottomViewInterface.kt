/*
 * Visibility contract for bottom sheets: show, hide with optional callback, and query.
 */
package com.telrotra.android.core.common.custom.bottom

interface BaseBottomViewInterface {
    fun hide(onHide : () -> Unit = {})
    fun hide()
    fun show()
    fun isNotHidden() : Boolean
}
