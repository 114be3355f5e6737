/*
 * Turns HowToParkParams into UI state. setHowToParkParams works out whether the parking type needs
 * the mechanical lock and asks the mapper for the instruction items. It publishes both through
 * read-only state flows. Until params are set, or when they are null, the flows keep false and an
 * empty list.
 */
package com.telrotra.android.ride.presentation.howToPark

import com.telrotra.android.core.data.entity.moto.ParkingType
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.ride.R
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkItem
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkMapper
import com.telrotra.android.ride.presentation.howToPark.data.HowToParkParams
import com.telrotra.android.ride.presentation.howToPark.useCase.UpdateMechanicalLockUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HowToParkViewModel(private val howToParkMapper: HowToParkMapper,
                         private val updateMechanicalLockUseCase: UpdateMechanicalLockUseCase) :
    BaseViewModel() {

    private val _lockable: MutableStateFlow<Boolean> = mutableStateFlowOf(false)
    private val _howToParkItems: MutableStateFlow<List<HowToParkItem>> = mutableStateFlowOf(listOf())

    val howToParkItems: StateFlow<List<HowToParkItem>> = _howToParkItems.asStateFlow()
    val lockable: StateFlow<Boolean> = _lockable.asStateFlow()
    /**
     * Every list item uses the same row layout, whatever its type.
     */
    val recyclerViewLayout: (BaseItem) -> Int = {
        R.layout.item_how_to_park
    }

    /**
     * Runs the mechanical-lock use case; nothing in this view model changes from its result.
     */
    fun unlockCableLock() {
        updateMechanicalLockUseCase().withResultData {  }
    }

    fun setHowToParkParams(howToParkParams: HowToParkParams?) {
        howToParkParams?.also {
            val parkingType = it.parkingType
            // Lockable is true only for MECHLOCK; any other parking type sets it false.
            _lockable.value = ParkingType.MECHLOCK == parkingType
            _howToParkItems.value = howToParkMapper.getHowToParkItems(parkingType)
        }
    }
}
