/*
 * Callback the quiz host implements to open in-person training links.
 */
package com.telrotra.android.ride.presentation.quiz

interface QuizNavigator {
    fun navigateToInPersonTraining(link : String)
}
