/*
 * Wraps a single AddressItem as a BaseParams, held in the address property.
 */
package com.telrotra.android.kitchen.params.address

import com.telrotra.android.core.shared.usecase.BaseParams
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem

class AddressesParams(val address:AddressItem): BaseParams
