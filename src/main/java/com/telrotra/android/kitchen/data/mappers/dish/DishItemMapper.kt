/*
 * Flattens a dish provider into the ordered rows a dish screen renders: title, description, then
 * each part group as a section row followed by its parts, and last a quantity selector. Part rows
 * carry their group id as parentId, which DishToDishPostMapper later groups by.
 */
package com.telrotra.android.kitchen.data.mappers.dish

import android.app.Application
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.Part
import com.telrotra.android.core.data.entity.kitchen.PartGroup
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.data.database.dbModels.DishItemProvider
import com.telrotra.android.kitchen.data.presentationModels.dish.DishItem
import com.telrotra.android.kitchen.data.presentationModels.dish.DishRenderType

class DishItemMapper(val app: Application): BaseMapper<DishItemProvider?, List<DishItem>> {
    override fun map(input: DishItemProvider?): List<DishItem> {
        // A null provider yields an empty list, with no title or quantity rows.
        if(input == null)
            return emptyList()

        val dishItems = ArrayList<DishItem>()

        // Title and description rows are always added, even with null text, so a non-null provider
        // gives at least three rows.
        dishItems.add(parseTitle(input))
        dishItems.add(parseDescription(input))

        // Parts follow their own section, so a group with two parts adds three consecutive rows; a
        // null group list adds none.
        input.getItemPartGroups()?.forEach { partGroup ->
            dishItems.add(parseSection(partGroup))

            partGroup?.parts?.forEach { part ->
                dishItems.add(parseSide(partGroup, part))
            }
        }

        dishItems.add(parseSelectQuantity(input.getItemAmount()))

        return dishItems
    }

    private fun parseTitle(dishItemProvider: DishItemProvider) : DishItem {
        val item = DishItem(
            id = dishItemProvider.getItemId(),
            renderType = DishRenderType.TITLE,
            title = dishItemProvider.getItemTitle())

        return item
    }

    /**
     * The id is the render type's name, a fixed value; only one description row is ever added per
     * list.
     */
    private fun parseDescription(dishItemProvider: DishItemProvider) : DishItem {
        val item = DishItem(
            id = DishRenderType.DESCRIPTION.toString(),
            renderType = DishRenderType.DESCRIPTION,
            description = dishItemProvider.getItemDescription())

        return item
    }

    private fun parseSection(partGroup: PartGroup) : DishItem {
        // Radio groups always read as required, whatever isRequired says; other groups format
        // required or optional text with the maximum, e.g. a required group with maximum 3 formats
        // required_max with "3".
        val item = DishItem(
            id = partGroup.id,
            renderType = DishRenderType.SECTION,
            title = partGroup.name,
            description =
            if(partGroup.isRadioGroup)
                app.getString(R.string.required)
            else
                if(partGroup.isRequired)
                    app.getString(R.string.required_max, partGroup.maximum.toString())
                else
                    app.getString(R.string.optional_max, partGroup.maximum.toString()),
            minimum = partGroup.minimum,
            maximum = partGroup.maximum
        )
        return item
    }

    private fun parseSide(partGroup: PartGroup, part: Part) : DishItem {
        // The group's isRadioGroup picks radio or checkbox rendering for every part in it.
        val item = DishItem(
            id = part.id,
            parentId = partGroup.id,
            renderType = if(partGroup.isRadioGroup)
                DishRenderType.RADIO_BUTTON
            else
                DishRenderType.CHECKBOX,
            title = part.name,
            price = part.price,
            currency = part.currency,
            amount = part.amount
        )

        return item
    }

    /**
     * A null amount falls back to 1, the same default DishToDishPostMapper uses when no quantity
     * row exists.
     */
    private fun parseSelectQuantity(amount: Int?): DishItem {
        val item = DishItem(
            id = DishRenderType.SELECT_QUANTITY.toString(),
            renderType = DishRenderType.SELECT_QUANTITY,
            amount = amount ?: 1
        )

        return item
    }
}
