/*
 * Hosts the drunk test as a stack of fragments and returns the outcome to the caller as an
 * activity result. onCreate passes the intent's test period and id to DrunkViewModel and pushes
 * the intro fragment. After that, fragments drive navigation through DrunkNavigator. Observers
 * push the result screen when the test ends. When a submission arrives, they echo the caller's
 * city, vehicle and reservable extras back with the success flag and finish.
 */
package com.telrotra.android.ride.presentation.drunkTest

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.telrotra.android.core.R
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.common.extnFunctions.makeStatusBarIconsWhite
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.databinding.ActivityFragmentHostFullScreenBinding
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.ui.extensions.asFullScreen

import kotlinx.coroutines.flow.filterNotNull

import org.koin.androidx.viewmodel.ext.android.viewModel

class DrunkTestActivity : ModuleBaseActivity<ActivityFragmentHostFullScreenBinding>(R.layout.activity_fragment_host_full_screen),
    DrunkNavigator {

    companion object {
        const val IS_RESERVABLE = "is_reservable"
        const val CITY_ID = "city_id"
        const val VEHICLE_ID = "vehicle_id"
        const val SUCCESS = "success"
        /**
         * The key string differs from the constant's name, so callers must use the constant.
         * onCreate reads this extra as a Long that defaults to 0.
         */
        const val REACTION_TYPE = "period"
        const val REACTION_TEST_ID = "test_id"
    }

    private val drunkViewModel: DrunkViewModel by viewModel()
    /**
     * This is cleared once the result screen is pushed, after which onBackPressed ignores every
     * press.
     */
    private var backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeStatusBarIconsWhite()
        asFullScreen()

        drunkViewModel.setTestInfo(intent.getLongExtra(REACTION_TYPE, 0L), intent.getStringExtra(REACTION_TEST_ID))
        setUpFragmentNavigation(savedInstanceState, R.id.fragment_container, DrunkTestIntroFragment.newInstance())

        setupActionBarWithBack(b.toolbar, R.drawable.ic_back_icon_full)

        setupObservers()

    }

    private fun setupObservers() {
        // Null values are filtered out. Both TIME_OUT and SUCCESS lead to the result screen, and
        // every other state is ignored here.
        withData(this, drunkViewModel.testResult.filterNotNull()) { state ->
            when (state) {
                DrunkViewModel.DrunkTestState.TIME_OUT,
                DrunkViewModel.DrunkTestState.SUCCESS
                -> {
                    pushFragment(DrunkTestResultFragment.newInstance(), null)
                    backEnabled = false
                    // Toolbar back is disabled together with the backEnabled flag, so neither path
                    // leads from the result screen back into the game.
                    enableBackButtonState( false )
                }
                else -> {}
            }

        }

        withData(this, drunkViewModel.testSubmitted.filterNotNull()) {
            val result = Intent()
            result.putExtra(CITY_ID, intent.getStringExtra(CITY_ID))
            result.putExtra(VEHICLE_ID, intent.getStringExtra(VEHICLE_ID))
            result.putExtra(IS_RESERVABLE, intent.getBooleanExtra(IS_RESERVABLE, false))
            // it is the submitted success flag. true gives RESULT_OK and false gives
            // RESULT_CANCELED, with the same echoed extras in both cases.
            result.putExtra(SUCCESS, it)
            setResult(
                if (it) Activity.RESULT_OK else Activity.RESULT_CANCELED, result
            )
            finish()

        }

    }

    override fun navigateToHowToPlay() {
        pushFragment(DrunkTestHowToPlayFragment.newInstance(), null)
    }

    override fun navigateToTheGame() {
        pushFragment(DrunkTestTheGameFragment.newInstance(), null)
    }

    override fun navigateToRide() {
        // This does not finish the activity directly. Finishing happens when testSubmitted emits.
        drunkViewModel.postDrunkTestResult()
    }

    override fun navigateToMap() {
        drunkViewModel.onTestFinished()
    }

    override fun onBackPressed() {
        // super is never called, so back never finishes the activity on its own; it only ends the
        // test through the view model.
        if(!backEnabled) return
        getNavController()?.apply {
            // On the root fragment, back ends the test. Deeper in the stack, the stack is cleared
            // instead of popping a single fragment.
            if(isRootFragment()) {
                drunkViewModel.onTestFinished()
            }
            else clearStack()
        }
    }

}
