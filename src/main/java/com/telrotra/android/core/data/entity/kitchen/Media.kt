/*
 * Parcelable media reference pairing a URL with a MIME-style media type and an optional meta type
 * string, which the list extensions compare against the constants and MetaType values below.
 */
package com.telrotra.android.core.data.entity.kitchen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(val url: String, val mediaType: String, val metaType: String? = null): Parcelable {
    companion object {
        const val IMAGE = "image/jpeg"
        const val VIDEO = "video/mp4"
    }

        /**
         * metaType is stored as a plain string, so lookups compare it with these type values, not
         * with the enum itself.
         */
        enum class MetaType(val type: String) {
        THUMBNAIL(type = "thumbnail"),
        FEED(type = "feed"),
        VIDEO(type = "video"),
        HEADER(type = "header"),
        CATEGORY_IMAGE(type = "categoryImage"),
    }
}
