/*
 * Holds the user and the selected page position for the subscription screens. The user state can
 * be filled in three ways: from local storage, from a delayed remote fetch, or set directly by a
 * caller. Each way overwrites the same state flow. The position is a shared flow, so only
 * collectors that are active receive each value.
 */
package com.telrotra.android.core.presentation.subscription

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.interactor.user.GetLocalUserInfoUseCase
import com.telrotra.android.core.domain.interactor.user.GetUserInfoUseCase
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableSharedFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.withData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Milliseconds to wait before the remote user fetch in `updateUser`.
 */
private const val TRANSITION_DELAY = 250L

class SubscriptionServiceViewModel(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase
) : BaseViewModel() {

    private val _selectedPosition = mutableSharedFlow<Int>()
    /**
     * Holds null until the first load, which is why the activity filters out nulls before it
     * builds navigation.
     */
    private val _user = mutableStateFlow<UserQuery>()

    val selectedPosition = _selectedPosition.asSharedFlow()
    val user = _user.asStateFlow()

    fun setupCurrentPosition(position: Int) {
        _selectedPosition.emitValue(position)
    }

    fun updateUser() {
        viewModelScope.launch {
            // Waits 250 ms before the network call, so the refreshed user arrives after the delay
            // rather than right away.
            delay(TRANSITION_DELAY)
            getUserInfoUseCase().withResultData {
                _user.value = it
            }
        }
    }

    fun getLocalUserData() {
        // Loads the user on the IO context with a refresh; every value the use case emits replaces
        // the current user.
        withData(viewModelScope, ioContext(), getLocalUserInfoUseCase(refresh = true)) {
            _user.value = it
        }
    }

    /**
     * Sets the user at once, with no delay and no fetch.
     */
    fun updateUserData(user: UserQuery) {
        _user.value = user
    }
}
