/*
 * Implements SurveyRepository by passing survey parameters straight to the suspending
 * surveys/result POST on MotoAPIServices and returning its JSON reply unchanged.
 */
package com.telrotra.android.ride.data.repository

import com.google.gson.JsonObject
import com.telrotra.android.core.presentation.SurveyParams
import com.telrotra.android.ride.domain.repository.SurveyRepository

class SurveysDataRepository(private val motoAPIServices: MotoAPIServices): SurveyRepository {

    override suspend fun postSurvayResult(surveyParams: SurveyParams): JsonObject {
        return motoAPIServices.postSurveyResult(surveyParams)
    }

}
