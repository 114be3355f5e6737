/*
 * Click callback for the no-location item, forwarded to the host activity.
 */
package com.telrotra.android.kitchen.presentation.ui.address.drawer

interface NoLocationItemClickHandler {
    fun onNoLocationClick()
}
