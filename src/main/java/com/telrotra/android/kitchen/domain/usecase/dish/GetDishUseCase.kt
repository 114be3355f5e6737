package com.telrotra.android.kitchen.domain.usecase.dish

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.params.dish.DishParams

/**
 * UseCase for retrieving a dish by ID.
 *
 * Implements business logic for fetching a single dish,
 * using Flow to provide reactive updates.
 */
class GetDishUseCase(
    private val repository: KitchenRepository
) : BaseUseCase<DishParams, Dish>() {
    /**
     * Wraps the repository's flow for this dish id, so later changes to that dish can reach
     * collectors without another call.
     */
    override operator fun invoke(params: DishParams, value: Boolean) = asFlowFromSource {
        repository.getDishAsFlow(params.id)
    }
}
