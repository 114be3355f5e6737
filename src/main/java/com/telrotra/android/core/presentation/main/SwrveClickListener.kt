/*
 * Callback that receives the URL string of a click.
 */
package com.telrotra.android.core.presentation.main

interface SwrveClickListener {
    fun onSwrveClick(url: String)
}
