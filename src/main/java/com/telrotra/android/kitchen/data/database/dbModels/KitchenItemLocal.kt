/*
 * Room entity for one row of kitchen_data, keyed by id, that also serves as a DishItemProvider.
 * Defaults mean a row can be built from only id, title and renderType. The render type and the
 * media, part group and shortcut lists have no native SQLite type, so they rely on the database's
 * type converters. Metadata and tag are embedded, so their fields become columns of this table,
 * and tag's columns carry the "tag_" prefix.
 */
package com.telrotra.android.kitchen.data.database.dbModels

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.data.entity.kitchen.DisplayShortcutLocale
import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.PartGroup
import com.telrotra.android.core.data.entity.kitchen.Tag

@Entity(tableName = "kitchen_data")
data class KitchenItemLocal(

        @PrimaryKey var id: String,

        // Identifiers
        var type: String? = null,
        var parentId: String? = null,

        // Dish info
        var title: String,
        var description: String? = null,

        // Dish media
        var renderType: KitchenRenderType,
        var media: List<Media>? = null,

        // Part Group
        var partGroup: List<PartGroup>? = null,

        // Metadata
        @Embedded val metadata: Metadata? = null,

        // Prices
        var available: Boolean = true,
        var price: Float = 0F,
        var currency: String? = null,

        var totalPrice: String? = null,
        var leftPosition: Boolean = false,

        // Tags
        @Embedded(prefix = "tag_") val tag: Tag? = null,
        val shortcuts: List<DisplayShortcutLocale>? = null

) : DishItemProvider {

        /**
         * True when the embedded tag is present; Room leaves an embedded field null when all of
         * its columns are null.
         */
        val tagged: Boolean
                get() = tag != null

        companion object {
                const val RESTAURANT_DESCRIPTION_PREFIX = "restaurant_description_"
                const val CATEGORY_PREFIX = "kitchen_category_"
        }

        override fun getItemId(): String {
                return id
        }

        override fun getItemDescription(): String? {
                return description
        }

        override fun getItemTitle(): String {
                return title
        }

        override fun getItemPartGroups(): List<PartGroup>? {
                return partGroup
        }

        /**
         * Each stored item counts as a single unit.
         */
        override fun getItemAmount(): Int {
                return 1
        }

}
