/*
 * Callback the quiz result layout uses to open in-person training at a URL.
 */
package com.telrotra.android.ride.presentation.quiz

interface QuizResultInteraction {
    fun onInPersonTraining(url: String)
}
