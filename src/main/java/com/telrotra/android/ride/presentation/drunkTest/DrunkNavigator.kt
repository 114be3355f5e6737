/*
 * Navigation callbacks that the drunk-test host activity implements for its fragments.
 */
package com.telrotra.android.ride.presentation.drunkTest

interface DrunkNavigator {
    fun navigateToHowToPlay()
    fun navigateToTheGame()
    fun navigateToRide()
    fun navigateToMap()
}
