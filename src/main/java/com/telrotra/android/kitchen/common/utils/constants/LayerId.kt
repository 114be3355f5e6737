/*
 * Layer identifiers for address, home, kitchen, driver, info and pickup info; INFO_PICKUP's value
 * is "info_pickup", without the "_layer" suffix the others carry.
 */
package com.telrotra.android.kitchen.common.utils.constants

class LayerId {

    companion object {
        const val ADDRESS = "address_layer"
        const val HOME = "home_layer"
        const val KITCHEN = "kitchen_layer"
        const val DRIVER = "driver_layer"
        const val INFO = "info_layer"
        const val INFO_PICKUP = "info_pickup"
    }

}
