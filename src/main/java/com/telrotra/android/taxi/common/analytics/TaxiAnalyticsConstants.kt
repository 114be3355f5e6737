/*
 * Declares a shared event-name constant whose value repeats its own identifier.
 */
package com.telrotra.android.taxi.common.analytics

const val INAPP_TRIGGER_TAXI_REQUESTED = "INAPP_TRIGGER_TAXI_REQUESTED"
