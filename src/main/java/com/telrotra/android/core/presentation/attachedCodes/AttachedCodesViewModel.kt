/*
 * Loads voucher or package codes through GetCodesUseCase and keeps the full list in codes. It also
 * splits that list into an active and an inactive flow, selected by observedItems. Clicks toggle a
 * single selection inside one of those two flows. codesLoaded is derived in init from codes and
 * the base class's loadingVisibility. It turns true only once a list is present and loading is
 * reported as false.
 */
package com.telrotra.android.core.presentation.attachedCodes

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeItem
import com.telrotra.android.core.data.entity.attachedCode.AttachedCodeParams
import com.telrotra.android.core.domain.interactor.payment.GetCodesUseCase
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class AttachedCodesViewModel(private val getCodesUseCase: GetCodesUseCase) : BaseViewModel() {

    private val _codes = mutableStateFlow<List<AttachedCodeItem>?>()
    private val _activeCodes = mutableStateFlow<List<AttachedCodeItem>?>()
    private val _inactiveCodes = mutableStateFlow<List<AttachedCodeItem>?>()

    private val _codesLoaded = mutableStateFlowOf(false)

    val codes = _codes.asStateFlow()
    val codesLoaded = _codesLoaded.asStateFlow()

    init {
        // Re-evaluates codesLoaded on every emission of either flow. The comparison loading ==
        // false is false for null, so a null loading value counts as not loaded.
        withData(
            viewModelScope,
            ioContext(),
            codes.combine(loadingVisibility) { data, loading ->
                data != null && loading == false
            }
        ) {
            _codesLoaded.value = it
        }
    }

    /**
     * The Boolean picks the type string sent in AttachedCodeParams, and a new result replaces
     * codes and both split lists.
     */
    fun getCodes(voucher: Boolean) {
        val attachedCodesType = if (voucher) {
            "VOUCHER"
        } else {
            "PACKAGE"
        }
        getCodesUseCase(
            params = AttachedCodeParams(
                type = attachedCodesType
            )
        ).withResultData {
            _codes.value = it
            setupObservedData(it)
        }
    }

    private fun setupObservedData(data: List<AttachedCodeItem>) {
        // groupBy keys on the active flag, so at most two groups exist. A missing group leaves its
        // flow unchanged: if every code is active, _inactiveCodes keeps whatever it held before,
        // and an empty list updates neither flow.
        data.groupBy { it.active }.forEach {
            if (it.key) {
                _activeCodes.value = it.value
            } else {
                _inactiveCodes.value = it.value
            }
        }
    }

    fun onCodeClick(item: AttachedCodeItem, active: Boolean) {
        if (active) {
            _activeCodes.updateCodeItems(item)
        } else {
            _inactiveCodes.updateCodeItems(item)
        }
    }

    fun observedItems(active: Boolean): StateFlow<List<AttachedCodeItem>?> = if (active) _activeCodes else _inactiveCodes

    /**
     * Keeps at most one selected item per flow. For example, with ids 1 (selected) and 2, clicking
     * 2 gives 1 unselected and 2 selected, and clicking 2 again leaves none selected. A null list
     * stays null.
     */
    private fun MutableStateFlow<List<AttachedCodeItem>?>.updateCodeItems(selectedCode: AttachedCodeItem) {
        this.value = this.value?.map {
            if (it.id == selectedCode.id) {
                it.copy(selected = !it.selected)
            } else if (it.selected) {
                it.copy(selected = false)
            } else {
                it
            }
        }
    }
}
