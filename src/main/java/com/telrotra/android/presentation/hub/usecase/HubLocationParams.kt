/*
 * Holds the latLng string that GetHubServicesUseCase sends to the repository.
 */
package com.telrotra.android.presentation.hub.usecase

import com.telrotra.android.core.shared.usecase.BaseParams

class HubLocationParams(val latLng: String) : BaseParams
