/*
 * Pairs one question id with the id of the chosen answer.
 */
package com.telrotra.android.core.presentation

data class QuestionResult(
    val questionId: String,
    val answerId: String
)
