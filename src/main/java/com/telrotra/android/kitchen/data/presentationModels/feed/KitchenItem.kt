/*
 * Holds one kitchen feed entry and serializes it by hand through Android's Parcelable protocol. It
 * also adds a lookup for restaurant entries in a list of items. writeToParcel and CREATOR handle
 * the same fields in the same fixed order. Nullable nested values (metadata, shortcuts) are
 * preceded by a 0/1 presence flag, and booleans are written as ints. Any field that is added or
 * reordered must change on both sides in the same way, or later reads shift and return wrong
 * values or fail.
 */
@file:JvmName("KitchenItemKt")

package com.telrotra.android.kitchen.data.presentationModels.feed

import android.os.Parcel
import android.os.Parcelable
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.data.entity.kitchen.Media
import com.telrotra.android.core.data.entity.kitchen.Tag
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.kitchen.data.database.dbModels.Metadata
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenRemoteConfig

data class KitchenItem(
        override var id: String,
        var parentId: String? = null,
        var type: String? = null,
        var title: String,
        var description: String? = null,
        var renderType: KitchenRenderType,
        var media: Media? = null,
        var backgroundColor: String? = null,
        var videoUrl: String? = null,
        var metadata: Metadata? = null,
        var available: Boolean = true,
        var price: Float = 0f,
        var currency: String? = null,
        var totalPrice: String? = null,
        var leftPosition: Boolean = false,
        var kitchenClosed: Boolean = false,
        val tag: Tag? = null,
        val shortcuts: List<DisplayShortcut>? = null,
): Parcelable, BaseItem {

    /**
     * False when videoUrl is null or has no characters.
     */
    val hasVideo: Boolean
        get() = !videoUrl.isNullOrEmpty()

    /**
     * True only when the item is available, has a tag and the remote config switch is on; because
     * && short-circuits, the config is not consulted for unavailable or untagged items.
     */
    fun isTagEnabled(kitchenRemoteConfig: KitchenRemoteConfig): Boolean = available && tag != null && kitchenRemoteConfig.isTagEnabled()

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KitchenItem> = object : Parcelable.Creator<KitchenItem> {
            // Reads values in exactly the order writeToParcel writes them. id, title and the
            // render type name are asserted non-null, and valueOf throws if the stored name
            // matches no KitchenRenderType constant.
            override fun createFromParcel(source: Parcel): KitchenItem = KitchenItem(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    KitchenRenderType.valueOf(source.readString()!!),
                    source.readParcelable(KitchenItem::class.java.classLoader),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else Metadata.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    source.readFloat(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readParcelable(KitchenItem::class.java.classLoader),
                    if (source.readInt() != 0) ArrayList<DisplayShortcut>().apply {
                        // A non-zero flag is followed by the element count and then that many
                        // DisplayShortcut records, so a list written with flag 1 and count 0 comes
                        // back empty rather than null.
                        val size = source.readInt()
                        repeat(size) { add(DisplayShortcut.CREATOR.createFromParcel(source)) }
                    } else null
            )

            override fun newArray(size: Int): Array<KitchenItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each run block ignores its receiver and only sequences the next write, so the chain acts
        // like consecutive statements.
        dest.writeString(id)
        .run { dest.writeString(parentId) }
        .run { dest.writeString(type) }
        .run { dest.writeString(title) }
        .run { dest.writeString(description) }
        .run { dest.writeString(renderType.name) }
        .run { dest.writeParcelable(media, flags) }
        .run { dest.writeString(backgroundColor) }
        .run { dest.writeString(videoUrl) }
        .run { dest.writeInt(if (metadata==null) 0 else 1) }
        .run { if (metadata!= null) metadata?.writeToParcel(dest, flags) }
        .run { dest.writeInt(if(available) 1 else 0) }
        .run { dest.writeFloat(price) }
        .run { dest.writeString(currency) }
        .run { dest.writeString(totalPrice) }
        .run { dest.writeInt(if (leftPosition) 1 else 0) }
        .run { dest.writeInt(if (kitchenClosed) 1 else 0) }
        .run { dest.writeParcelable(tag, flags) }
        .run { dest.writeInt(if (shortcuts == null) 0 else 1) }
        .run {
            shortcuts?.let {
                dest.writeInt(it.count())
                it.forEach { shortcut -> shortcut.writeToParcel(dest, flags) }
            }
        }
    }
}

/**
 * True only for a non-null list with a RESTAURANT item whose id equals categoryId; a null list
 * gives false, and a matching id on another render type does not count.
 */
fun List<KitchenItem>?.doesCategoryExist(categoryId: String): Boolean {
    val categoryViewItem = this?.filter { it.renderType == KitchenRenderType.RESTAURANT }?.find { it.id == categoryId }

    return categoryViewItem != null
}
