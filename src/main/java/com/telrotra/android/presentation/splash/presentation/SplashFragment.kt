/*
 * Shows a splash screen that plays a Lottie asset scaled to the screen width, applies fetched
 * Firebase Remote Config values, and then opens login, registration or the main screen.
 * onViewCreated starts config activation, then animation loading, then observation of the view
 * model's finish flow. The view model is told when config activation completes and when the
 * animation ends, or when the asset fails to load. Routing runs once finish emits true; it picks a
 * destination from the stored access token and login types, then finishes the hosting activity.
 */
package com.telrotra.android.presentation.splash.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.telrotra.android.R
import com.telrotra.android.common.helpers.navigation.AppNavigator
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.helpers.navigation.RootNavigator
import com.telrotra.android.core.common.utils.LogUtils
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.databinding.FragmentSplashBinding
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.presentation.splash.vm.SplashViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment :
    ModuleBaseFragment<FragmentSplashBinding>(
        R.layout.fragment_splash
    ) {

    private val TAG = "SplashFragment"

    private val navigator: CoreNavigator by inject()
    private val rootNavigator: RootNavigator by inject()
    private val appNavigator: AppNavigator by inject()

    private val firebaseRemoteConfig: FirebaseRemoteConfig by inject()
    private val viewModel: SplashViewModel by viewModel()

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    override val screenLogName: String = "INAPP_SCREEN_SPLASH"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activateApplicationSettings()
        configureLottieAnimation()
        observeState()
    }

    private fun observeState() {
        // Null values are dropped and false is ignored, so routing happens only on a true
        // emission.
        withData(viewModel.finish.filterNotNull()) { if (it) routeToAppropriatePage() }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupFragmentBinding() {
        b.vm = viewModel
    }

    private fun configureLottieAnimation() {
        lifecycleScope.launch {
            val idName = "lotties/1-lottie-telrotra"
            // If the fragment has no activity, the coroutine exits before loading, so
            // animationFinished is never reported from this path.
            val ctx = activity ?: return@launch

            // A null task means there is nothing to play, so animationFinished is called at once
            // and the splash does not wait on an animation that never ends.
            LottieHelper.fromAsset(ctx, idName)?.apply {
                val screenMetrics = UiUtils.getScreenMetrics(ctx)
                // Screen width minus a 25dp margin on each side
                val w = screenMetrics.widthPixels - UiUtils.pxFromDp(ctx, 25f) * 2
                // Example: if pxFromDp returns 75 for 25dp, a 1080px-wide screen gives a target
                // width of 1080 - 150 = 930.
                addLottieTaskListener(this, w)
                addLottieAnimationListener()
            } ?: run { viewModel.animationFinished() }
        }
    }

    private fun addLottieAnimationListener() {
        b.lottieTelrotra.apply {
            addAnimatorListener(object : AnimatorListenerAdapter() {
                // The end of playback is the animation's only completion signal to the view model.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    viewModel.animationFinished()
                }
            })
            // Speed 1.5 shortens playback, and with it the time before onAnimationEnd reports
            // completion.
            speed = 1.5f
            playAnimation()
        }
    }

    private fun addLottieTaskListener(task: LottieTask<LottieComposition>, w: Float) {
        task.addListener {
            b.lottieTelrotra.apply {
                // The view is made visible only once the composition has loaded.
                visibility = View.VISIBLE
                val lottieWidth = it.bounds.width()
                setComposition(it)
                // Calculate ratio to fit the entire img
                val scaleRatio = if (lottieWidth != 0 && w != 0f) w / lottieWidth else 1f
                scale = scaleRatio
            }
        }
    }

    private fun routeToAppropriatePage() {
        // Check user token
        if (viewModel.userPreferencesHelper.getAccessToken() == null) {
            navigateToLogin(viewModel.loginTypes.value)
        } else {
            navigateToMain()
        }
        // Finishing the hosting activity after starting the next screen keeps the splash from
        // being reached again with back.
        activity?.finish()
    }

    private fun navigateToMain() {
        LogUtils.debugLog(TAG, "User logged in, navigating to main screen.")
        rootNavigator.navigateToRoot(requireActivity())
    }

    private fun navigateToLogin(loginTypes: LoginTypes?) {
        LogUtils.debugLog(TAG, "No access token, navigating to register screen.")
        // The new login screen is used only when login types exist with at least one login. Null
        // types or an empty list fall back to registration.
        if (loginTypes?.logins?.isNotEmpty() == true) {
            appNavigator.navigateToNewLogin(activity, loginTypes)
        } else {
            navigator.navigateToRegisterScreen(activity)
        }
    }

    /**
     * Activates application settings from Firebase Remote Config
     */
    private fun activateApplicationSettings() {
        LogUtils.debugLog(TAG, "activateApplicationSettings")

        // The view model is notified on success and on failure alike, so a failed activation still
        // lets the splash proceed. Only logging depends on the outcome.
        firebaseRemoteConfig.activate().addOnCompleteListener { task ->
            viewModel.remoteConfigActivated()

            if (task.isSuccessful) {
                val updated = task.result
                LogUtils.debugLog(TAG, "Config params updated: $updated")
            } else {
                LogUtils.debugLog(TAG, "Activate params failed.")
            }
        }
    }
}
