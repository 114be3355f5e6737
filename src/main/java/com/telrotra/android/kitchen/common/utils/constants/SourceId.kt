/*
 * Source identifiers for home, kitchen and driver data, each value prefixed with "address_".
 */
package com.telrotra.android.kitchen.common.utils.constants

class SourceId {

    companion object {
        const val HOME = "address_home_source"
        const val KITCHEN = "address_kitchen_source"
        const val DRIVER = "address_driver_source"
    }

}
