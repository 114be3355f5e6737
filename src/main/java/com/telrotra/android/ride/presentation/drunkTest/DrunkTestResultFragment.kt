/*
 * Shows the drunk-test result screen. The layout binding gets the host's navigator and the
 * activity-shared view model, so the layout's bindings can use both. The code here only pushes the
 * title down below the system bars.
 */
package com.telrotra.android.ride.presentation.drunkTest

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.common.extnFunctions.appbarHeight
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentGameResultBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DrunkTestResultFragment :
    ModuleBaseFragment<FragmentGameResultBinding>(R.layout.fragment_game_result) {
    private val drunkViewModel: DrunkViewModel by sharedViewModel()
    private val preferencesHelper: PreferencesHelper by inject()
    private lateinit var drunkNavigator: DrunkNavigator

    companion object {
        fun newInstance(): DrunkTestResultFragment {
            return DrunkTestResultFragment()
        }
    }

    override fun provideViewModel(): BaseViewModel? = drunkViewModel

    override fun setupFragmentBinding() {
        with(b) {
            // Needs drunkNavigator already set by onAttach; if this ran earlier, the lateinit
            // access would throw.
            navigator = drunkNavigator
            vm = drunkViewModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(b) {
            // Top padding is status bar height plus app bar height, so the title starts below both
            // bars rather than under them; for example, 24 and 56 give a padding of 80.
            title.setPadding(
                0,
                preferencesHelper.getStatusBarHeight() +
                        (activity as Activity).appbarHeight(), 0, 0
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host activity does not implement DrunkNavigator.
        drunkNavigator = try {
            context as DrunkNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${DrunkNavigator::class.java}")
        }
    }
}
