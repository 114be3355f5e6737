/*
 * String identifiers for the driver, info, pickup info, home and kitchen icons, kept as
 * compile-time constants.
 */
package com.telrotra.android.kitchen.common.utils.constants

class IconId {

    companion object {
        const val DRIVER = "driver_icon"
        const val INFO = "info_icon"
        const val INFO_PICKUP = "info_pickup_icon"
        const val HOME = "home_icon"
        const val KITCHEN = "kitchen_icon"
    }

}
