/*
 * Passes the enabled flag from LocationSimulationEnabledParams to
 * UserRepository.saveLocationSimulationEnabled. It returns Unit, and its extra value argument is
 * never read.
 */
package com.telrotra.android.core.domain.usecase

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.params.LocationSimulationEnabledParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

class SaveLocationSimulationEnabled(private val userRepository: UserRepository) : BaseUseCase<LocationSimulationEnabledParams, Unit>() {

    override fun invoke(params: LocationSimulationEnabledParams, value: String) {
        userRepository.saveLocationSimulationEnabled(params.enabled)
    }
}
