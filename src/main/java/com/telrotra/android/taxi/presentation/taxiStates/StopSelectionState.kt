/*
 * Names each step of stop selection and taxi booking; BookingDataReceiver and StopSelectionDialog
 * branch on these values.
 */
package com.telrotra.android.taxi.presentation.taxiStates

enum class StopSelectionState {
    PICKUP,
    PICKUP_MAP,
    PICKUP_MAP_SEARCHING,
    WHERE_TO,
    WHERE_TO_MAP,
    WHERE_TO_MAP_SEARCHING,
    SELECTED,
    TAXI_AVAILABLE,
    TAXI_UNAVAILABLE,
    TAXI_BOOKING_LOADING,
    TAXI_SEARCHING,
    TAXI_ASSIGNED,
    TAXI_ARRIVED,
    TAXI_IN_RIDE,
    TAXI_RIDE_COMPLETED,
    TAXI_RIDE_CANCELED,
}
