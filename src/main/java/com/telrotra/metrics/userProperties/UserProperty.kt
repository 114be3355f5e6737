package com.telrotra.metrics.userProperties

/**
 * A user property: a key and its value.
 */
interface UserProperty {
  val key: String
  val value: Any?
}
