@file:JvmName("BookingRemoteKt")

package com.telrotra.android.taxi.data.remoteModels

/**
 * JvmName keeps the Java class BookingRemoteKt, not the default BookingRemoteKtKt.
 */
const val BOOKING_SEARCHING = "searching"
const val BOOKING_ARRIVING = "arriving"
const val BOOKING_ARRIVED = "arrived"
const val BOOKING_ON_BOARD = "on-board"
const val BOOKING_COMPLETED = "completed"
const val BOOKING_CANCELED = "canceled"
