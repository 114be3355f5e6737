/*
 * Declares a suspend operation that posts survey parameters and returns the JSON reply.
 */
package com.telrotra.android.ride.domain.repository

import com.google.gson.JsonObject
import com.telrotra.android.core.presentation.SurveyParams

interface SurveyRepository {
    suspend fun postSurvayResult(surveyParams: SurveyParams): JsonObject
}
