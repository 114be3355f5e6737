package com.telrotra.android.kitchen.domain.usecase.dish

import com.telrotra.android.core.shared.usecase.BaseUseCase
import com.telrotra.android.kitchen.data.mappers.dish.FoodToDishMapper
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.params.dish.FoodParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * UseCase for mapping a food to a dish.
 *
 * Maps the given food with [FoodToDishMapper] and emits the resulting dish.
 */
class MapFoodToDishUseCase(
    private val foodToDishMapper: FoodToDishMapper,
) : BaseUseCase<FoodParams, Dish>() {

    override operator fun invoke(params: FoodParams, value: Boolean): Flow<Dish> =
        asFlowFromSource {
            // The mapped dish replaces the placeholder before the flow is returned, so collectors
            // only see the mapped value; a StateFlow never completes.
            MutableStateFlow(Dish()).also { flowDish ->
                flowDish.value = foodToDishMapper.map(params.food)
            }
        }
}
