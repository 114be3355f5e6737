package com.telrotra.metrics.events

/**
 * An event for Swrve.
 */
data class SwrvePanelEvent(
  override val name: String,
  override val params: Map<String, *>? = null
) : Event
