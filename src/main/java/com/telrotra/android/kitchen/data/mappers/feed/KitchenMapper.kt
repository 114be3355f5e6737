/*
 * Turns a remote kitchen response into a flat, ordered list of KitchenItemLocal rows for the feed,
 * and maps stored rows to KitchenItem for display. parseData builds the list. It first saves the
 * kitchen's drop-off addresses as JSON in preferences. It then appends a header, a shortcut strip,
 * a section title and one tile per category, followed by each category's restaurant row,
 * description and meals. The mealStartIndex field carries a position offset from one meal call to
 * the next, so one instance should build only one feed at a time.
 */
package com.telrotra.android.kitchen.data.mappers.feed

import android.app.Application

import com.google.gson.Gson
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.DisplayShortcutLocale
import com.telrotra.android.core.data.entity.kitchen.KitchenMember
import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.categoryHeaderImage
import com.telrotra.android.core.data.entity.kitchen.categoryImage
import com.telrotra.android.core.data.entity.kitchen.headerVideo
import com.telrotra.android.core.data.entity.kitchen.largeThumbnail
import com.telrotra.android.core.data.entity.kitchen.smallThumbnail
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.kitchen.R
import com.telrotra.android.kitchen.common.extensions.isEven
import com.telrotra.android.kitchen.data.database.dbModels.KitchenItemLocal
import com.telrotra.android.kitchen.data.mappers.address.remote.AddressFromRemoteMapper
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.telrotra.android.kitchen.data.presentationModels.feed.KitchenItem
import com.telrotra.android.kitchen.data.remoteModels.Category
import com.telrotra.android.kitchen.data.remoteModels.Food
import com.telrotra.android.kitchen.data.remoteModels.Header
import com.telrotra.android.kitchen.data.remoteModels.KitchenRemote

