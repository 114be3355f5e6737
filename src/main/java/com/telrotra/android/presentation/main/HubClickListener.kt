/*
 * Declares map, toaster, location, user-header and language callbacks on top of
 * SwrveClickListener.
 */
package com.telrotra.android.presentation.main

import com.telrotra.android.core.presentation.main.SwrveClickListener

interface HubClickListener : SwrveClickListener {
    fun onMapClick()
    fun onToasterClick()
    fun enableLocation()
    fun onUserHeader()
    fun onClickLanguage()
}
