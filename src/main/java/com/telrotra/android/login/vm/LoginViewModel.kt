/*
 * Drives sign-in and sign-up for e-mail, Facebook and Google accounts and exposes screen state
 * through state flows. Each entry point (checkIsEmailValid, onFacebookUser, onGoogleUser) stores a
 * PostLoginUser in the shared user field, then checkIfUserExists asks whether that account exists.
 * Existing accounts go straight to requestVerificationOrLogin; new accounts are created first and
 * then take the same branch. E-mail accounts get a verification request and move to MAGIC_LINK,
 * and the code they receive comes back through onVerificationCodeReceived, which logs in with
 * e-mail and code. Social accounts log in directly, and a successful login sets LOGIN_FINISH.
 */
package com.telrotra.android.login.vm

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount
import com.telrotra.android.core.shared.data.params.IdParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.login.common.analytics.LoginAnalytics
import com.telrotra.android.login.data.postModels.PostLoginUser
import com.telrotra.android.login.data.presentationModels.LoginType
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.domain.usecase.CheckUserUseCase
import com.telrotra.android.login.domain.usecase.CreateUserUseCase
import com.telrotra.android.login.domain.usecase.EmailVerificationUseCase
import com.telrotra.android.login.domain.usecase.GetUserRegisterEmailUseCase
import com.telrotra.android.login.domain.usecase.LoginUserUseCase
import com.telrotra.android.login.params.CheckUserParams
import com.telrotra.android.login.params.UserParams
import com.telrotra.android.login.presentation.states.LoginState
import org.json.JSONException
import org.json.JSONObject

