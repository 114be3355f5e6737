/*
 * Driver list plus optional pickup ETA, valid only when non-null and under 59.
 */
package com.telrotra.android.taxi.data.presentationModels

data class TaxiDrivers(
    val drivers: List<Driver>,
    val pickupEta: Int? = null,


){
    val validPickupTime: Boolean = pickupEta != null && pickupEta < 59


}
