/*
 * Gson-serialised survey submission whose id goes out under the "_id" key. Each companion factory
 * fills in only the fields for one kind of result and leaves the rest null.
 */
package com.telrotra.android.core.presentation

import com.google.gson.annotations.SerializedName
import com.telrotra.android.core.shared.usecase.BaseParams

data class SurveyParams(
    @SerializedName("_id")
    val id: String,
    val type: String? = null,
    val reactionTime: Long? = null,
    val questionResult: List<QuestionResult>? = null,
    val skipped: Boolean? = null
) : BaseParams {
    companion object {
        /**
         * Only id and skipped = true are set.
         */
        fun skippedSurveyParams(id: String): SurveyParams =
            SurveyParams(
                id = id,
                skipped = true
            )

        /**
         * Carries the test type and the measured reaction time, with no question answers.
         */
        fun drunkResultParams(id: String, type: String, reactionTime: Long): SurveyParams =
            SurveyParams(
                id = id,
                type = type,
                reactionTime = reactionTime
            )

        /**
         * Carries the list of quiz answers, with no reaction time.
         */
        fun quizResultParams(id: String, questionResult: List<QuestionResult>): SurveyParams =
            SurveyParams(
                id = id,
                questionResult = questionResult
            )
    }
}
