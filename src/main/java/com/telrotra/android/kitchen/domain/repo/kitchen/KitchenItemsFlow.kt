/*
 * Turns a stream of local kitchen item lists into a stream of presentation KitchenItem lists.
 * Nothing runs until collect, which subscribes to the source with a collector that maps every
 * emitted list through KitchenMapper.
 */
package com.telrotra.android.kitchen.domain.repo.kitchen

import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.mappers.feed.KitchenMapper
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KitchenItemsFlow(private val flow: Flow<List<KitchenItemLocal>>,
                       private val mapper: KitchenMapper
): Flow<List<KitchenItem>> {

    override suspend fun collect(collector: FlowCollector<List<KitchenItem>>) {
        flow.collect(KitchenItemsFlowCollector(collector, mapper))
    }

}
