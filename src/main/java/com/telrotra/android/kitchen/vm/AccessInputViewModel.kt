/*
 * Holds the state for entering either an early-access code or a ZIP code. That state is which
 * input type is shown, whether the submit button is enabled, and which type last succeeded. Each
 * submit method wraps its use case in withResultData. Its success block writes the matching
 * CodeInputType to onSuccess, so observers can tell which flow finished.
 */
package com.telrotra.android.kitchen.vm

import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.UserProperty
import com.telrotra.android.core.shared.data.params.ProfileUpdateParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitAccessCodeUseCase
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitZipCodeUseCase
import com.telrotra.android.kitchen.params.earlyAccess.CodeParams
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AccessInputViewModel(
    private val submitAccessCodeUseCase: SubmitAccessCodeUseCase,
    private val submitZipCodeUSeCase: SubmitZipCodeUseCase,
): BaseViewModel(){

    /**
     * Starts disabled. Only setButtonEnabled changes it.
     */
    private var _buttonEnabled: MutableStateFlow<Boolean> = mutableStateFlowOf(false)
    var buttonEnabled: StateFlow<Boolean> = _buttonEnabled.asStateFlow()

    private val _typeCode: MutableStateFlow<CodeInputType?> = mutableStateFlow()
    val type: StateFlow<CodeInputType?> = _typeCode.asStateFlow()

    private var _onSuccess: MutableStateFlow<CodeInputType?> = mutableStateFlow()
    var onSuccess: StateFlow<CodeInputType?> = _onSuccess.asStateFlow()

    /**
     * A function-typed property, so it can be handed to other code as a callback. Disabling the
     * button also calls clearError.
     */
    val setButtonEnabled: (Boolean) -> Unit = {
        _buttonEnabled.value = it
        if(!it){clearError()}
    }

    /**
     * On success, onSuccess becomes ACCESS_CODE. Because it is a StateFlow, a repeat success with
     * the same type does not re-notify collectors.
     */
    fun submitAccessCode(accessCode: AccessCodeBody){
        withResultData(
            submitAccessCodeUseCase.invoke(
                CodeParams(
                    accessCode
                )
            )
        ){
            _onSuccess.value = CodeInputType.ACCESS_CODE
        }
    }

    /**
     * The ZIP code is sent as a profile update carrying the ZIP_CODE property, not as an access
     * code. On success, onSuccess is set to ZIP_CODE.
     */
    fun submitZipCode(zipCode: String){
        withResultData(
            submitZipCodeUSeCase(ProfileUpdateParams(ProfileInfo.create(zipCode, UserProperty.ZIP_CODE))) , doOnSuccessful = {
                _onSuccess.value = CodeInputType.ZIP_CODE
            }
        )
    }

    fun setType(codeInputType: CodeInputType){
        _typeCode.value = codeInputType
    }
}