class LoginViewModel(
    private val checkUserUseCase: CheckUserUseCase,
    private val loginUserUseCase: LoginUserUseCase,
    private val createUserUseCase: CreateUserUseCase,
    private val emailVerificationUseCase: EmailVerificationUseCase,
    private val getUserRegisterEmailUseCase: GetUserRegisterEmailUseCase,
    private val loginAnalytics: LoginAnalytics,
) : BaseViewModel() {

    /**
     * Holds the login options the UI offers; the first entry is treated as primary and the rest as
     * others.
     */
    private val _loginTypes = mutableStateFlow<LoginTypes?>()

    fun updateLoginTypes(types: LoginTypes) {
        _loginTypes.value = types
    }

    /**
     * getOrNull(0) returns null rather than throwing when the types are unset or the list is
     * empty.
     */
    fun getPrimaryLoginType() = _loginTypes.value?.logins.orEmpty().getOrNull(0)?.type

    /**
     * Null while no types are set; an empty list when only one option exists.
     */
    fun getOtherLoginTypes() = _loginTypes.value?.logins?.drop(1)

    /**
     * A list of two logins gives 2 > 1, so true; unset types count as 0.
     */
    fun hasMultipleLoginOptions() = (_loginTypes.value?.logins?.size ?: 0) > 1

    private val _loginState = mutableStateFlowOf(LoginState.INIT)
    val loginState = _loginState.asStateFlow()

    private val _emailAddress = mutableStateFlow<String?>()
    val emailAddress = _emailAddress.asStateFlow()

    private val _emailValid = mutableStateFlowOf(true)
    val emailValid = _emailValid.asStateFlow()

    private val _codeValid = mutableStateFlowOf(true)
    val codeValid = _codeValid.asStateFlow()

    private val _code = mutableStateFlow<String?>()
    val code = _code.asStateFlow()

    private val _registerEmail = mutableStateFlow<String?>()
    val registerEmail = _registerEmail.asStateFlow()

    /**
     * Shared by all flows: each entry point overwrites it, so the latest attempt decides what the
     * check, create and login calls send.
     */
    private var user: PostLoginUser? = null

    /**
     * Last id returned by the check or create call, used by requestVerification when the caller
     * passes no id.
     */
    private var tempId : String? = null

    private fun checkIfUserExists(userEmail: String?, loginType: LoginType) {
        // The stored user is sent along with the e-mail and type, so it must be set before this
        // call.
        withResultData(checkUserUseCase.invoke(CheckUserParams(userEmail, loginType, user))) { checkResult ->
            tempId = checkResult.id
            if (checkResult.exists) {
                requestVerificationOrLogin(loginType, checkResult.id)
            } else {
                createUser(loginType)
            }
        }
    }

    /**
     * Only e-mail has a verification step; Facebook and Google log in with the stored user and
     * ignore the id.
     */
    private fun requestVerificationOrLogin(loginType: LoginType, id : String?) {
        when (loginType) {
            LoginType.EMAIL -> requestVerification(id, LoginState.MAGIC_LINK)
            else -> loginUser(user, loginType)
        }

    }

    private fun createUser(loginType: LoginType) {
        // Nothing happens if no user has been stored.
        user?.let { user ->
            withResultData(createUserUseCase(UserParams(user))) { checkResult ->
                tempId = checkResult?.id
                loginAnalytics.trackUserCreated()
                // A created account then follows the same path as an existing one, so a new e-mail
                // user also gets a verification request.
                requestVerificationOrLogin(loginType, checkResult?.id)
            }
        }
    }

    private fun loginUser(user: PostLoginUser?, loginType: LoginType) {
        user?.let {
            // Parameters are rebuilt per login type before the call; analytics and LOGIN_FINISH
            // are set only in the block handed to withResultData.
            withResultData(loginUserUseCase.invoke(createLoginUserParams(it, loginType))) {
                loginAnalytics.trackLoginType(loginType)
                _loginState.value = LoginState.LOGIN_FINISH
            }
        }
    }

    private fun createLoginUserParams(postUser: PostLoginUser, loginType: LoginType): UserParams {
        // For social logins only the e-mail, the matching token and the social account are kept,
        // dropping names and ids; e-mail logins send the user unchanged, including any code.
        var loginUser: PostLoginUser
        when (loginType) {
            LoginType.EMAIL -> {
                loginUser = postUser
            }
            LoginType.FACEBOOK -> {
                loginUser = PostLoginUser(
                    email = postUser.email,
                    facebookToken = postUser.facebookToken,
                    socialAccount = SocialAccount.FACEBOOK
                )
            }
            LoginType.GOOGLE -> {
                loginUser = PostLoginUser(
                    email = postUser.email,
                    googleToken = postUser.googleToken,
                    socialAccount = SocialAccount.GOOGLE
                )
            }
        }

        return UserParams(loginUser)
    }

    fun updateState(state: LoginState) {
        _loginState.value = state
    }

    fun checkIsEmailValid() {
        _emailValid.value =
            Patterns.EMAIL_ADDRESS.matcher(emailAddress.value.orEmpty()).matches()

        // Only a valid address continues to the existence check; otherwise emailValid stays false
        // until onEmailAddressChanged resets it.
        if (emailValid.value) {
            checkUser()
        }
    }

    private fun checkUser() {
        // Replaces any earlier user with one holding just the e-mail.
        emailAddress.value?.let { email ->
            user = PostLoginUser(
                email = email
            )

            checkIfUserExists(
                    email,
                    LoginType.EMAIL
            )
        }
    }

    fun requestVerification(userId : String?, state: LoginState? = null) {
        // Falls back to tempId; when both are null the method returns without sending a request.
        val id = userId ?: tempId ?: return
        withResultData(emailVerificationUseCase.invoke(IdParams(id))) {
                // With a null state the request is still sent but loginState stays unchanged.
                state?.let { newState ->
                    _loginState.value = newState
                }
        }
    }

    private fun createFacebookUser(accessToken: AccessToken?, json: JSONObject): PostLoginUser? {
        var postUser: PostLoginUser? = null
        try {
            // A null access token yields a user with a null facebookToken rather than an error.
            val token = accessToken?.token
            val facebookId = json.getString("id")
            // Facebook accounts without an e-mail get one built from their id
            val email = if (json.has("email")) json.getString("email") else json.getString("id") + "@facebookfix.com"
            postUser = PostLoginUser(
                email = email,
                firstName = json.getString("first_name"),
                lastName = json.getString("last_name"),
                facebookId = facebookId,
                facebookToken = token
            )
        } catch (e: JSONException) {
            // Any missing field such as first_name makes getString throw, so the method returns
            // null and onFacebookUser does nothing.
            e.printStackTrace()
        }

        return postUser
    }

    fun onFacebookUser(accessToken: AccessToken?, json: JSONObject) {
        val tempUser = createFacebookUser(accessToken, json)
        tempUser?.let { facebookUser ->
            user = facebookUser
            facebookUser.email?.let { checkIfUserExists(it, LoginType.FACEBOOK) }
        }
    }

    fun onGoogleUser(googleSignInAccount: GoogleSignInAccount, userEmail: String) {
        user = PostLoginUser(
            email = googleSignInAccount.email,
            firstName = googleSignInAccount.givenName,
            lastName = googleSignInAccount.familyName,
            googleToken = googleSignInAccount.idToken
        )
        // The check uses the separately passed userEmail, while the stored user carries the
        // account's own e-mail.
        checkIfUserExists(userEmail, LoginType.GOOGLE)
    }

    fun onEmailLoginBack() {
        _emailAddress.value = null
    }

    fun onCodeEntryBack() {
        _code.value = null
    }

    /**
     * Editing resets emailValid to true so a shown error clears once the user types.
     */
    val onEmailAddressChanged: (String) -> Unit = { enteredEmail ->
        _emailValid.value = true
        _emailAddress.value = enteredEmail
    }

    val onEntryCodeChanged: (String) -> Unit = { enteredCode ->
        _codeValid.value = true
        _code.value = enteredCode
    }

    /**
     * The default reads the code flow at call time. A blank code returns silently; a blank e-mail
     * falls back to the saved register e-mail, and login is skipped if that is blank too.
     */
    fun onVerificationCodeReceived(userCode: String? = code.value, userEmail: String?) {
        if (userCode.isNullOrBlank()) {
            return
        } else {
            if (userEmail.isNullOrBlank()) {
                getSavedEmail { email ->
                    if (email.isNullOrBlank()) return@getSavedEmail
                    loginWithCode(userCode, email)
                }
            } else {
                loginWithCode(userCode, userEmail)
            }
        }
    }

    private fun loginWithCode(userCode: String, userEmail: String) {
        // Replaces the stored user with one holding e-mail and code, which createLoginUserParams
        // passes unchanged for EMAIL.
        user = PostLoginUser(
            email = userEmail,
            code = userCode
        )
        loginUser(user, LoginType.EMAIL)
    }

    fun updateCodeValidity(valid: Boolean) {
        _codeValid.value = valid
    }

    fun updateEmail(email: String?) {
        // A null argument loads the saved e-mail asynchronously instead of setting registerEmail
        // to null right away.
        if (email == null) {
            getSavedEmail { emailAddress ->
                _registerEmail.value = emailAddress
            }
        } else {
            _registerEmail.value = email
        }
    }

    private fun getSavedEmail(doOnSuccess: (String?) -> Unit) {
        // Reads the saved register e-mail through the use case with checkCache = true on
        // ioContext(), then hands the result to the callback.
        viewModelScope.withData(ioContext(), getUserRegisterEmailUseCase(checkCache = true)) { onSuccess: String? ->
            doOnSuccess(onSuccess)
        }
    }
}
