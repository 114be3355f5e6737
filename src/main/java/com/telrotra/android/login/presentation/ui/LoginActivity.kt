/*
 * Hosts the login screens. It picks a starting fragment from the launch intent, then pushes more
 * fragments as the view model's login state changes, and passes social sign-in results from the
 * helper on to the view model. The email and code-entry fragments share one continue button:
 * fragment transactions decide whether it shows, and the email or code text decides whether it is
 * enabled. A login-type choice arrives as a fragment result keyed by SELECTED_LOGIN_TYPE. Social
 * results come back through onActivityResult to the helper, which calls the listener methods
 * registered in onCreate.
 */
package com.telrotra.android.login.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.telrotra.android.core.common.custom.extensions.showBottomErrorDialog
import com.telrotra.android.core.common.extnFunctions.getTextHeight
import com.telrotra.android.core.common.extnFunctions.startResizeAnimation
import com.telrotra.android.core.common.extnFunctions.appbarHeight
import com.telrotra.android.core.common.extnFunctions.setupActionBarWithBack
import com.telrotra.android.core.common.helpers.navigation.RootNavigator
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccountHelper
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.shared.helpers.CollapsingToolbarHandler
import com.telrotra.android.core.ui.extensions.asFullScreen
import com.telrotra.android.login.R
import com.telrotra.android.login.common.analytics.LoginAnalytics
import com.telrotra.android.login.data.presentationModels.LoginType
import com.telrotra.android.login.databinding.ActivityLoginBinding
import com.telrotra.android.login.presentation.states.LoginState
import com.telrotra.android.login.vm.LoginViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : ModuleBaseActivity<ActivityLoginBinding>(R.layout.activity_login),
    SocialAccountHelper.SocialAccountSignInListener, CollapsingToolbarHandler,
    FragNavController.TransactionListener {

    private val viewModel: LoginViewModel by viewModel()
    private val rootNavigator: RootNavigator by inject()
    private val socialAccountHelper: SocialAccountHelper by inject()
    private val loginAnalytics: LoginAnalytics by inject()
    private val preferencesHelper: PreferencesHelper by inject()
    private val userPreferencesHelper: UserPreferencesHelper by inject()
    /**
     * Lazy, so appbarHeight is first read inside setupAppBarHeight, after the activity exists.
     */
    private val actionBarSize by lazy { appbarHeight() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any sign-in can start, so the helper's callbacks reach the onFacebook
        // and onGoogle methods below.
        socialAccountHelper.setSignInListener(this)
        asFullScreen()
        setupActionBarWithBack(b.toolbar)
        // The top padding equals the stored status bar height, so content starts below it.
        b.rootLayout.setPadding(0, preferencesHelper.getStatusBarHeight(), 0, 0)
        // Runs before the observers are set, so the first fragment is in place before any state
        // emission pushes another.
        startFlowBasedOnIntent(savedInstanceState)
        b.loginBtnContinue.setOnClickListener { onContinueButtonAction() }
        setObservers()
    }

    private fun startFlowBasedOnIntent(savedInstanceState: Bundle?) {
        intent?.let {
            val email = it.getStringExtra(VERIFICATION_EMAIL)
            // Stored whatever its value, null included, before either flow starts; the continue
            // action for CodeEntryFragment reads it back.
            userPreferencesHelper.saveRegisterEmail(email)
            val verificationCode = it.getStringExtra(VERIFICATION_CODE)
            // Only the verification code extra decides the flow; verificationId and email may
            // still be null in the deep-link flow.
            if (verificationCode == null) {
                startDefaultFlow(savedInstanceState)
            } else {
                val verificationId = it.getStringExtra(VERIFICATION_ID)
                startDeepLinkFlow(savedInstanceState, verificationCode, verificationId, email)
            }
        }
    }

    private fun startDefaultFlow(savedInstanceState: Bundle?) {
        setUpFragmentNavigation(
            savedInstanceState, R.id.fragment_container, LoginFragment.newInstance(), this
        )
    }

    private fun startDeepLinkFlow(
        savedInstanceState: Bundle?,
        verificationCode: String,
        verificationId: String?,
        email: String?
    ) {
        setUpFragmentNavigation(
            savedInstanceState,
            R.id.fragment_container,
            MagicLinkLoginFragment.newInstance(verificationCode, verificationId, email),
            this
        )
    }

    /**
     * What the shared button does depends on the fragment on top; any other fragment gets no
     * action.
     */
    private fun onContinueButtonAction() = when (currentFragment) {
        is EmailLoginFragment -> viewModel.checkIsEmailValid()
        is CodeEntryFragment -> viewModel.onVerificationCodeReceived(userEmail = userPreferencesHelper.getRegisterEmail())
        else -> Unit
    }

    private fun setObservers() {
        supportFragmentManager.setFragmentResultListener(
            SELECTED_LOGIN_TYPE,
            this
        ) { _, bundle ->
            val selectedLoginType = bundle.getParcelable<LoginType>(SELECTED_LOGIN_TYPE)
            // A missing bundle entry gives null, which onLoginSelected drops through its else
            // branch.
            onLoginSelected(selectedLoginType)
        }
        setUpObservers()
    }

    private fun setUpObservers() {

        observeLoginState()

        withData(viewModel.loadingVisibility) { isVisible ->
            setupProgress(isVisible == true)
        }

        withData(viewModel.emailAddress) {
            enableButton(it)
        }

        withData(viewModel.code) {
            enableButton(it)
        }
    }

    private fun enableButton(value: String?) {
        // Null, "" and "  " all disable the button, while " a@b" enables it. Email and code both
        // drive this one button, so whichever emits last wins.
        b.loginBtnContinue.isEnabled = !value?.trim().isNullOrEmpty()
    }

    private fun setContinueButtonVisibility(visible: Boolean) {
        b.loginBtnWrapper.isVisible = visible
    }

    private fun observeLoginState() =
        withData(viewModel.loginState.filterNotNull()) { state ->
            when (state) {
                LoginState.EMAIL -> navigateToEmailLogin()
                LoginState.OTHER -> navigateToOtherLogin()
                LoginState.MANUALLY_CODE_ENTER -> navigateToCodeLogin()
                LoginState.MAGIC_LINK -> navigateToMagicLinkLogin()
                LoginState.LOGIN_FINISH -> rootNavigator.navigateToRoot(this)
                else -> Unit
            }
        }

    /**
     * Pushes only when the current stack holds no fragment of type T, so repeated emissions of the
     * same state never stack duplicates. The factory lambda runs only when a push happens. If
     * there is no nav controller, the check gives null and the push still runs.
     */
    private inline fun <reified T : Fragment> onFirstInstance(instance: () -> Fragment) {
        if (getNavController()?.currentStack?.filterIsInstance<T>()?.firstOrNull() != null) return
        pushFragment(instance.invoke(), null)
    }

    private fun navigateToCodeLogin() {
        onFirstInstance<CodeEntryFragment> {
            // Takes the email from the intent extra, not from the stored register email.
            CodeEntryFragment.newInstance(
                intent?.getStringExtra(
                    VERIFICATION_EMAIL
                )
            )
        }
    }

    private fun navigateToMagicLinkLogin() {
        onFirstInstance<MagicLinkLoginFragment> {
            MagicLinkLoginFragment.newInstance()
        }
    }

    private fun navigateToEmailLogin() {
        onFirstInstance<EmailLoginFragment> {
            EmailLoginFragment.newInstance()
        }
    }

    private fun navigateToOtherLogin() {
        onFirstInstance<OtherLoginFragment> {
            OtherLoginFragment.newInstance()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to both resolvers before super; the helper reports outcomes
        // through the listener methods below.
        socialAccountHelper.resolveFacebookResult(requestCode, resultCode, data)
        socialAccountHelper.resolveGoogleResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun loginWithFacebook() {
        socialAccountHelper.loginWithFacebook(this)
    }

    private fun loginWithGoogle() {
        socialAccountHelper.loginWithGoogle(this)
    }

    override fun onFacebookSuccess(jsonObject: JSONObject?, accessToken: AccessToken?) {
        when {
            // A null profile JSON counts as not found, even when an access token is present.
            jsonObject == null -> {
                showError(getString(R.string.not_found))
            }
            else -> viewModel.onFacebookUser(accessToken, jsonObject)
        }
    }

    override fun onGoogleSuccess(googleSignInAccount: GoogleSignInAccount?) {
        val email = googleSignInAccount?.email
        // Needs both the account and its email; a missing email is reported just like a missing
        // account.
        if (googleSignInAccount == null || email == null) {
            showError(getString(R.string.not_found))
        } else {
            viewModel.onGoogleUser(googleSignInAccount, email)
        }
    }

    private fun showError(errorMessage: String?) {
        showBottomErrorDialog(
            getString(R.string.error),
            errorMessage ?: getString(R.string.genericErrorMessage),
            getString(R.string.done)
        )
    }

    override fun onFacebookFail(error: FacebookException) {
        showError(error.message)
    }

    override fun onGoogleFail(e: ApiException?) {
        showError(e?.message)
    }

    private fun onLoginSelected(type: LoginType?) = when (type) {
        LoginType.FACEBOOK -> onFacebookLoginClicked()
        LoginType.GOOGLE -> onGoogleLoginClicked()
        // Email login only changes state; the navigation itself happens in observeLoginState when
        // LoginState.EMAIL is emitted.
        LoginType.EMAIL -> onEmailLoginCLicked()
        else -> Unit
    }

    private fun onEmailLoginCLicked() {
        loginAnalytics.sendFirebaseEvent("INAPP_CLICK_SIGNUP_EMAIL")
        viewModel.updateState(LoginState.EMAIL)
    }

    private fun onFacebookLoginClicked() {
        loginAnalytics.sendFirebaseEvent("INAPP_CLICK_SOCIAL_SIGNUP_FACEBOOK")
        loginWithFacebook()
    }

    private fun onGoogleLoginClicked() {
        loginAnalytics.sendFirebaseEvent("INAPP_CLICK_SOCIAL_SIGNUP_GOOGLE")
        loginWithGoogle()
    }

    override fun setupCollapsingToolbarTitle(title: String?, textSize: Int) {
        setupAppBarHeight(title, textSize)
        // Passes false to the view model's animateAppBar callback once the resize has started.
        viewModel.animateAppBar.invoke(false)
    }


    private fun setupAppBarHeight(text: String?, textStyle: Int) {
        // The target height is computed from the title's measured height using actionBarSize and
        // the 32-size text dimension, then animated over APP_LAYOUT_ANIM_DURATION (200 ms).
        b.appBarLayout.startResizeAnimation(
            getTextHeight(
                text,
                actionBarSize,
                resources.getDimension(R.dimen.text_size_32)
            ),
            APP_LAYOUT_ANIM_DURATION,
            text,
            textStyle
        )
    }

    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType?,
    ) {
        // Shown only for email and code-entry fragments, whatever the transaction type; a null
        // fragment hides it.
        setContinueButtonVisibility(fragment is EmailLoginFragment || fragment is CodeEntryFragment)
    }

    override fun onBackPressed() {
        // The view model hooks run before super handles the back press. On leaving
        // MagicLinkLoginFragment, the button's enabled state is recomputed from the current email
        // value.
        when (currentFragment) {
            is EmailLoginFragment -> viewModel.onEmailLoginBack()
            is MagicLinkLoginFragment -> enableButton(viewModel.emailAddress.value)
            is CodeEntryFragment -> viewModel.onCodeEntryBack()
            else -> Unit
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * These keys are shared between the intent extras and the fragment-result channel, so
         * senders must use the same strings.
         */
        const val SELECTED_LOGIN_TYPE = "selected_login_type"
        const val VERIFICATION_CODE = "verification_code"
        const val VERIFICATION_ID = "verification_id"
        const val VERIFICATION_EMAIL = "verification_email"
        const val APP_LAYOUT_ANIM_DURATION = 200L
    }
}
