/*
 * Submits survey results by calling SurveyRepository.postSurvayResult inside the base class's
 * fromServer block. Callers receive the server's JsonObject reply as a Flow of ResultData.
 */
package com.telrotra.android.core.presentation

import com.google.gson.JsonObject
import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.ride.domain.repository.SurveyRepository

import kotlinx.coroutines.flow.Flow

class PostSurveyUseCase(
    private val surveyRepository: SurveyRepository
) : BaseUseCase<SurveyParams, JsonObject>() {

    override fun invoke(params: SurveyParams): Flow<ResultData<JsonObject>> {
        return fromServer {
            surveyRepository.postSurvayResult(params)
        }
    }

}
