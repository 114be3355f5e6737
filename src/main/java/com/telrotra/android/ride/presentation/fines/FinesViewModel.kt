/*
 * Requests flags once when the view model is created and exposes the delivered FlagItem through
 * flagItem for the fines layout.
 */
package com.telrotra.android.ride.presentation.fines

import com.telrotra.android.core.data.entity.flag.FlagItem
import com.telrotra.android.core.presentation.wallet.useCases.GetFlagsUseCase
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow

class FinesViewModel(getFlagsUseCase: GetFlagsUseCase) : BaseViewModel() {

    private val _flagItem = mutableStateFlow<FlagItem>()

    val flagItem = _flagItem.asStateFlow()

    init {
        // Runs in init, so each new view model instance requests flags again.
        getFlagsUseCase().withResultData {
            _flagItem.value = it
        }
    }
}
