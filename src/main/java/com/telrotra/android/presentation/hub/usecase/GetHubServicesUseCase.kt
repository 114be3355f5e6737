/*
 * Loads the hub's service list for a location. The repository call runs inside fromServer, which
 * turns its outcome into a Flow of ResultData.
 */
package com.telrotra.android.presentation.hub.usecase

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.hub.repo.HubServicesRepository
import kotlinx.coroutines.flow.Flow

class GetHubServicesUseCase(private val hubServicesDataRepository: HubServicesRepository) :
    BaseUseCase<HubLocationParams, List<HubServiceItem>>() {

    override operator fun invoke(params: HubLocationParams): Flow<ResultData<List<HubServiceItem>>> {
        return fromServer {
            // The latLng string is passed to the repository unchanged.
            hubServicesDataRepository.getHubServices(params.latLng)
        }
    }
}
