/*
 * Shows one quiz question and its answers, bound to the quiz view model that the host activity
 * shares with the result screen. On a fresh view it asks the view model to pop the next question.
 * Each answer tap goes to onAnswer, which records the choice and updates the state the layout is
 * bound to. The host must implement QuizNavigator.
 */
package com.telrotra.android.ride.presentation.quiz

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.data.entity.preRideReq.Answer
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentQuizQuestionBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuizQuestionFragment : ModuleBaseFragment<FragmentQuizQuestionBinding>(R.layout.fragment_quiz_question),
    AnswerItemHandler {

    private val viewModel: QuizViewModel by sharedViewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    private lateinit var quizNavigator: QuizNavigator

    companion object {
        fun newInstance() = QuizQuestionFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a QuizNavigator fails here, at attach time, with a message naming
            // the host rather than the bare cast error.
            quizNavigator = context as QuizNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${QuizNavigator::class.java}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops the next question only on a fresh creation, as the shared view model keeps the
        // current one across recreation; Stack.pop throws EmptyStackException when none remain.
        if (savedInstanceState == null) {
            viewModel.setupCurrentQuestion()
        }
    }

    override fun onItemClick(item: Answer) {
        viewModel.onAnswer(item)
    }
}
