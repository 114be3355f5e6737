/*
 * Checks three ride-side view models driven directly through their public calls, with no screen
 * involved. The quiz test walks a two-question quiz from start to result and back to its intro.
 * The reaction test plays it in real time. The review test moves through rating states and then
 * reads what the test server stored for an ended trip. Each view model is taken fresh from Koin.
 * The review test needs a signed-in user and an ended trip created on the server before it
 * submits.
 */
package com.telrotra.android.ride.other

import com.telrotra.android.core.data.entity.preRideReq.Answer
import com.telrotra.android.core.data.entity.preRideReq.Question
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfigType
import com.telrotra.android.core.data.entity.quiz.QuizState
import com.telrotra.android.core.data.entity.rideRating.RideReviewState
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel
import com.telrotra.android.ride.presentation.drunkTest.DrunkViewModel.DrunkTestState
import com.telrotra.android.ride.presentation.quiz.QuizViewModel
import com.telrotra.android.ride.presentation.rideRating.RideReviewViewModel
import com.telrotra.android.testing.AppTest
import com.telrotra.stub.server.RideOtherState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the ride side jobs rest on: quiz answer checking, reaction-test scoring, the ride review's states and submission. */
class RideOtherRulesTest : AppTest() {

    /**
     * Stores the access token that the test server issues for this email in the app's preferences,
     * so the review calls that follow run as that user.
     */
    private fun signIn(email: String) = koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))

    /**
     * Builds a question whose first answer ("-a") is wrong and whose second ("-b") is right. The
     * test later reads "why not" as the explanation after a wrong answer and "well done" after a
     * right one.
     */
    private fun question(id: String) = Question(id, listOf(Answer("$id-a", false, "wrong"), Answer("$id-b", true, "right")), "why not", "well done", id)

    @Test
    fun quizChecksEachAnswerOnceAndAFailedMandatoryQuizStartsAgain() {
        val quiz = koin<QuizViewModel>()
        // A config the test treats as mandatory, with 2 as its third argument and two questions;
        // the quiz reports its condition as "2/2".
        quiz.setQuizData(ScreenConfig("quiz-m", true, 2, listOf(question("q1"), question("q2")), null, null, ScreenConfigType.QUIZ, null, null), "v1")
        assertEquals("2/2", quiz.quizData.value!!.condition)
        quiz.startQuiz()
        quiz.setupCurrentQuestion()
        assertEquals("q1", quiz.currentQuestion.value!!.id)
        // A wrong first answer marks the current result false and shows the wrong-answer
        // explanation.
        quiz.onAnswer(Answer("q1-a", false, "wrong"))
        assertEquals(false, quiz.quizData.value!!.currentIsCorrect)
        assertEquals("why not", quiz.quizData.value!!.currentExplanation)
        quiz.onAnswer(Answer("q1-b", true, "right"))           // a second answer to the same question is ignored
        // Only the first answer counts, so the recorded answer for q1 stays "q1-a" and the wrong
        // option (index 0) stays selected.
        assertEquals("q1-a", quiz.quizData.value!!.answers["q1"])
        assertEquals(true, quiz.currentQuestion.value!!.answers!![0].selected)
        quiz.moveToNext()
        assertEquals("q2", quiz.currentQuestion.value!!.id)
        // Moving on clears the previous question's correctness back to null.
        assertNull(quiz.quizData.value!!.currentIsCorrect)
        quiz.onAnswer(Answer("q2-b", true, "right"))
        assertEquals("well done", quiz.quizData.value!!.currentExplanation)
        quiz.moveToNext()
        val result = quiz.quizData.value!!
        assertEquals(QuizState.RESULT, result.state)
        // One right answer out of two gives a passed count of 1, and the quiz is not a success
        // under its condition.
        assertFalse(result.getSuccess())
        assertEquals(1, result.getPassed())
        // Acting on a failed result returns the quiz to INTRO with every recorded answer cleared.
        quiz.onResultAction()
        assertEquals(QuizState.INTRO, quiz.quizData.value!!.state)
        assertTrue(quiz.quizData.value!!.answers.isEmpty())
    }

    @Test
    fun reactionTestFailsAnEarlyPressAndAMissedSignal() {
        val test = koin<DrunkViewModel>()
        test.setTestInfo(3000, "reaction-x")
        // A press before any signal ends the round as TO_SOON, which counts as a failure.
        test.onGameClickEvent()
        assertEquals(DrunkTestState.TO_SOON, test.testState.value)
        assertFalse(test.getTestSuccess())
        test.tryAgain()
        settle(15_000) { test.testState.value == DrunkTestState.GAME_ON }   // after a random 2-5 s (real time)
        assertEquals(DrunkTestState.GAME_ON, test.testState.value)
        // With no press, a test time appears and the state is WAITING. Missing the signal is also
        // a failure.
        settle(9000) { test.testTime.value != null }   // 3 s (real time) after GAME_ON
        assertEquals(DrunkTestState.WAITING, test.testState.value)
        assertFalse(test.getTestSuccess())
    }

    @Test
    fun rideReviewAsksForAReasonAndFinishesEvenWhenTheServerRefuses() {
        signIn("rules-review@telrotra.example")
        val review = koin<RideReviewViewModel>()
        // A low rating given before any reasons are loaded leaves the review asking for reasons.
        review.onRatingChange(1)
        assertEquals(RideReviewState.BAD_REVIEW_WITH_MISSING_REASONS, review.reviewState.value)
        review.setupReasons(listOf("brakes"))
        // The view model appends "other" after the reasons it is given.
        assertEquals(listOf("brakes", "other"), review.reasons)
        // Once reasons exist, a low rating is a plain BAD_REVIEW.
        review.onRatingChange(2)
        assertEquals(RideReviewState.BAD_REVIEW, review.reviewState.value)
        review.onRatingAction("brakes")
        assertEquals(RideReviewState.REASON_SELECTED, review.reviewState.value)
        // Selecting "other" after "brakes" keeps both selected, as the stored comment later shows.
        review.onRatingAction("other")
        assertEquals(RideReviewState.OTHER_SELECTED, review.reviewState.value)
        // Submitting with "other" chosen and empty text asks the rider to write a review instead
        // of submitting.
        review.onSubmitClicked("")
        assertEquals(RideReviewState.WRITE_REVIEW, review.reviewState.value)

        // A trip ended on the server for this user gives the review a real trip to rate.
        val tripId = RideOtherState.endedTrip(server.store(), "rules-review@telrotra.example")
        review.setupRideInfo(tripId, "1 km", "5 min", "€1")
        review.onSubmitClicked("loose brakes")
        assertEquals(RideReviewState.REVIEW_SUBMITTED, review.reviewState.value)
        settle { RideOtherState.review(server.store(), tripId) != null }
        val sent = RideOtherState.review(server.store(), tripId)!!
        assertEquals(2, sent.get("rating").asInt)
        // The comment joins the selected reasons and the typed text with " !break! ": "brakes",
        // "other" and "loose brakes".
        assertEquals("brakes !break! other !break! loose brakes", sent.get("comment").asString)

        val fiveStar = koin<RideReviewViewModel>()
        fiveStar.setupRideInfo("no-such-trip", "1 km", "5 min", "€1")
        fiveStar.onRatingChange(5)
        assertEquals(RideReviewState.FIVE_STAR, fiveStar.reviewState.value)
        fiveStar.onSubmitClicked("")
        // The rating call for an unknown trip gets a 404, yet the five-star review still ends as
        // submitted.
        settle { server.requests().any { it.contains("trips/no-such-trip/rate -> 404") } }
        assertEquals(RideReviewState.REVIEW_SUBMITTED_FIVE_STAR, fiveStar.reviewState.value)
    }
}
