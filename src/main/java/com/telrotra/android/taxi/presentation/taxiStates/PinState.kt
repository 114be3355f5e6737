/*
 * Lists four map pin modes: default, default pickup, searching and estimation.
 */
package com.telrotra.android.taxi.presentation.taxiStates

enum class PinState {
    DEFAULT,
    DEFAULT_PICKUP,
    SEARCHING,
    ESTIMATION,
}
