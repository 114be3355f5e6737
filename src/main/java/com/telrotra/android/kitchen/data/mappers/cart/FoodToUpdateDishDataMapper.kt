/*
 * Extracts the food id and chosen parts from a cart food into the DishUpdateData that
 * CartItemToDishOrderMapper later posts.
 */
package com.telrotra.android.kitchen.data.mappers.cart

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.dish.DishUpdateData
import com.telrotra.android.core.data.entity.kitchen.dish.PartGroupPost
import com.telrotra.android.core.data.entity.kitchen.dish.PartPost
import com.telrotra.android.kitchen.data.remoteModels.Food

class FoodToUpdateDishDataMapper : BaseMapper<Food, DishUpdateData> {

    override fun map(input: Food): DishUpdateData {

        return DishUpdateData(
                foodId = input.foodId,
                partGroups = input.partGroups?.map {
                    PartGroupPost(
                            id = it.id,
                            parts = it.parts?.filter {
                                // Only parts with a positive amount are kept, so amounts 2, 0, 1
                                // give two PartPosts. A group with null parts gets an empty list,
                                // while null partGroups stays null.
                                it.amount > 0
                            }?.map {
                                PartPost(
                                        id = it.id,
                                        amount = it.amount
                                )
                            }?.toMutableList() ?: ArrayList()
                    )
                }
        )
    }
}
