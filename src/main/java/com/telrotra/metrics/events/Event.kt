package com.telrotra.metrics.events

/**
 * An analytics event: a name and optional parameters.
 */
interface Event {
  val name: String
  val params: Map<String, *>?
}