class KitchenMapper(
    val app: Application,
    private val tagMapper: TagMapper,
    private val shortcutMapper: ShortcutMapper,
    private val preferencesHelper: PreferencesHelper,
    private val addressFromRemoteMapper: AddressFromRemoteMapper,
    private val gson: Gson
) : BaseMapper<KitchenItemLocal, KitchenItem> {
    /**
     * Position in the current category's food list from which meal positions are counted;
     * parseData resets it to 0 for each category, and parseCustomMeal moves it past each custom
     * meal.
     */
    var mealStartIndex = 0
    fun parseData(kitchenRemote: KitchenRemote): MutableList<KitchenItemLocal> {
        // Runs before any row is built and overwrites the saved drop-offs on every parse.
        saveDropOffs(kitchenRemote.kitchen)
        val items: MutableList<KitchenItemLocal> = mutableListOf()
        items.add(parseHeader(kitchenRemote.header))

        // Add category shortcuts
        items.add(parseShortcuts(kitchenRemote.categories))
    
        // The title comes from a string resource, so it follows the device language and also
        // becomes the row id.
        items.add(parseSectionTitle(app.getString(R.string.menu_categories)))
        // Tiles take leftPosition from their index in the categories list, unlike meals, whose
        // counting can be restarted by custom meals.
        kitchenRemote.categories.forEachIndexed { i, it -> 
            items.add(parseCategory(it, leftPosition = i.isEven()))
        }
        // Categories are walked a second time, after all tiles, so every restaurant block comes
        // after the whole tile grid, in the same category order.
        kitchenRemote.categories.forEach { category ->
            mealStartIndex = 0
            // Each block is a restaurant row, then a description row, then the category's foods in
            // server order, each with the category id as parentId.
            items.add(parseRestaurant(category))
            items.add(parseRestaurantDescription(category))
            category.foods.forEachIndexed { index, food -> 
                items.add(parseMealItem(food, index, category.id))
            }
        }
        return items
    }
    
    private fun saveDropOffs(kitchen: KitchenMember?) {
        // A null kitchen and a null station list both become an empty list, so the preference
        // always receives a JSON array.
        val dropoffs = kitchen?.dropOffStations?.let {
            // Every mapped address is tagged DROP_OFF in place, and onEach returns that same list
            // so it can be serialized directly.
            addressFromRemoteMapper.map(it).onEach { address ->
                address.type = AddressType.DROP_OFF
            }
        }
        ?: mutableListOf()
        preferencesHelper.saveKitchenDropOffs(gson.toJson(dropoffs))
    }
    
    private fun parseRestaurantDescription(category: Category): KitchenItemLocal {
        // The prefixed id keeps this row apart from the restaurant row, which uses the raw
        // category id, and from the tile; available is always true here.
        return KitchenItemLocal(
            id = "restaurant_description_${category.id}",
            renderType = KitchenRenderType.RESTAURANT_DESCRIPTION,
            title = category.name,
            description = category.description,
            available = true
        )
    }
    
    private fun parseSectionTitle(title: String) = KitchenItemLocal(
        id = title,
        title = title,
        renderType = KitchenRenderType.SECTION_TITLE
    )
    
    /**
     * Reuses parseCategory for type, title, media and description, then swaps in the raw category
     * id and the RESTAURANT render type, which map later uses to pick the header image; available
     * is forced to true even for an unavailable category.
     */
    private fun parseRestaurant(category: Category): KitchenItemLocal {
        return parseCategory(category).copy(
            id = category.id,
            renderType = KitchenRenderType.RESTAURANT,
            available = true
        )
    }
    
    /**
     * available falls back to true when the server sends null; leftPosition defaults to false for
     * callers such as parseRestaurant that place no tile.
     */
    private fun parseCategory(category: Category, leftPosition: Boolean = false): KitchenItemLocal {
        return KitchenItemLocal(
            id = "kitchen_category_${category.id}",
            type = category.type,
            title = category.name,
            media = category.media,
            description = category.description,
            renderType = KitchenRenderType.CATEGORY,
            available = category.available ?: true,
            leftPosition = leftPosition
        )
    }
    
    /**
     * Fixed id for the single header row that parseData adds.
     */
    private fun parseHeader(header: Header) = KitchenItemLocal(
        id = "kitchen-header",
        title = header.title,
        description = header.description,
        renderType = KitchenRenderType.HEADER,
        media = header.media
    )
    
    /**
     * Gathers every qualifying category shortcut into one row whose id is the enum constant's
     * name; the row is added even when no category qualifies.
     */
    private fun parseShortcuts(categories: List<Category>) = KitchenItemLocal(
        id = KitchenRenderType.CATEGORY_SHORTCUTS.name,
        title = "",
        renderType = KitchenRenderType.CATEGORY_SHORTCUTS,
        shortcuts = categories.mapNotNull {
            // A category yields a shortcut only when its name and icon are non-empty and
            // showSlider is not explicitly false, so a null showSlider counts as shown.
            it.displayShortcut?.let { displayShortcut ->
                if (!displayShortcut.name.isNullOrEmpty()
                    && !displayShortcut.icon.isNullOrEmpty()
                    && displayShortcut.showSlider != false
                )
                    DisplayShortcutLocale(
                        name = displayShortcut.name,
                        icon = displayShortcut.icon,
                        categoryId = it.id
                    )
                else null
            }
        }
    )
    
    
    /**
     * Example: foods MEAL, MEAL, CUSTOMIZE, MEAL at indexes 0 to 3 use offsets 0 and 1 for the
     * first two meals, the custom meal sets mealStartIndex to 3, and the last meal uses offset 3 -
     * 3 = 0, so it is placed as if it came first.
     */
    private fun parseMealItem(food: Food, index: Int, parentId: String?): KitchenItemLocal {
        return if (food.renderType == CUSTOMIZE) parseCustomMeal(food, index, parentId)
        else parseMeal(food, leftPosition = (index - mealStartIndex).isEven(), parentId)
    }
    
    private fun parseCustomMeal(food: Food, index: Int, parentId: String?): KitchenItemLocal {
        // Set before building the row so the next regular meal in this category counts its
        // position from zero.
        mealStartIndex = index + 1
        // Custom meals always get leftPosition false and also carry the food's metadata, which
        // parseMeal leaves out.
        return parseMeal(food, leftPosition = false, parentId).copy(
            renderType = KitchenRenderType.CUSTOM_MEAL,
            metadata = food.metadata
        )
    }
    
    /**
     * price keeps basePrice, while totalPrice is computed by food.getPrice with the application;
     * tag is null when TagMapper rejects the remote tag.
     */
    private fun parseMeal(food: Food, leftPosition: Boolean = false, parentId: String?): KitchenItemLocal {
        return KitchenItemLocal(
            id = food.foodId,
            renderType = KitchenRenderType.MEAL,
            title = food.name,
            description = food.description,
            media = food.media,
            partGroup = food.partGroups,
            available = food.available,
            price = food.basePrice,
            currency = food.currencyName(),
            totalPrice = food.getPrice(app),
            leftPosition = leftPosition,
            parentId = parentId,
            tag = tagMapper.map(food.tag)
        )
    }
    
    /**
     * Reads a stored row back for display: shortcuts pass through ShortcutMapper with null results
     * dropped, the image is chosen by render type, and videoUrl is read from the media list for
     * every row type.
     */
    override fun map(input: KitchenItemLocal): KitchenItem {
        return KitchenItem(
            id = input.id,
            type = input.type,
            shortcuts = input.shortcuts?.let { shortcutMapper.map(it) }?.filterNotNull(),
            parentId = input.parentId,
            renderType = input.renderType,
            title = input.title,
            media = getMedia(input.renderType, input.media),
            videoUrl = input.media.headerVideo,
            description = input.description,
            price = input.price,
            currency = input.currency,
            available = input.available,
            metadata = input.metadata,
            totalPrice = input.totalPrice,
            leftPosition = input.leftPosition,
            tag = input.tag
        )
    }
    
    /**
     * CATEGORY gets the category image, RESTAURANT the category header image, both meal kinds the
     * small thumbnail, and HEADER, SECTION_TITLE and every other type the large thumbnail; a null
     * media list is passed straight to these properties.
     */
    private fun getMedia(type: KitchenRenderType, media: List<Media>?): Media? {
        return when (type) {
            KitchenRenderType.CATEGORY -> media.categoryImage
            KitchenRenderType.RESTAURANT -> media.categoryHeaderImage
            KitchenRenderType.MEAL, KitchenRenderType.CUSTOM_MEAL -> media.smallThumbnail
            else -> media.largeThumbnail
        }
    }
    
    companion object {
        /**
         * The value of Food.renderType that sends a food to parseCustomMeal.
         */
        const val CUSTOMIZE = "CUSTOMIZE"
    }
}
