/*
 * Use case that fetches the kitchen from the repository and saves its items, with the work run
 * inside fromServer and reported as ResultData of KitchenInfo.
 */
package com.telrotra.android.kitchen.domain.usecase.feed

import com.telrotra.android.core.shared.data.ResultData
import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenInfo
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository

import kotlinx.coroutines.flow.Flow

class UpdateKitchenUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<BaseParams, KitchenInfo>() {
    override operator fun invoke(params: BaseParams): Flow<ResultData<KitchenInfo>> {
        return fromServer {
            // The fetch must finish before saving, because saveKitchenItems is given the fetched
            // value. The block's result is whatever saveKitchenItems returns.
            val kitchenInfo = repository.getKitchen()
            repository.saveKitchenItems(kitchenInfo)
        }
    }
}
