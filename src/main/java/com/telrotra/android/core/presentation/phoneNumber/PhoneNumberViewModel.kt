/*
 * Holds the typed phone number, validates it after a pause in typing, and exposes validity and
 * error-display flags. A change in either flag flips updateUi so the view refreshes.
 * updateUserDetails submits the current number through the use case and sets userUpdated to true
 * when a result arrives.
 */
package com.telrotra.android.core.presentation.phoneNumber

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.common.utils.VerificationUtils
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.UserProperty
import com.telrotra.android.core.presentation.phoneNumber.usecase.UpdateUserPhoneUseCase
import com.telrotra.android.core.shared.data.params.ProfileUpdateParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/**
 * Milliseconds to wait after the last edit before validating a non-empty number.
 */
const val NUMBER_CHECK_DELAY = 400L

class PhoneNumberViewModel(
    private val updateUserPhoneUseCase: UpdateUserPhoneUseCase
) : BaseViewModel() {

    private val _phoneNumber = mutableStateFlow<String>()
    private val _phoneNumberValid = mutableStateFlowOf(false)
    private val _userUpdated = mutableStateFlowOf<Boolean?>(null)
    private val _showNumberError = mutableStateFlowOf(false)
    private val _updateUi = mutableStateFlowOf(false)

    val phoneNumber = _phoneNumber.asStateFlow()
    val phoneNumberValid = _phoneNumberValid.asStateFlow()
    val userUpdated = _userUpdated.asStateFlow()
    val showNumberError = _showNumberError.asStateFlow()
    val updateUi = _updateUi.asStateFlow()

    /**
     * Exposed as a function value so the layout can push each text change.
     */
    val onPhoneNumberChanged: (String) -> Unit = {
        _phoneNumber.emitValue(it)
    }

    init {
        observeUpdateUI()
        observePhoneNumber()
    }

    private fun observePhoneNumber() {
        // mapLatest cancels a pending delay when new text arrives, so typing "12" and then "123"
        // within 400 ms validates only "123". An empty value skips the wait, so clearing the field
        // hides the error at once.
        viewModelScope.withData(ioContext(), _phoneNumber.filterNotNull().mapLatest {
            delay(if (it.isEmpty()) 0 else NUMBER_CHECK_DELAY)
            it
        }) { updateValues(it) }
    }

    private fun observeUpdateUI() {
        viewModelScope.withData(ioContext(), phoneNumberValid.combine(showNumberError) { _, _ -> }) {
            // The value is flipped rather than set to true because a StateFlow drops equal values.
            // Each flag change therefore still reaches observers of updateUi.
            _updateUi.value = !(updateUi.value ?: false)
        }
    }

    private fun updateValues(number: String) {
        // A blank entry is treated as invalid without showing an error, so an untouched or cleared
        // field is not flagged.
        if (number.isBlank()) {
            _phoneNumberValid.value = false
            _showNumberError.value = false
        } else {
            val numberValid = VerificationUtils.isPhoneNumberValid(number)
            _showNumberError.value = !numberValid
            _phoneNumberValid.value = numberValid
        }
    }

    fun updateUserDetails() {
        // Nothing is submitted while no number has been entered.
        val phoneNumber = phoneNumber.value ?: return
        val params = ProfileUpdateParams(
            ProfileInfo.create(phoneNumber, UserProperty.PHONE_NUMBER)
        )
        updateUserPhoneUseCase(params).withResultData { _userUpdated.value = true }
    }

}
