/*
 * Declares the callbacks a taxi screen item handler must provide: estimate item handling and Swrve
 * clicks, plus location, call, cancel, help and back actions.
 */
package com.telrotra.android.taxi.presentation.ui

import com.telrotra.android.core.presentation.main.SwrveClickListener
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.taxi.data.presentationModels.Estimate

interface TaxiHandler : BaseItemHandler<Estimate>, SwrveClickListener {

    /**
     * Maps each list item to an Int for estimate rendering.
     */
    val estimateLayout: Function1<BaseItem, Int>
    fun onPickupCLick()
    fun onWhereToCLick()
    fun onCurrentLocationClicked()
    /**
     * The number may be null.
     */
    fun onPhoneClick(phoneNumber: String?)
    fun onRideCancel()
    fun onHelpClicked()
    fun onBackClick()
}
