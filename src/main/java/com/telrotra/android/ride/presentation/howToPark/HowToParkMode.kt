/*
 * Chooses which scooter verification call the how-to-park button makes.
 */
package com.telrotra.android.ride.presentation.howToPark

enum class HowToParkMode {
    NORMAL,
    SHOULD_VERIFY,
}
