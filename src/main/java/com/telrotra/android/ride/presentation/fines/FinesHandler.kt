/*
 * Click callback that FinesFragment implements and binds to its layout.
 */
package com.telrotra.android.ride.presentation.fines

interface FinesHandler {
    fun onUnderstood()
}
