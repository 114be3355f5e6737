/*
 * Declares eight fixed constants that tell apart the kinds of kitchen entries to render.
 */
package com.telrotra.android.core.common.helpers

enum class KitchenRenderType {
        HEADER,
        SECTION_TITLE,
        CATEGORY,
        RESTAURANT,
        RESTAURANT_DESCRIPTION,
        MEAL,
        CUSTOM_MEAL,
        CATEGORY_SHORTCUTS
}
