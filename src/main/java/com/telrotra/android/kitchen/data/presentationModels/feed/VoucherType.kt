/*
 * Lists voucher kinds, each carrying its own string in type.
 */
package com.telrotra.android.kitchen.data.presentationModels.feed

enum class VoucherType(val type: String) {
    PELLEGRINI("PELLEGRINI"), UPDAY("UPDAY")
}
