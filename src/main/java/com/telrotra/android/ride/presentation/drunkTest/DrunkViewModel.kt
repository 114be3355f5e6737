/*
 * Runs a reaction test. After a random wait the state switches to GAME_ON, and a click then
 * measures the elapsed milliseconds against the limit given through setTestInfo. testState drives
 * the screen, testResult emits SUCCESS or TIME_OUT for each finished round, and testTime keeps the
 * last time as text. A round begins only through startTheGame. A click during WAITING ends it as
 * TO_SOON. onTestFinished then either posts a passing time as a survey or reports false through
 * testSubmitted.
 */
package com.telrotra.android.ride.presentation.drunkTest

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfigType
import com.telrotra.android.core.presentation.PostSurveyUseCase
import com.telrotra.android.core.presentation.SurveyParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Represent the case when the user didn't react.
 */
const val WITHOUT_REACTION = ">3000"

class DrunkViewModel(private val postSurveyUseCase: PostSurveyUseCase) : BaseViewModel() {

    enum class DrunkTestState {
        WAITING,
        TO_SOON,
        GAME_ON,
        SUCCESS,
        TIME_OUT
    }

    private val _testState = mutableStateFlowOf(DrunkTestState.WAITING)

    private val _testResult = mutableSharedFlow<DrunkTestState>()

    private val _testSubmitted = mutableSharedFlow<Boolean>()

    /**
     * Set when GAME_ON begins; onGamePlayed subtracts it from the click time.
     */
    private var startTime = 0L

    // Time to go in millis
    private var gotToGoTime = 0L

    // Survey id
    private var id : String? = null

    /**
     * Holds the last reaction in millis as text, or WITHOUT_REACTION after the three second timer;
     * null until a round ends.
     */
    private val _testTime = mutableStateFlowOf<String?>(null)
    val testTime = _testTime.asStateFlow()

    val testState = _testState.asStateFlow()

    val testResult = _testResult.asSharedFlow()

    val testSubmitted = _testSubmitted.asSharedFlow()

    fun tryAgain() {
        _testState.value = DrunkTestState.WAITING
        startTheGame()
    }

    fun onGameClickEvent() {
        // Only WAITING and GAME_ON react; clicks in TO_SOON, SUCCESS or TIME_OUT are ignored.
        when (testState.value) {
            DrunkTestState.WAITING -> {
                cancelAllJobs()
                _testState.value = DrunkTestState.TO_SOON
            }
            DrunkTestState.GAME_ON -> {
                cancelAllJobs()
                onGamePlayed()
            }
            else -> Unit
        }
    }

    private fun onGamePlayed() {
        // Example: GAME_ON at 1000 ms and a click at 1450 ms give 450; a limit of 600 emits
        // SUCCESS, a limit of 400 emits TIME_OUT.
        val currentTime = System.currentTimeMillis() - startTime
        _testTime.value = currentTime.toString()
        // The state goes back to WAITING, while the outcome travels separately through testResult.
        _testState.value = DrunkTestState.WAITING
        _testResult.emitValue(
            if (currentTime > gotToGoTime) {
                DrunkTestState.TIME_OUT
            } else {
                DrunkTestState.SUCCESS
            }
        )
    }

    /**
     * Game works like that
     * First wait for 2 - 5 secs and change state to in progress
     * to play button can be clicked
     */
    fun startTheGame() {
        _testState.value = DrunkTestState.WAITING
        viewModelScope.launch(ioContext()) {
            // Waits 2000 to 5000 ms in 100 ms steps, e.g. 37 gives 3700 ms.
            val random = (20..50).random() * 100L
            delay(random)
            _testState.value = DrunkTestState.GAME_ON
            startTime = System.currentTimeMillis()
            setupTimeOut()
        }
    }

    // When the user fail to press at 3 secs.
    private fun setupTimeOut() {
        // Fires 3000 ms after GAME_ON and ends the round as TIME_OUT, with WITHOUT_REACTION as the
        // time.
        viewModelScope.launch(ioContext()) {
            delay(3000)
            _testTime.value = WITHOUT_REACTION
            _testState.value = DrunkTestState.WAITING
            _testResult.emitValue(DrunkTestState.TIME_OUT)
        }
    }

    fun getTestSuccess() : Boolean {
        // True only for a numeric time below the limit: "450" with a limit of 600 passes, while
        // WITHOUT_REACTION or null fails.
        return _testTime.value?.let { time ->
            time != WITHOUT_REACTION &&
                    convertToLong(time) < gotToGoTime
        } ?: false
    }

    /**
     * Null or non-numeric text yields 0 instead of throwing.
     */
    private fun convertToLong(s: String?) : Long {
        return try {
            s?.toLong() ?: 0L
        } catch (e: NumberFormatException) {
            0L
        }
    }

    /**
     * Until this runs the limit is 0, so any click measured above 0 ms counts as TIME_OUT.
     */
    fun setTestInfo(reactionTime : Long, id : String?) {
        gotToGoTime = reactionTime
        this.id = id
    }

    fun postDrunkTestResult() {
        // Without a survey id nothing is posted and testSubmitted emits nothing.
        id?.let { id ->
            val param = SurveyParams.drunkResultParams(
                id,
                ScreenConfigType.REACTION_TEST.type,
                convertToLong(_testTime.value)
            )
            // Once the post returns data, onTestFinished(true) emits true through testSubmitted.
            postSurveyUseCase(param).withResultData { onTestFinished(true) }
        }
    }

    /**
     * Called with false to judge the round. A passing time is posted first, and true is emitted
     * only after the post returns. A failing time emits false at once.
     */
    fun onTestFinished(publishSuccess: Boolean = false) {
        if (publishSuccess) {
            _testSubmitted.emitValue(true)
        } else {
            if (getTestSuccess()) {
                // First post to backend the result
                postDrunkTestResult()
            } else {
                _testSubmitted.emitValue(false)
            }
        }
    }
}
