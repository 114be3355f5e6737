/*
 * Uploads a helmet image for a user through the moto repository, wrapped by fromServer into a Flow
 * of ResultData carrying a HelmetResult.
 */
package com.telrotra.android.ride.domain.interactor.moto

import com.telrotra.android.core.data.entity.moto.HelmetImageParams
import com.telrotra.android.core.data.entity.moto.HelmetResult
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.ride.domain.repository.MotoRepository
import kotlinx.coroutines.flow.Flow

class UploadHelmetPictureUseCase(
    private val motoRepository: MotoRepository
) : BaseUseCase<HelmetImageParams, HelmetResult>() {

    override fun invoke(params: HelmetImageParams): Flow<ResultData<HelmetResult>> {
        return fromServer {
            // A null userId throws NullPointerException; data is passed on as given.
            motoRepository.uploadHelmetImage(params.userId!!, params.data)
        }
    }
}
