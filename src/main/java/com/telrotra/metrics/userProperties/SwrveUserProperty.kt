package com.telrotra.metrics.userProperties

/**
 * A user property for Swrve.
 */
data class SwrveUserProperty(
  override val key: String,
  override val value: Any?
) : UserProperty
