/*
 * Keeps the wallet screen's state in three state flows: the wallet data, a pull-to-refresh flag
 * and whether group accounts are enabled. Initialisation fetches the group account config,
 * refreshes user data and loads wallet data; the user data refresh, on its result, clears the
 * refresh flag and loads wallet data again. Payment clicks rewrite the held wallet data locally,
 * while setting or removing a method replaces it with the use case's result.
 */
package com.telrotra.android.core.presentation.wallet

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.data.entity.payment.PaymentType
import com.telrotra.android.core.data.entity.wallet.PaymentItem
import com.telrotra.android.core.data.entity.wallet.WalletData
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.presentation.wallet.useCases.GetGroupAccountConfigUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetWalletDataUseCase
import com.telrotra.android.core.presentation.wallet.useCases.RemovePaymentMethodUseCase
import com.telrotra.android.core.presentation.wallet.useCases.SetPrimaryPaymentMethodUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserDataUseCase
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlowOf
import com.telrotra.android.core.shared.viewmodel.withData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WalletViewModel constructor(
	private val getWalletDataUseCase: GetWalletDataUseCase,
	private val updateUserDataUseCase: UpdateUserDataUseCase,
	private val setPrimaryPaymentMethodUseCase: SetPrimaryPaymentMethodUseCase,
	private val removePaymentMethodUseCase: RemovePaymentMethodUseCase,
	private val getGroupAccountsConfigUseCase: GetGroupAccountConfigUseCase,
	private val preferencesHelper: PreferencesHelper
) : BaseViewModel() {

	private val _walletData = mutableStateFlow<WalletData?>()
	val walletData = _walletData.asStateFlow()

	private val _refreshing = mutableStateFlowOf(false)
	val refreshing = _refreshing.asStateFlow()

	private val _groupAccountsEnabled = mutableStateFlowOf(false)
	val groupAccountsEnabled = _groupAccountsEnabled.asStateFlow()

	fun initWalletData() {
		getGroupAccountsConfig()
		updateUserdata()
		loadWalletData()
	}

	private fun getGroupAccountsConfig() {
		getGroupAccountsConfigUseCase(useCache = true).withData(viewModelScope, ioContext()) {
			_groupAccountsEnabled.value = it.enabled
		}
	}

	/**
	 * Cash items are ignored. Clicking an unselected card selects it, deselects and fades every
	 * other non-cash item; clicking the selected card deselects it and unfades all. With no wallet
	 * data the value stays null, and a null method list becomes empty.
	 */
	fun onPaymentClicked(selectedType: PaymentItem) {
		when (selectedType.method) {
			PaymentType.Method.CASH -> {
			}
			else -> {
				// Toggles the clicked method and updates the flag of the other non-cash methods
				_walletData.value =
					_walletData.value?.copy(
						paymentMethods =
							_walletData.value?.paymentMethods?.map {
								if (it.id == selectedType.id) {
									// The toggle is based on the passed item's selected flag, not
									// on the stored copy.
									it.copy(isFaded = false, selected = !selectedType.selected)
								} else {
									it.copy(
										isFaded = selectedType.selected.not() && it.method != PaymentType.Method.CASH,
										selected = false
									)
								}
							}
								?: listOf()
					)
			}
		}
	}

	/**
	 * False when wallet data or its method list is null, or only cash exists; true with at least
	 * one non-cash method.
	 */
	fun userHasCreditCard(): Boolean {
		return getCreditCards()?.isNullOrEmpty()?.not() ?: false
	}

	private fun getCreditCards(): List<PaymentItem>? {
		return _walletData.value?.paymentMethods?.filter { it.method != PaymentType.Method.CASH }
	}

	/**
	 * Needs a non-empty stored trip id and exactly one non-cash method, e.g. one card plus cash
	 * gives true, two cards give false.
	 */
	fun isInRideAndLastCreditCard(): Boolean {
		return preferencesHelper.currentTripId.isNullOrEmpty().not() &&
			getCreditCards()?.let { it.size == 1 } ?: false
	}

	/**
	 * The flag is cleared in updateUserdata's result callback or by hideSwipeLoader.
	 */
	fun refreshUserData() {
		_refreshing.value = true
		updateUserdata()
	}

	private fun updateUserdata() {
		withResultData(updateUserDataUseCase(GetUserParams(true))) {
			_refreshing.value = false
			loadWalletData()
		}
	}

	private fun loadWalletData() {
		getWalletDataUseCase(useCache = true)
			.withData(viewModelScope, ioContext(), onNext = ::setupWallet)
	}

	private fun setupWallet(walletData: WalletData) {
		_walletData.value = walletData
	}

	fun hideSwipeLoader() {
		_refreshing.value = false
	}

	fun setPrimaryPaymentType(slug: String) {
		// The returned wallet replaces the whole state, dropping any local selection or fading
		// made by onPaymentClicked.
		withResultData(setPrimaryPaymentMethodUseCase(CreditCardParams(slug)), ::setupWallet)
	}

	fun removePaymentMethod(slug: String) {
		withResultData(removePaymentMethodUseCase(CreditCardParams(slug)), ::setupWallet)
	}
}
