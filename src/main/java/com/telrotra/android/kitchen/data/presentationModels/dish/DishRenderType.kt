/*
 * Lists the row kinds a dish option item can be rendered as.
 */
package com.telrotra.android.kitchen.data.presentationModels.dish

enum class DishRenderType {
    TITLE,
    DESCRIPTION,
    SECTION,
    CHECKBOX,
    RADIO_BUTTON,
    SELECT_QUANTITY,
}
