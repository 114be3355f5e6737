/*
 * Carries the title, body text and tap intent read from a push message.
 */
package com.telrotra.metrics.sdk

import android.content.Intent

data class NotificationData(
  val title: String?,
  val message: String?,
  val intent: Intent?
)
