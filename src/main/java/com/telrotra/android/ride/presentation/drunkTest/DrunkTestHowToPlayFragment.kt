/*
 * Instruction screen of the drunk test. A tap anywhere on it starts the game through the host
 * activity's DrunkNavigator. The host is captured in onAttach, before onViewCreated installs the
 * click listener. The title is padded down by the stored status bar height plus the app bar
 * height, so its text sits below both bars.
 */
package com.telrotra.android.ride.presentation.drunkTest

import android.content.Context
import android.os.Bundle
import android.view.View

import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.appbarHeight
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.databinding.FragmentHowToPlayBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel

import org.koin.android.ext.android.inject

class DrunkTestHowToPlayFragment : ModuleBaseFragment<FragmentHowToPlayBinding>(R.layout.fragment_how_to_play) {

    private lateinit var drunkNavigator: DrunkNavigator
    private val preferencesHelper by inject<PreferencesHelper>()

    companion object {
        fun newInstance() = DrunkTestHowToPlayFragment()
    }

    override fun setupFragmentBinding() {
    }

    /**
     * This screen has no view model, so the base class receives null.
     */
    override fun provideViewModel(): BaseViewModel? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.title.setPadding(0, preferencesHelper.statusBarHeight + activity.appbarHeight(), 0, 0)
        b.root.setOnClickListener {
            drunkNavigator.navigateToTheGame()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement DrunkNavigator fails here at attach, with a message
            // that names the context, rather than later on the first tap.
            drunkNavigator = context as DrunkNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${DrunkNavigator::class.java}")
        }
    }
}
