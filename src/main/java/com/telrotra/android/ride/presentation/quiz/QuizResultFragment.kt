/*
 * Shows the quiz outcome from the same activity-scoped QuizViewModel the question screen uses. The
 * layout is bound to the view model and to this fragment as its QuizResultInteraction handler, so
 * a training tap reaches onInPersonTraining, which passes the URL to the QuizNavigator host cast
 * in onAttach.
 */
package com.telrotra.android.ride.presentation.quiz

import android.content.Context
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentQuizResultBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuizResultFragment : ModuleBaseFragment<FragmentQuizResultBinding>(R.layout.fragment_quiz_result),
    QuizResultInteraction {

    private val viewModel: QuizViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    private lateinit var quizNavigator: QuizNavigator

    companion object {
        fun newInstance() = QuizResultFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            quizNavigator = context as QuizNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${QuizNavigator::class.java}")
        }
    }

    override fun onInPersonTraining(url: String) {
        quizNavigator.navigateToInPersonTraining(url)
    }
}
