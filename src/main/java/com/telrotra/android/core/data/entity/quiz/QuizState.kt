/*
 * Lists the three phases that QuizData keeps in its state field.
 */
package com.telrotra.android.core.data.entity.quiz

enum class QuizState {
    INTRO,
    QUIZ_ON,
    RESULT,
}
