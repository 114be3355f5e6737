/*
 * Holds the add-funds screen state in two read-only state flows, the package list and the top-up
 * config, each fed by its own use case. initTopUp starts the config load and then the package
 * load. Changing the auto-refill switch sends the new value and replaces the whole config with the
 * one that comes back, so the fragment's icons and switch follow that response.
 */
package com.telrotra.android.core.presentation.wallet

import androidx.lifecycle.viewModelScope
import com.telrotra.android.core.R
import com.telrotra.android.core.data.entity.user.ProfileInfo
import com.telrotra.android.core.data.entity.user.UserProperty
import com.telrotra.android.core.data.entity.wallet.TopUpConfig
import com.telrotra.android.core.data.entity.wallet.TopUpItem
import com.telrotra.android.core.presentation.wallet.useCases.GetPackagesUseCase
import com.telrotra.android.core.presentation.wallet.useCases.GetTopUpConfigUseCase
import com.telrotra.android.core.presentation.wallet.useCases.UpdateUserTopUpUseCase
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import com.telrotra.android.core.shared.viewmodel.withData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WalletTopUpViewModel(
    private val getPackagesUseCase: GetPackagesUseCase,
    private val getTopUpConfigUseCase: GetTopUpConfigUseCase,
    private val updateUserTopUpUseCase: UpdateUserTopUpUseCase
) : BaseViewModel() {

    private val _walletPackages: MutableStateFlow<List<TopUpItem>?> = mutableStateFlow()
    private val _topUpConfig: MutableStateFlow<TopUpConfig?> = mutableStateFlow()

    val walletPackages: StateFlow<List<TopUpItem>?> = _walletPackages.asStateFlow()
    val topUpConfig: StateFlow<TopUpConfig?> = _topUpConfig.asStateFlow()

    fun initTopUp() {
        initTopUpConfig()
        initPackages()
    }

    /**
     * Maps every item to the same row layout, so the list has a single view type.
     */
    val item: (BaseItem) -> Int = {
        R.layout.item_top_up
    }

    fun onAutoRefillCheckedChanged(isChecked: Boolean) {
        // The profile update is built from the switch state and the TOP_UP property. Only a
        // successful result overwrites the config flow.
        updateUserTopUpUseCase.invoke(UpdateUserParams(ProfileInfo.create(isChecked, UserProperty.TOP_UP))).withResultData { config ->
            _topUpConfig.value = config
        }
    }

    private fun initPackages() {
        getPackagesUseCase.invoke().withResultData { packages ->
            _walletPackages.value = packages
        }
    }

    private fun initTopUpConfig() {
        // Only the config is requested with the cache allowed. Packages are fetched without a
        // cache flag.
        val flow = getTopUpConfigUseCase.invoke(useCache = true)
        // Unlike the other two loads, the config is collected in viewModelScope on the IO context
        // and not through withResultData.
        viewModelScope.withData(ioContext(), flow) {
            _topUpConfig.value = it
        }
    }


}
