/*
 * Use case that exposes the kitchen item list as a flow by passing the repository's own flow
 * through the base class's asFlowFromSource.
 */
package com.telrotra.android.kitchen.domain.usecase.feed

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository

import kotlinx.coroutines.flow.Flow

class GetKitchenUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<BaseParams, List<KitchenItem>>(){

    /**
     * params and forceReload are not read; what the flow emits, and when, is decided by
     * getKitchenItemsAsFlow.
     */
    override operator fun invoke(params: BaseParams, forceReload: Boolean): Flow<List<KitchenItem>> {
        return asFlowFromSource { repository.getKitchenItemsAsFlow() }
    }
}
