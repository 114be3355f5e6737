@file:JvmName("GetUserSubscriptionDetailsUseCaseKt")

package com.telrotra.android.core.domain.usecase

/**
 * Matched by message in the retry; other errors must not reuse this text.
 */
const val SUBSCRIPTION_NOT_UPDATED_ERROR = "504"

/**
 * Milliseconds waited before each retry.
 */
const val SUBSCRIPTION_UPDATE_CHECK_DELAY = 2000L
