/*
 * Mutable parcelable vehicle snapshot: position, heartbeat, range, power, lock state, type strings
 * and a nested config. Every property has a default, so it can be built without arguments.
 */
package com.telrotra.android.core.data.entity.myTelrotra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTelrotraVehicle(
        var id: String? = null,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var heartbeat: String? = null,
        var range: Int = 0,
        var power: Double = 0.0,
        var locked: Boolean = false,
        var vehicleType: String? = null,
        var type: String? = null,
        var config: MyTelrotraVehicleConfig? = null
) : Parcelable
