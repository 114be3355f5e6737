/*
 * Runs a quiz from a ScreenConfig: setQuizData loads the questions into a stack and sets an INTRO
 * state, startQuiz switches to QUIZ_ON, and the questions are popped one at a time. onAnswer keeps
 * the first answer to each question, and moveToNext pops the next question or switches to RESULT
 * once all are answered. The result action posts the answers or a skip, or restarts a failed
 * mandatory quiz. quizCompleted emits true from a post's result handler and false when a mandatory
 * quiz is quit.
 */
package com.telrotra.android.ride.presentation.quiz

import com.telrotra.android.core.data.entity.preRideReq.Answer
import com.telrotra.android.core.data.entity.preRideReq.Question
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.core.data.entity.quiz.QuizData
import com.telrotra.android.core.data.entity.quiz.QuizState
import com.telrotra.android.core.presentation.PostSurveyUseCase
import com.telrotra.android.core.presentation.QuestionResult
import com.telrotra.android.core.presentation.SurveyParams
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.ride.R
import java.util.Stack

class QuizViewModel(
    private val postSurveyUseCase: PostSurveyUseCase
) : BaseViewModel() {

    private var quizConfig: ScreenConfig? = null
    var vehicleId: String? = null

    /**
     * Every answer row uses the same layout, whatever the item.
     */
    val itemLayout: (BaseItem) -> Int = { R.layout.item_quiz_answer }

    /**
     * Holds the questions not yet shown, with the next one on top.
     */
    private var questions = Stack<Question>()

    private val _quizCompleted = mutableSharedFlow<Boolean>()
    private val _quizData = mutableStateFlow<QuizData>()
    private val _currentQuestion = mutableStateFlow<Question>()

    val quizCompleted = _quizCompleted.asSharedFlow()
    val quizData = _quizData.asStateFlow()
    val currentQuestion = _currentQuestion.asStateFlow()

    fun setQuizData(quizConfig: ScreenConfig?, vehicleId: String?) {
        this.quizConfig = quizConfig
        this.vehicleId = vehicleId
        initQuizData()
    }

    private fun initQuestions() {
        // Reversing puts the first question on top: [q1, q2, q3] is added as q3, q2, q1, so pop
        // returns q1. The stack is not cleared first, so these go on top of any questions still
        // left in it.
        questions.addAll(quizConfig?.questions?.reversed() ?: listOf())
    }

    private fun initQuizData() {
        initQuestions()
        // condition reads needed over total, e.g. needs 3 of 5 questions gives "3/5".
        _quizData.value = QuizData(
            state = QuizState.INTRO,
            mandatory = mandatory,
            endLink = quizConfig?.endLink,
            total = quizConfig?.questions?.size ?: 0,
            needs = quizConfig?.needs ?: 0,
            reward = quizConfig?.reward,
            condition = "${quizConfig?.needs ?: 0}/${quizConfig?.questions?.size ?: 0}"
        )
    }

    /**
     * A missing config or a null flag counts as not mandatory.
     */
    val mandatory get() = quizConfig?.mandatory == true

    fun startQuiz() {
        _quizData.value = _quizData.value?.copy(state = QuizState.QUIZ_ON)
    }

    fun setupCurrentQuestion() {
        _currentQuestion.value = questions.pop()
    }

    /**
     * A mandatory quiz is left without posting anything and signals false; an optional one is
     * posted as skipped.
     */
    fun quitQuiz() = if (mandatory){
        _quizCompleted.emitValue(false)
    }else {
        skipQuiz()
    }


    fun onAnswer(item: Answer) {
        currentQuestion.value?.let {
            val map = (_quizData.value?.answers ?: mutableMapOf())
            // Only the first answer to a question counts; later taps return before anything
            // changes.
            if (it.id in map.keys) return
            map[it.id] = item.id

            // A null correct flag counts as a wrong answer.
            val isCorrect = item.correct == true

            val infoMap = _quizData.value?.answersInfo ?: mutableMapOf()
            infoMap[it.id] = isCorrect

            // Mark the chosen answer as selected; the question is left as is when it has no answers
            it.answers?.map { answer -> answer.copy(selected = answer.id == item.id) }?.let { answers ->
                _currentQuestion.value = currentQuestion.value?.copy(answers = answers)
            }

            _quizData.value = _quizData.value?.copy(answers = map,
                    answersInfo = infoMap,
                    currentExplanation = if(isCorrect) it.onSuccess else it.onFailure,
                    currentIsCorrect = isCorrect
            )
        }
    }

    fun moveToNext() {
        // The position counts from 1 and is taken as 1 while unset; at the last question it stays
        // put instead of going past the question count.
        val current = (quizData.value?.currentPosition ?: 1)
        val isLast = current == quizConfig?.questions?.size
        val next = if (isLast) current else current + 1
        // With 3 questions, after the second answer 2 of 3 are recorded, so the position goes from
        // 2 to 3 and the third question is popped; after the third answer, 3 equals the total and
        // the state becomes RESULT.
        if (quizData.value?.answersInfo?.size == quizData.value?.total) {
            _quizData.value = quizData.value?.copy(state = QuizState.RESULT, currentExplanation = null, currentIsCorrect = null)
        } else {
            _quizData.value = quizData.value?.copy(currentExplanation = null, currentIsCorrect = null, currentPosition = next)
            setupCurrentQuestion()
        }
    }

    /**
     * A null success result counts as a failure.
     */
    fun onResultAction() = if(quizData.value?.getSuccess() == true) claimBonus() else onQuizFailed()

    /**
     * A failed mandatory quiz goes back to INTRO with a new QuizData and the questions added
     * again.
     */
    private fun onQuizFailed() = if(mandatory) initQuizData() else skipQuiz()

    private fun skipQuiz() {
        // Nothing is posted or emitted when the config or its id is missing.
        quizConfig?.let { quiz ->
            quiz.id?.let { quizId ->
                withResultData(postSurveyUseCase(SurveyParams.skippedSurveyParams(quizId))) {
                    _quizCompleted.emitValue(true)
                }
            }
        }
    }

    private fun claimBonus() {
        quizConfig?.let { quiz ->
            quiz.id?.let { quizId ->
                quizData.value?.answers?.let { answers ->
                    val questionResults = answers.entries.map { QuestionResult(it.key, it.value) }
                    // Each recorded pair becomes a QuestionResult of question id and chosen answer
                    // id, so only answered questions are sent.
                    withResultData(postSurveyUseCase(SurveyParams.quizResultParams(quizId, questionResults))) {
                        _quizCompleted.emitValue(true)
                    }
                }
            }
        }
    }
}
