/*
 * Builds a presentation Dish from a remote Food, with rows from DishItemMapper and the tag
 * converted by TagMapper. This gives remote items the same shape on screen as locally stored ones.
 */
package com.telrotra.android.kitchen.data.mappers.dish

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.dishThumbnails
import com.telrotra.android.kitchen.data.database.dbModels.DishItemProvider
import com.telrotra.android.kitchen.data.mappers.feed.TagMapper
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.data.remoteModels.Food

class FoodToDishMapper(private val dishItemMapper: DishItemMapper, private val tagMapper: TagMapper): BaseMapper<Food?, Dish> {
    override fun map(input: Food?): Dish {
        // A null food yields a default Dish. Otherwise the food is read as a DishItemProvider, so
        // the same row layout applies.
        if(input == null)
            return Dish()

        // Unlike DishMapper, foodId comes from input.foodId, id from input.id, and price
        // from basePrice. The tag passes through TagMapper.
        return Dish(
            dishItems = dishItemMapper.map(input as DishItemProvider),
            media = input.media.dishThumbnails,
            basePrice = input.basePrice,
            currency = input.currency,
            title = input.name,
            foodId = input.foodId,
            id = input.id,
            tag = tagMapper.map(input.tag))
    }
}
