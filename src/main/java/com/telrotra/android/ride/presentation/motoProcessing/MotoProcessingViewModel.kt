/*
 * Wraps the helmet photo bytes in a JPEG request body and sends them with the user ID through
 * UploadHelmetPictureUseCase. It then publishes the returned HelmetResult on a state flow, which
 * stays empty until a result arrives.
 */
package com.telrotra.android.ride.presentation.motoProcessing

import com.telrotra.android.core.data.entity.moto.HelmetImageParams
import com.telrotra.android.core.data.entity.moto.HelmetResult
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.ride.domain.interactor.moto.UploadHelmetPictureUseCase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MotoProcessingViewModel(private val uploadHelmetPictureUseCase: UploadHelmetPictureUseCase) :
    BaseViewModel() {

    private val _helmetResult = mutableStateFlow<HelmetResult>()
    val helmetResult = _helmetResult.asStateFlow()

    fun uploadHelmetImage(userId: String?, bitmap: ByteArray) {
        // The body covers the whole array, from offset 0 to bitmap.size, and is labelled
        // image/jpeg.
        val fileReqBody = bitmap.toRequestBody("image/jpeg".toMediaTypeOrNull(), 0, bitmap.size)
        val params = HelmetImageParams(userId, fileReqBody)
        uploadHelmetPictureUseCase.invoke(params).withResultData {
            _helmetResult.value = it
        }
    }
}
