/*
 * Kitchen analytics contract: Firebase events, plus the kitchen-opened and food-ordered
 * milestones.
 */
package com.telrotra.android.kitchen.common.helpers

import android.os.Bundle

interface KitchenAnalytics {
    fun sendFirebaseEvent(key: String)
    fun sendFirebaseEvent(key: String, bundle: Bundle?)
    fun trackKitchenOpened(status: String, estimate: String?)
    fun trackFoodOrdered()
}
