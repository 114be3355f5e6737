package com.telrotra.android.ride.presentation.drunkTest

/**
 * Represent the case when the user didn't react.
 */
const val WITHOUT_REACTION = ">3000"
