/*
 * Holds subscription screen state as read-only StateFlows, each fed by a private mutable flow. On
 * creation it loads the new subscription packages, selects the first one and raises apiFinished.
 * updatePackages then moves the selection, and getSelectedPaymentData turns the selected package
 * into payment data. getUserDetails loads the user's subscription details into updatedUser.
 */
package com.telrotra.android.core.presentation.subscription

import com.telrotra.android.core.data.entity.subscription.SubscriptionFeature
import com.telrotra.android.core.data.entity.subscription.SubscriptionPackage
import com.telrotra.android.core.data.entity.subscription.SubscriptionPaymentData
import com.telrotra.android.core.data.entity.user.UserQuery
import com.telrotra.android.core.domain.interactor.user.GetNewSubscriptionsUseCase
import com.telrotra.android.core.domain.usecase.GetUserSubscriptionDetailsUseCase
import com.telrotra.android.core.presentation.wallet.GetUserParams
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.core.shared.viewmodel.asStateFlow
import com.telrotra.android.core.shared.viewmodel.mutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SubscribeViewModel(
    getNewSubscriptionsUseCase: GetNewSubscriptionsUseCase,
    val getUserSubscriptionDetailsUseCase: GetUserSubscriptionDetailsUseCase,
) : BaseViewModel() {

    private val _subscriptionPackages = mutableStateFlow<List<SubscriptionPackage>?>()
    val subscriptionPackages = asStateFlow(_subscriptionPackages)

    private val _subscriptionFeatures = mutableStateFlow<List<SubscriptionFeature>>()
    val subscriptionFeatures = asStateFlow(_subscriptionFeatures)


    private val _apiFinished = mutableStateFlow<Boolean?>()
    val apiFinished = asStateFlow(_apiFinished)

    private val _selectedPackage = mutableStateFlow<SubscriptionPackage?>()
    val selectedPackage = asStateFlow(_selectedPackage)

    private val _updatedUser = mutableStateFlow<UserQuery>()
    val updatedUser = asStateFlow(_updatedUser)

    private val _selectedPosition = mutableStateFlow<Int>()
    val selectedPosition = asStateFlow(_selectedPosition)

    init {
        getNewSubscriptionsUseCase().withResultData {
            // An empty list leaves no package selected.
            _selectedPackage.value = it.firstOrNull()
            _subscriptionPackages.value = it
            _apiFinished.value = true
        }
    }

    fun updatePackages(item: SubscriptionPackage) {
        // Choosing the package that is already selected changes nothing.
        if(selectedPackage.value?.id == item.id) return
        // Rebuilds the list so that only the item's id is marked selected, and records its index.
        // For example, [A selected, B, C] with C gives [A, B, C selected] and position 2. A null
        // list stays null, and an id that is not in the list clears every flag without changing
        // selectedPackage.
        _subscriptionPackages.value =
            _subscriptionPackages.value?.mapIndexed { index, sp ->
                when {
                    sp.id == item.id -> {
                        _selectedPackage.value = item
                        _selectedPosition.value = index
                        sp.copy(selected = true)
                    }
                    sp.selected -> sp.copy(selected = false)
                    else -> sp
                }
            }
    }

    fun getSelectedPaymentData(): SubscriptionPaymentData? =
        selectedPackage.value?.let {
            // A missing currency is passed as an empty string, and the other fields are copied
            // from the package as they are.
            SubscriptionPaymentData(
                id = it.id,
                currency = it.currency ?: "",
                amount = it.unitAmount,
                type = it.type,
                isBalanceBuyable = it.balanceBuyable,
                productMetaData = it.metadata,
                nickName = it.nickname
            )
        }

    fun getUserDetails() {
        getUserSubscriptionDetailsUseCase(GetUserParams(true)).withResultData {
            _updatedUser.value = it
        }
    }

    fun updateSubscriptionFeatures(features: List<SubscriptionFeature>) {
        _subscriptionFeatures.value = features
    }

    /**
     * Sets apiFinished back to null, so collectors no longer see the true value set after loading.
     */
    fun resetApiFlag(){
        _apiFinished.value = null
    }
}
