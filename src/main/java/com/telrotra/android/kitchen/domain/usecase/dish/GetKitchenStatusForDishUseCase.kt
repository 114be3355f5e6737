package com.telrotra.android.kitchen.domain.usecase.dish

import com.google.gson.Gson
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo

/**
 * UseCase for retrieving the kitchen status.
 *
 * Reads the stored kitchen info and emits its status,
 * or [KitchenStatus.ACTIVE] when no kitchen info is stored.
 */
class GetKitchenStatusForDishUseCase(
    val preferencesHelper: PreferencesHelper,
    private val gson: Gson
) : BaseUseCase<BaseParams, KitchenStatus>() {
    override operator fun invoke(params: BaseParams, value: Boolean) = asFlow {
        val kitchenInfo = preferencesHelper.kitchenInfo
        // An unset or empty stored string means no kitchen info was saved, so ACTIVE is the
        // fallback; Gson would return null for empty input and `.status` would then fail.
        if (kitchenInfo.isNullOrEmpty().not()){
            return@asFlow gson.fromJson(kitchenInfo, KitchenInfo::class.java).status
        }else {
            KitchenStatus.ACTIVE
        }
    }
}
