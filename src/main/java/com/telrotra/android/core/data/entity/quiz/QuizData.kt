/*
 * Holds one quiz's state and maps it to Android resource ids for texts, colours and images. Every
 * result getter branches on getSuccess, which tests needs against getPassed, a count taken from
 * the per-question correctness flags in answersInfo. Intro texts and some result texts also branch
 * on mandatory. The answer maps are mutable and currentPosition is a var starting at
 * START_POSITION, so one instance changes as the quiz runs. The JvmName sets the Java class name
 * that holds START_POSITION.
 */
@file:JvmName("QuizDataKt")

package com.telrotra.android.core.data.entity.quiz

import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.preRideReq.Reward

data class QuizData(
    val state: QuizState,
    val mandatory: Boolean,
    val total: Int,
    val needs: Int,
    val reward: Reward?,
    val condition: String?,
    val endLink: String?,
    val answersInfo: MutableMap<String, Boolean> = mutableMapOf(),
    val answers: MutableMap<String, String> = mutableMapOf(),
    val currentExplanation: String? = null,
    val currentIsCorrect: Boolean? = null,
    var currentPosition: Int = START_POSITION,
) {
    /**
     * The comparison is inclusive, so needs 4 against passed 4 succeeds.
     */
    fun getSuccess() = needs <= getPassed()

    /**
     * Questions without a true entry are counted here, so unanswered ones count too; with total 5,
     * three true and one false, this gives 2.
     */
    fun getFailed(): Int = total - answersInfo.values.count { it }

    /**
     * Questions without a false entry are counted here; with the same total 5, three true and one
     * false, this gives 4.
     */
    fun getPassed(): Int = total - answersInfo.values.count { !it }

    fun getFailedTextColor(): Int = if (getSuccess()) R.color.black else R.color.color_error_red

    fun getPassedTextColor(): Int = if (getSuccess()) R.color.discount_green else R.color.black

    fun getResultImg(): Int = if (getSuccess()) R.drawable.ic_quiz_success else R.drawable.ic_quiz_failed

    fun getResultTile(): Int = if (getSuccess()) R.string.congratulations else R.string.oops_error

    fun getResultSubtitle(): Int {
        if (getSuccess()) {
            return if (mandatory) {
                R.string.quiz_mandatory_passed_subtitle
            } else {
                R.string.passed_quiz_bonus
            }
        }

        return if (mandatory) R.string.failed_quiz_message_mandatory
        else R.string.failed_quiz_message
    }

    fun getResultButtonText(): Int {
        return if (getSuccess()) R.string.test_passed_ride
        else if (mandatory) R.string.try_again
        else R.string.done
    }

    fun getQuestionButtonText(): Int {
        // This compares the number of recorded answers, not currentPosition, against total, so the
        // last answer switches the button to the results text.
        return if (answersInfo.values.size == total) R.string.see_results
        else R.string.next_question
    }

    fun getQuestionStatusText(): Int {
        return if (currentIsCorrect == true) R.string.correct
        else R.string.question_wrong_answer
    }

    fun getQuestionStatusTextIcon(): Int {
        return if (currentIsCorrect == true) R.drawable.ic_question_correct
        else R.drawable.ic_question_wrong
    }

    fun getIntroTitle(): Int {
        return if (mandatory) R.string.quiz_before_start_title
        else R.string.safety_quiz_play_earn
    }

    fun getIntroSubtitle(): Int {
        return if (mandatory) R.string.quiz_mandatory_subtitle
        else R.string.quiz_before_start_subtitle
    }

    fun getIntroPoints(): Int {
        return if (mandatory) R.string.safety_quiz_mandatory_bullets
        else R.string.safety_quiz_how_it_works_bullets
    }

    /**
     * An endLink that is null or empty both give false.
     */
    fun getShowInPerson(): Boolean = !endLink.isNullOrEmpty()
}

const val START_POSITION = 1
