/*
 * Holds the splash screen until three flags are all true: the intro animation has ended, the
 * login-types step has finished and remote config is active, and only then sets a finish flag the
 * screen can observe. The screen's callbacks, the login-types fetch and the base error flow each
 * set one of these flags. Combined flows derive a progress flag and the finish signal from them.
 */
package com.telrotra.android.presentation.splash.vm

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import com.telrotra.android.login.data.presentationModels.LoginTypes
import com.telrotra.android.login.domain.usecase.GetLoginTypesUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

class SplashViewModel(
    private val loginTypesUseCase: GetLoginTypesUseCase,
    val userPreferencesHelper: UserPreferencesHelper
) : BaseViewModel() {

    /**
     * All three completion flags start false and are only ever set to true here.
     */
    private val _animFinish = mutableStateFlowOf(false)
    private val _apiFinish = mutableStateFlowOf(false)
    private val _remoteConfigActivated = mutableStateFlowOf(false)
    private val _finish = mutableStateFlowOf(false)
    private val _loginTypes = mutableStateFlow<LoginTypes>()
    private val _progress = mutableStateFlowOf(false)

    val finish = _finish.asStateFlow()
    val loginTypes = _loginTypes.asStateFlow()
    val progress = _progress.asStateFlow()

    init {
        observeSplashReady()
        observeProgress()

        fetchLoginTypes()
        observeApiError()
    }

    private fun observeSplashReady() {
        // The filter drops every combination that still has a false flag, for example animation
        // and API done but remote config not yet active.
        viewModelScope.withData(
            ioContext(),
            combine(
                _animFinish,
                _apiFinish,
                _remoteConfigActivated,
            ) { anim, api, remoteConfig -> anim && api && remoteConfig }.filter { it },
        ) {
            // The progress indicator is hidden before finish is signalled.
            _progress.value = false
            _finish.value = true
        }
    }

    private fun observeProgress() {
        // Progress is true only after the animation ends while the API step is still pending, for
        // example animation true and API false.
        viewModelScope.withData(
            ioContext(),
            combine(
                _animFinish,
                _apiFinish,
            ) { anim, api -> anim && !api }
        ) {
            _progress.value = it
        }
    }

    // Login types are only loaded when no user is signed in yet
    private fun fetchLoginTypes() {
        // With a stored access token the request is skipped, so the splash does not wait on it.
        if (userPreferencesHelper.getAccessToken() == null) {
            withResultData(loginTypesUseCase.invoke()) {
                _loginTypes.value = it
                _apiFinish.value = true
            }
        } else {
            _apiFinish.value = true
        }
    }

    private fun observeApiError() {
        // Any non-null error also marks the API step done, so a failed request cannot keep the
        // splash open.
        viewModelScope.withData(
            ioContext(),
            error.filterNotNull()
        ) {
            _apiFinish.value = true
        }
    }

    fun animationFinished() {
        _animFinish.value = true
    }

    fun remoteConfigActivated() {
        _remoteConfigActivated.value = true
    }
}
