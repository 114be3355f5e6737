/*
 * Mirrors Flag's seven nullable strings, naming body, time and photo where Flag uses message,
 * returnTime and parkingPhoto.
 */
package com.telrotra.android.core.data.entity.flag

data class FlagItem(val title: String?,
                     val body: String?,
                     val time: String?,
                     val photo: String?,
                     val type: String?,
                     val action: String?,
                     val tripId: String?)
