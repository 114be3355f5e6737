/*
 * Adapts a flow of nullable local kitchen records into a flow of Dish values. It does this by
 * passing each emitted record through a DishMapper as it is collected.
 */
package com.telrotra.android.kitchen.domain.repo.kitchen

import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.mappers.dish.DishMapper
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DishFlow(private val flow: Flow<KitchenItemLocal?>,
               private val mapper: DishMapper
): Flow<Dish> {

    override suspend fun collect(collector: FlowCollector<Dish>) {
        flow.collect(DishFlowCollector(collector, mapper))
    }

}
