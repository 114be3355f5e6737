/*
 * Wraps one AddressItem as a BaseParams; it is a plain class, so instances compare by identity.
 */
package com.telrotra.android.kitchen.params.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem

class AddressParams(val addressItem: AddressItem):BaseParams
