package com.telrotra.metrics.callbacks

import com.swrve.sdk.messaging.SwrveEmbeddedMessage

/**
 * Receives the Swrve embedded messages that MetricsSDK passes on.
 */
interface EmbeddedMessageStreamListener {
  fun setEmbeddedMessage(message: SwrveEmbeddedMessage)
}
