/*
 * Hosts the quiz flow: it reads a screen config and vehicle id from the launching intent, passes
 * them to QuizViewModel and starts with the intro fragment. It then follows the view model's
 * flows, pushing the question or result fragment as the quiz state changes and toggling progress
 * from loadingVisibility. When quizCompleted emits, it hands the vehicle id and reservable flag
 * back to the caller and finishes.
 */
package com.telrotra.android.ride.presentation.quiz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.data.entity.preRideReq.ScreenConfig
import com.telrotra.android.core.data.entity.quiz.QuizState
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.ui.extensions.asFullScreen
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.ActivityQuizBinding
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class QuizActivity : ModuleBaseActivity<ActivityQuizBinding>(R.layout.activity_quiz), QuizNavigator {

    private val quizViewModel by lazy {
        getViewModel<QuizViewModel>()
    }

    private val coreNavigator: CoreNavigator by inject()

    override fun setupActivityBinding() {
        b.vm = quizViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asFullScreen()

        // Either extra is null when the caller did not set it, and is passed on as is.
        val screenConfig : ScreenConfig? = intent.getParcelableExtra(QUIZ_CONFIG)
        val vehicleId: String? = intent.getStringExtra(QUIZ_VEHICLE_ID)
        quizViewModel.setQuizData(screenConfig, vehicleId)
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, QuizFragment.newInstance())
        setupObservers()
    }

    private fun setupObservers() {
        withData(quizViewModel.quizCompleted.filterNotNull()) { completed ->
            val intent = Intent().apply {
                putExtra(QUIZ_VEHICLE_ID, quizViewModel.vehicleId)
                // The reservable flag is echoed back unchanged, and defaults to false when the
                // launching intent lacked it.
                putExtra(IS_RESERVABLE, getIntent().getBooleanExtra(IS_RESERVABLE, false))
            }
            // true gives RESULT_OK and false gives RESULT_CANCELED, so the caller learns whether
            // the quiz was completed or quit.
            setResult(if (completed) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
            finish()
        }
        withData(quizViewModel.quizData.filterNotNull()) {
            when (it.state) {
                QuizState.QUIZ_ON -> navigateToQuizQuestion()
                QuizState.RESULT -> navigateToResult()
                // INTRO clears the nav controller's stack, and any other state is ignored.
                QuizState.INTRO -> getNavController()?.clearStack()
                else -> {
                }
            }
        }
        withData(quizViewModel.loadingVisibility.filterNotNull(), ::setupProgress)
    }

    private fun navigateToResult() {
        pushFragment(QuizResultFragment.newInstance(), null)
    }

    private fun navigateToQuizQuestion() {
        // quizData may emit again while QUIZ_ON stays set, and this guard keeps a second question
        // fragment from being pushed on top of the first.
        if(getNavController()?.currentFrag is QuizQuestionFragment) return
        pushFragment(QuizQuestionFragment.newInstance(), null)
    }

    override fun navigateToInPersonTraining(link: String) {
        coreNavigator.navigateToBrowser(this, link)
    }

    /**
     * super is not called, so back never pops or finishes directly: on the result screen it does
     * nothing, and elsewhere it asks the view model to quit.
     */
    override fun onBackPressed() {
        val currentFrag = getNavController()?.currentFrag
        if(currentFrag !is QuizResultFragment)
            quizViewModel.quitQuiz()
    }

    /**
     * The same keys are used for the incoming extras and the returned result intent.
     */
    companion object {
        const val IS_RESERVABLE = "is_reservable"

        const val QUIZ_VEHICLE_ID = "vehicle_id"

        const val QUIZ_CONFIG = "quiz_config"
    }
}
