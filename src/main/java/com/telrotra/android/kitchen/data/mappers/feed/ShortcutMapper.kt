/*
 * Turns a stored category shortcut into the presentation DisplayShortcut, and a null input into
 * null.
 */
package com.telrotra.android.kitchen.data.mappers.feed

import com.telrotra.android.core.data.entity.BaseMapper
import com.telrotra.android.core.data.entity.kitchen.DisplayShortcutLocale
import com.telrotra.android.kitchen.data.presentationModels.feed.DisplayShortcut

/**
 * Prepended to the category id with no separator, so category id 12 gives
 * kitchen_category_shortcut12 as the shortcut's own id.
 */
const val SHORTCUT_PREFIX = "kitchen_category_shortcut"
class ShortcutMapper : BaseMapper<DisplayShortcutLocale?, DisplayShortcut?> {
    override fun map(input: DisplayShortcutLocale?): DisplayShortcut? {
        return input?.let {
            DisplayShortcut(
                id = SHORTCUT_PREFIX + it.categoryId,
                name = it.name,
                icon = it.icon,
                categoryId = it.categoryId
            )
        }
    }
}
