/*
 * Runs the login welcome screen. On view creation it reads the offered login types from the host
 * activity's intent into an activity-shared view model and resets the state to INIT. It then sets
 * up the terms links and a looping, width-fitted Lottie animation. Data binding gives the layout
 * the view model and this fragment as click handler. A primary choice is passed upward as a
 * fragment result, while "other" only changes view-model state.
 */
package com.telrotra.android.login.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.airbnb.lottie.LottieDrawable
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.common.extnFunctions.createSpannable
import com.telrotra.android.core.common.extnFunctions.setupTermsSpannable
import com.telrotra.android.core.common.extnFunctions.adjustForIconIntrinsicWidth
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.login.R
import com.telrotra.android.login.common.analytics.LoginAnalytics
import com.telrotra.android.login.data.presentationModels.LoginType
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.databinding.FragmentLoginBinding
import com.telrotra.android.login.presentation.states.LoginState
import com.telrotra.android.login.vm.LoginViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.LazyThreadSafetyMode

class LoginFragment : ModuleBaseFragment<FragmentLoginBinding>(R.layout.fragment_login), LoginHandler {

    companion object {
        /**
         * Intent extra key: the host activity must put a LoginTypes parcelable under it for the
         * types to reach the view model.
         */
        const val LOGIN_TYPES = "login_types"

        fun newInstance() = LoginFragment()
    }

    /**
     * Koin shares one instance with the host activity, so sibling fragments see the same state;
     * the unsynchronized lazy assumes first access from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<LoginViewModel>() }

    private val loginAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getDefaultScope().get<LoginAnalytics>() }

    private val coreNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getDefaultScope().get<CoreNavigator>() }

    override val screenLogName: String
        get() = "INAPP_SCREEN_WELCOME_V2"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            enableBackButtonState(false)
            // With no extra, the view model keeps whatever login types it already held.
            intent?.getParcelableExtra<LoginTypes>(LOGIN_TYPES)?.also {
                viewModel.updateLoginTypes(it)
            }
        }

        // Runs on every view creation, so recreating the view drops any earlier OTHER state.
        viewModel.updateState(LoginState.INIT)
        setupCollapsingToolbar(null)
        monitorApiCallProgress { }
        setTermsSpannable()
        configureLottieAnimation()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Setting handler to this fragment lets the layout's click bindings call onPrimaryLoginClicked
     * and onOtherLoginClicked.
     */
    override fun setupFragmentBinding() = b.run {
        primaryLogin.adjustForIconIntrinsicWidth()
        otherLogin.adjustForIconIntrinsicWidth()

        vm = viewModel
        handler = this@LoginFragment
    }

    private fun configureLottieAnimation() {
        activity?.apply hostActivity@{
            // The listener fires only once the composition is loaded; if the helper returns null,
            // nothing below runs.
            LottieHelper.fromAsset(this, "lotties/1-lottie-login")?.addListener { composition ->
                b.loginLottie.apply {
                    // Available width minus 25dp margin on each side
                    val size =
                        UiUtils.getScreenMetrics(this@hostActivity).widthPixels.toFloat() -
                            2 * UiUtils.pxFromDp(this@hostActivity, 25f)

                    visibility = View.VISIBLE
                    setComposition(composition)
                    val widthComposition = composition.bounds.width()

                    // Example: a 1080px screen at density 3 gives 1080 − 150 = 930px; a 465px-wide
                    // composition then gets scale 2.0. A zero width on either side keeps scale 1
                    // and avoids division by zero.
                    scale = if (widthComposition != 0 && size != 0f) size / widthComposition else 1f

                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }

            }
        }
    }

    private fun setTermsSpannable() {
        context?.apply {
            b.loginTerms.setupTermsSpannable(
                termsClickableSpan = "terms-of-service".createSpannable {
                    loginAnalytics.sendFirebaseEvent("INAPP_CLICK_TERMS_AND_CONDITIONS", null)
                    coreNavigator.navigateToWebViewScreen(
                        activity,
                        "https://www.scooters.example/terms-of-service"
                    )
                },
                privacyClickableSpan = "privacy-policy".createSpannable {
                    loginAnalytics.sendFirebaseEvent("INAPP_CLICK_PRIVACY_POLICY", null)
                    coreNavigator.navigateToWebViewScreen(
                        activity,
                        "https://www.scooters.example/privacy-policy"
                    )
                },
                cityRulesClickableSpan = "city-rules".createSpannable {
                    loginAnalytics.sendFirebaseEvent("INAPP_CLICK_CITY_RULES", null)
                    coreNavigator.navigateToWebViewScreen(
                        activity,
                        "https://www.scooters.example/city-rules"
                    )
                }
            )
        }
    }

    override fun onPrimaryLoginClicked(type: LoginType) {
        // The same string is both the result key and the bundle key, so the listener registered
        // for it reads the type under that name. The LoginType must be a type that bundleOf
        // accepts, or it throws.
        setFragmentResult("selected_login_type", bundleOf("selected_login_type" to type))
    }

    override fun onOtherLoginClicked() {
        // Stays on this screen and only moves the shared state to OTHER, which the bound layout
        // can react to.
        viewModel.updateState(LoginState.OTHER)
    }
}
