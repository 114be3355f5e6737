/*
 * Extension properties that pick media out of a possibly null list by mediaType and, except the
 * first two, by metaType string too. Single lookups return the first match in list order, and a
 * null list gives null.
 */
@file:JvmName("MediaFiles")

package com.telrotra.android.core.data.entity.kitchen

/**
 * Matches on media type only, so a header, feed or thumbnail image wins if it comes first.
 */
val List<Media>?.backgroundImage: String?
    get() = this?.firstOrNull { it.mediaType == Media.IMAGE }?.url

val List<Media>?.videoUrl: String?
    get() = this?.firstOrNull { it.mediaType == Media.VIDEO }?.url

val List<Media>?.categoryHeaderImage: Media?
    get() = this?.firstOrNull { media ->
        media.mediaType == Media.IMAGE && media.metaType ==
                Media.MetaType.HEADER.type
    }

val List<Media>?.categoryImage: Media?
    get() = this?.firstOrNull { media ->
        media.mediaType == Media.IMAGE && media.metaType ==
                Media.MetaType.CATEGORY_IMAGE.type
    }

// Falls back to the large thumbnail when no feed image exists
val List<Media>?.smallThumbnail: Media?
    get() = this?.firstOrNull {
        // Null when neither a feed nor a thumbnail JPEG exists.
        it.mediaType == Media.IMAGE && it.metaType == Media.MetaType.FEED.type
    } ?: this?.largeThumbnail

val List<Media>?.largeThumbnail: Media?
    get() = this?.firstOrNull {
        it.mediaType == Media.IMAGE && it.metaType == Media.MetaType.THUMBNAIL.type
    }

/**
 * Returns every matching thumbnail URL in order, giving an empty list instead of null when the
 * list is null.
 */
val List<Media>?.dishThumbnails: List<String>
    get() = this?.filter { it.mediaType == Media.IMAGE && it.metaType == Media.MetaType.THUMBNAIL.type }
        ?.map { it.url }?.toList() ?: mutableListOf()

val List<Media>?.headerVideo: String?
    get() = this?.firstOrNull {
        it.mediaType == Media.VIDEO && it.metaType == Media.MetaType.VIDEO.type
    }?.url
