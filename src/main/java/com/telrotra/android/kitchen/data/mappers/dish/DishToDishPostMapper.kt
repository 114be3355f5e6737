/*
 * Turns a dish the user has configured into the order payload: the quantity comes from the
 * quantity row, and the chosen options are regrouped by section into part group posts.
 */
package com.telrotra.android.kitchen.data.mappers.dish

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.dish.DishPost
import com.telrotra.android.core.data.entity.kitchen.dish.PartGroupPost
import com.telrotra.android.core.data.entity.kitchen.dish.PartPost
import com.telrotra.android.kitchen.data.postModels.DishOrderPost
import com.telrotra.android.kitchen.data.presentationModels.dish.Dish
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem
import com.telrotra.android.kitchen.data.presentationModels.dish.DishRenderType

class DishToDishPostMapper: BaseMapper<Dish, DishOrderPost> {
    override fun map(input: Dish): DishOrderPost {
        val foodId = input.foodId

        val itemId = input.id

        // With no quantity row, the order quantity defaults to 1.
        val selectQuantityItem = input.dishItems.find { it.renderType == DishRenderType.SELECT_QUANTITY }
        val quantity = selectQuantityItem?.amount ?: 1

        val partGroups = createPartGroups(input.dishItems)

        val dishPost = DishPost(
            foodId = foodId,
            _id = itemId,
            amount = quantity,
            partGroups = partGroups)

        return DishOrderPost(dishPost)
    }

    /**
     * Keeps only checkbox and radio rows with an amount above zero, then groups them by parentId
     * in first-seen order, so sections with nothing chosen are left out. Example: rows a1 (group
     * A, 2), a2 (A, 0), b1 (B, 1) give A with a1 at 2 and B with b1 at 1.
     */
    private fun createPartGroups(dishItems: List<DishItem>?): List<PartGroupPost>? {
        if(dishItems == null)
            return null

        val partGroups = ArrayList<PartGroupPost>()

        dishItems.filter { dishItem -> (dishItem.renderType == DishRenderType.CHECKBOX) || (dishItem.renderType == DishRenderType.RADIO_BUTTON) }
            .filter { d -> d.amount > 0 }
            .groupBy { d -> d.parentId }
            .forEach { (parentId, parts) ->
                val partGroup = PartGroupPost(
                    id = parentId,
                    parts = parts.map { PartPost(it.id, it.amount) }.toMutableList()
                )

                partGroups.add(partGroup)
            }

        return partGroups
    }
}
