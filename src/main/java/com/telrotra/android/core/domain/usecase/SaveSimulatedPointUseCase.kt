/*
 * Stores the point from SimulatedPointParams through UserRepository.saveSimulatedPoint. It returns
 * Unit, and the value argument is not used.
 */
package com.telrotra.android.core.domain.usecase

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.params.SimulatedPointParams
import com.telrotra.android.core.shared.usecase.BaseUseCase

class SaveSimulatedPointUseCase(private val userRepository: UserRepository) : BaseUseCase<SimulatedPointParams, Unit>() {

    override fun invoke(params: SimulatedPointParams, value: String) {
        userRepository.saveSimulatedPoint(params.point)
    }
}
