/*
 * Sits between an upstream of nullable local records and a downstream Dish collector. It maps each
 * value, null included, with DishMapper and forwards the result within the same suspending emit
 * call.
 */
package com.telrotra.android.kitchen.domain.repo.kitchen

import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.mappers.dish.DishMapper
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import kotlinx.coroutines.flow.FlowCollector

class DishFlowCollector(private val collector: FlowCollector<Dish>,
                        private val mapper: DishMapper
): FlowCollector<KitchenItemLocal?> {

    override suspend fun emit(value: KitchenItemLocal?) {
        collector.emit(mapper.map(value))
    }

}
