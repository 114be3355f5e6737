/*
 * Kinds of address entry, including the placeholder kinds FIND_ON_MAP and NO_RESULTS.
 */
package com.telrotra.android.kitchen.data.presentationModels.address

enum class AddressType {
    CURRENT,
    DEFAULT,
    FIND_ON_MAP,
    NO_RESULTS,
    DROP_OFF,
}
