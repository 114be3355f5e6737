/*
 * Names the three screens the subscription activity binds its layout to.
 */
package com.telrotra.android.core.presentation.subscription

enum class SubscriptionFragmentType {
    SUBSCRIBE,
    SUBSCRIPTION,
    CONGRATULATION
}
