/*
 * Wraps the repository's stored simulated point as a use case. Each invoke reads the point once,
 * puts it, possibly null, in a MutableStateFlow and passes that flow to asFlowFromSource, which
 * makes the Flow the caller collects.
 */
package com.telrotra.android.core.domain.usecase

import com.telrotra.android.core.domain.repository.userRepository.UserRepository
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.mapbox.geojson.Point

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetSimulatedPointUseCase(
    private val repository: UserRepository
): BaseUseCase<BaseParams, Point?>() {
    override fun invoke(params: BaseParams, value: Boolean): Flow<Point?> =
        asFlowFromSource {
            // A null point is still a valid state value, so collectors get null instead of no
            // emission when the repository has no point.
            MutableStateFlow(repository.getSimulatedPoint())
        }
}
