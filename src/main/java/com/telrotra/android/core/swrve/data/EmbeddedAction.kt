/*
 * Lists the actions a campaign button can trigger; parcels store them by name.
 */
package com.telrotra.android.core.swrve.data

enum class EmbeddedAction {
    SCOOTER_HELMET
}
