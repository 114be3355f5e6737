/*
 * Lets Room keep list, enum and object fields in text columns by turning them into JSON or an enum
 * name and back. Each to-function reads a column and its matching from-function writes one, so a
 * written value reads back in the same shape. Null becomes null in both directions.
 */
package com.telrotra.android.kitchen.data.database.dbTypeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.data.entity.kitchen.DisplayShortcutLocale
import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.PartGroup
import com.telrotra.android.core.data.entity.kitchen.Tag
import com.telrotra.android.kitchen.data.database.dbModels.Metadata
import java.lang.reflect.Type

class DataConverters {

    @TypeConverter
    fun toMedia(value: String?): List<Media>? {
        // The anonymous TypeToken subclass keeps the generic ArrayList<Media> type at runtime,
        // which Gson needs to build elements as Media instead of generic maps.
        val listType = object : TypeToken<ArrayList<Media?>?>() {}.type
        // Empty text is handled like null, so Gson is only called for non-empty text.
        return if (value.isNullOrEmpty()) null else Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromMedia(data: List<Media>?): String? {
        return if (data == null) null else Gson().toJson(data)
    }

    @TypeConverter
    fun toPartGroups(value: String?): List<PartGroup>? {
        val listType = object : TypeToken<ArrayList<PartGroup?>?>() {}.type
        return if (value.isNullOrEmpty()) null else Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromPartGroups(data: List<PartGroup>?): String? {
        return if (data == null) null else Gson().toJson(data)
    }


    @TypeConverter
    fun toKitchenRenderType(value: String): KitchenRenderType {
        // valueOf throws IllegalArgumentException when the stored text matches no constant name,
        // so renaming a constant breaks reading rows saved under the old name.
        return KitchenRenderType.valueOf(value)
    }

    @TypeConverter
    fun fromKitchenRenderType(data: KitchenRenderType): String {
        return data.name
    }


    @TypeConverter
    fun toKitchenMetadata(value: String?): Metadata? {
        // Metadata is not generic, so its class is enough for Gson without a TypeToken.
        return if (value.isNullOrEmpty()) null else Gson().fromJson(value, Metadata::class.java)
    }

    @TypeConverter
    fun fromKitchenMetadata(data: Metadata?): String? {
        return if (data == null) null else Gson().toJson(data)
    }

    @TypeConverter
    fun toDishTag(value: String?): Tag? {
        return if (value.isNullOrEmpty()) null else Gson().fromJson(value, Tag::class.java)
    }

    @TypeConverter
    fun fromDishTag(data: Tag?): String? {
        return if (data == null) null else Gson().toJson(data)
    }

    @TypeConverter
    fun toShortcuts(value: String?): List<DisplayShortcutLocale>? {
        val listType: Type =
            object : TypeToken<ArrayList<DisplayShortcutLocale>?>() {}.type
        return if (value.isNullOrEmpty()) null else Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromShortcuts(data: List<DisplayShortcutLocale>?): String? {
        return if (data == null) null else Gson().toJson(data)
    }

}
