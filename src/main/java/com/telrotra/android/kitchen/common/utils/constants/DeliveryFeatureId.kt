/*
 * String identifiers for the driver, home and kitchen map features, kept as compile-time
 * constants.
 */
package com.telrotra.android.kitchen.common.utils.constants

class DeliveryFeatureId {

    companion object {
        const val DRIVER = "driver_feature"
        const val HOME = "home_feature"
        const val KITCHEN = "kitchen_feature"
    }

}
