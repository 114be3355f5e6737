/*
 * Receives each list of local kitchen records from the source flow, converts the whole list with
 * KitchenMapper and emits the converted list downstream. One upstream emission therefore gives
 * exactly one downstream emission.
 */
package com.telrotra.android.kitchen.domain.repo.kitchen

import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.mappers.feed.KitchenMapper
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import kotlinx.coroutines.flow.FlowCollector

class KitchenItemsFlowCollector(private val collector: FlowCollector<List<KitchenItem>>,
                                private val mapper: KitchenMapper
): FlowCollector<List<KitchenItemLocal>> {

    override suspend fun emit(value: List<KitchenItemLocal>) {
        collector.emit(mapper.map(value))
    }

}
