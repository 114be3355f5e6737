/*
 * Loads kitchen information as soon as the view model is created. It runs UpdateKitchenUseCase in
 * init and publishes the result through kitchenInfo.
 */
package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.domain.usecase.feed.UpdateKitchenUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccessSuccessViewModel (
    updateKitchenUseCase: UpdateKitchenUseCase,
    ): BaseViewModel(){

    /**
     * Only the success block writes this, so a failed call leaves it at its initial value.
     */
    private val _kitchenInfo: MutableStateFlow<KitchenInfo?> = mutableStateFlow()
    val kitchenInfo: StateFlow<KitchenInfo?> = _kitchenInfo.asStateFlow()

    init {

        // The use case is a plain constructor parameter, not a property. It is therefore run only
        // here, once per instance.
        withResultData(updateKitchenUseCase.invoke(), doOnSuccessful ={
            _kitchenInfo.value = it
        } )
    }

}
