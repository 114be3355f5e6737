/*
 * Callback that receives a total scroll offset as a Float.
 */
package com.telrotra.android.core.presentation.main

interface OnKitchenDataChanged {
    fun onScroll(totalScroll: Float)
}
