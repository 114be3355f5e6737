/*
 * Builds a presentation Dish from a locally stored kitchen item, taking the rows from
 * DishItemMapper and copying price, currency, title, thumbnails and tag directly.
 */
package com.telrotra.android.kitchen.data.mappers.dish

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.dishThumbnails
import com.telrotra.android.kitchen.data.database.dbModels.DishItemProvider
import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish

class DishMapper(private val dishItemMapper: DishItemMapper): BaseMapper<KitchenItemLocal?, Dish> {
    override fun map(input: KitchenItemLocal?): Dish {
        // A null item gives a default Dish. The item's own id becomes foodId, while id keeps its
        // default.
        if(input == null)
            return Dish()

        return Dish(
            dishItems = dishItemMapper.map(input as DishItemProvider),
            media = input.media.dishThumbnails,
            basePrice = input.price,
            currency = input.currency,
            title = input.title,
            foodId = input.id,
            tag = input.tag)
    }
}
