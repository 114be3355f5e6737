package com.telrotra.android.kitchen.data.postModels

/**
 * Body of the meal-voucher POST (kitchen/order/voucher/{voucher_type}): the code the user typed.
 */
data class PostCode(val code: String)
