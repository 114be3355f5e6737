/*
 * Shows the quiz intro and binds the QuizViewModel it shares with its host activity, so both read
 * and change the same quiz state. The host context must implement QuizNavigator, and onAttach
 * rethrows a ClassCastException naming the context when it does not.
 */
package com.telrotra.android.ride.presentation.quiz

import android.content.Context
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentQuizIntroBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class QuizFragment : ModuleBaseFragment<FragmentQuizIntroBinding>(R.layout.fragment_quiz_intro) {
    private lateinit var quizNavigator: QuizNavigator

    /**
     * The lazy has no synchronisation and resolves the activity-scoped view model on first read.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE, {
        getSharedViewModel<QuizViewModel>()
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            quizNavigator = context as QuizNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${QuizNavigator::class.java}")
        }
    }

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    /**
     * Returning null gives the base class no view model from this fragment, and the shared one is
     * bound directly instead.
     */
    override fun provideViewModel(): BaseViewModel? = null

    companion object {
        fun newInstance() = QuizFragment()
    }
}
