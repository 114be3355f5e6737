/*
 * Builds feedback payloads for an order, pairing an id with a rating string and an optional
 * comment.
 */
package com.telrotra.android.core.data.entity.kitchen.dish

data class OrderFeedbackPost(
        val id: String,
        val rating: String,
        val comment: String? = null,
) {
    /**
     * The factories pick one of three fixed rating codes, and only the negative one passes a
     * comment on; the other two leave it null.
     */
    companion object {
        private const val NO_FEEDBACK = "no"
        private const val POSITIVE_FEEDBACK = "1"
        private const val NEGATIVE_FEEDBACK = "0"

        fun positiveFeedback(orderId: String) = OrderFeedbackPost(orderId, POSITIVE_FEEDBACK)
        fun negativeFeedback(id: String, comment: String?) = OrderFeedbackPost(id, NEGATIVE_FEEDBACK, comment)
        fun noFeedback(orderId: String) = OrderFeedbackPost(orderId, NO_FEEDBACK)
    }
}
