/*
 * Item handler for taxi stops that adds pickup and where-to taps, each in a plain and a map
 * variant.
 */
package com.telrotra.android.taxi.presentation.ui

import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.taxi.data.presentationModels.TaxiStop

interface TaxiStopHandler : BaseItemHandler<TaxiStop> {
    fun onPickupCLick()
    fun onPickupMapCLick()
    fun onWhereToCLick()
    fun onWhereToMapCLick()
}
