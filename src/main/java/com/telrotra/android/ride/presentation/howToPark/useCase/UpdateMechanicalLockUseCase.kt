/*
 * Asks the server, through fromServer, to update the mechanical lock for the trip whose id is
 * stored in preferences. It emits the outcome as a Flow of ResultData, and the params value is not
 * read.
 */
package com.telrotra.android.ride.presentation.howToPark.useCase

import com.google.gson.JsonObject
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.ride.domain.interactor.moto.MechLock
import com.telrotra.android.ride.domain.repository.MotoRepositoryNew

import kotlinx.coroutines.flow.Flow

class UpdateMechanicalLockUseCase(
    private val preferencesHelper: PreferencesHelper,
    private val motoRepositoryNew: MotoRepositoryNew
) : BaseUseCase<BaseParams, JsonObject?>() {

    override fun invoke(params: BaseParams): Flow<ResultData<JsonObject?>> {
        return fromServer {
            // With no stored trip id, the let block is skipped and the lambda yields null, so no
            // repository call is made.
            preferencesHelper.getCurrentTripId()?.let {
                motoRepositoryNew.updateMechanicalLock(MechLock(it))
            }
        }
    }
}
