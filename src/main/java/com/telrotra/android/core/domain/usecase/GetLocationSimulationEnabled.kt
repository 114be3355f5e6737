/*
 * Wraps the repository's location-simulation flag as a use case. Each invoke reads the flag once
 * in a suspend call, puts it in a MutableStateFlow and passes that flow to asFlowFromSource, which
 * makes the Flow the caller collects.
 */
package com.telrotra.android.core.domain.usecase

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetLocationSimulationEnabled(
    private val repository: UserRepository
): BaseUseCase<BaseParams, Boolean>() {
    override fun invoke(params: BaseParams, value: Boolean): Flow<Boolean> =
        asFlowFromSource {
            // A MutableStateFlow replays its current value to every collector, so each one sees
            // the flag as it was when this ran.
            MutableStateFlow(repository.getLocationSimulationEnabled())
        }
}
