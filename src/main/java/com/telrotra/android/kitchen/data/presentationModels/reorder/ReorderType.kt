/*
 * Lists the kinds of row that a ReorderItem's renderType can select.
 */
package com.telrotra.android.kitchen.data.presentationModels.reorder

enum class ReorderType { ORDER_TITLE, DELIVERED_FROM, DELIVERED_TO, STATUS, ITEMS_AND_PAYMENT, DISH, KEY_VALUE, DIVIDER, CARD, WALLET, SUPPORT }
