package com.telrotra.android.core.shared.viewmodel

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.presentation.wallet.WalletTopUpViewModel
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.testing.AppTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The BaseViewModel rule that the Kotlin screens rest on (withResultData): a request's data reaches
 * the screen's state, a refused request reaches the error flow instead, and loading ends either way.
 * Shown on the add-funds screen's view model against the backend stand-in.
 */
class ResultDataTest : AppTest() {

    private fun topUpWithErrors(): Pair<WalletTopUpViewModel, List<DataError?>> {
        val vm = koin<WalletTopUpViewModel>()
        val errors = mutableListOf<DataError?>()
        vm.viewModelScope.launch { vm.error.collect { errors += it } }
        settle(50)
        return vm to errors
    }

    @Test
    fun theServersPackagesReachTheScreenAndLoadingEnds() {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn("topup-vm@telrotra.example"))
        val (vm, errors) = topUpWithErrors()

        vm.initTopUp()
        settle { vm.walletPackages.value != null && vm.loadingVisibility.value == false }

        assertTrue(vm.walletPackages.value!!.isNotEmpty())
        assertFalse(vm.loadingVisibility.value)
        assertTrue(errors.filterNotNull().isEmpty())
    }

    @Test
    fun aRefusedRequestReachesTheErrorFlowAndLeavesTheDataEmpty() {
        koin<UserPreferencesHelper>().saveAccessToken("")
        val (vm, errors) = topUpWithErrors()

        vm.initTopUp()
        settle { errors.any { it is DataError.ApiError } }

        assertTrue(errors.any { it is DataError.ApiError })
        assertNull(vm.walletPackages.value)
        assertEquals(false, vm.loadingVisibility.value)
    }
}
